package com.appbrain.ads;

import android.content.Context;

import com.appbrain.BannerListener;

/**
 * Callback for loaded settings; forwards them to ad selection.
 */
final class ax$1 implements cmn.n {
	final ax val$d;
	final cmn.n val$a;
	final Context val$b;
	final BannerListener val$c;

	ax$1(ax bannerConfig, cmn.n callback,
			Context context, BannerListener bannerListener) {
		this.val$d = bannerConfig;
		this.val$a = callback;
		this.val$b = context;
		this.val$c = bannerListener;
	}

	@Override public final void a(Object settings) {
		com.appbrain.f.c.b results = (com.appbrain.f.c.b) settings;
		// Missing results or a g() value of 0 means no ad, so the callback receives null.
		if (results == null || results.g() == 0) {
			val$a.a(null);
			return;
		}
		ax.access$2500(val$d, val$b, val$c, val$a, results);
	}
}
