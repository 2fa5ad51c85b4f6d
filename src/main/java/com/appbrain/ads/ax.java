/*
 * Configures and builds banner ads from a fetched result set. SettingsCallback receives the
 * results and reports null when they are missing or empty; otherwise it calls selectAd. selectAd
 * picks a position, chooses a design and an ad source, builds the ad data and its click handler
 * through a(...), and hands a new Banner to the callback. The design can be set directly or read
 * from the appDesign layout attribute, and a preset adSource overrides it.
 */
package com.appbrain.ads;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.appbrain.BannerListener;

public final class ax {
	final aa.m adSource;
	/**
	 * -1 means unset; selectAd replaces any value outside 0 to 3 with a default.
	 */
	int design = -1;

	public ax(aa.m adSource) {
		this.adSource = adSource;
	}

	public static aa.a a(final Context context, final BannerListener callback,
			final com.appbrain.f.c.b results, int position, int impressionMode) {
		final String impId = new ag.a().b(impressionMode).toString();
		final String adKey = results.i() + impId;
		final String clickUrl = results.e(position);
		final String impressionUrl = results.a(position);
		final boolean trackClicks = results.k();
		final String clickTrackUrl = results.f(position);
		String title = results.c(position);
		final String desc = results.d(position);
		final String imageUrl = results.b(position);
		// ecpm is read only when results.p() is greater than position; otherwise it is 0, e.g. p()
		// of 2 with position 3 gives 0.
		final int ecpm = results.p() > position ? results.j(position) : 0;

		View.OnClickListener onClickListener = new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				ap.a(context, clickUrl, new ap.b(trackClicks,
						impressionUrl, adKey, ecpm));
				if (trackClicks) {
					ap.a(context, impressionUrl, adKey, clickTrackUrl);
				}
				if (callback != null) {
					// Exceptions from the listener are caught and printed, so they do not escape
					// onClick after the click has already been handled.
					try {
						callback.onClick();
					} catch (Throwable e) {
						e.printStackTrace();
					}
				}
			}
		};

		return new aa.a(title, desc, imageUrl, onClickListener, adKey);
	}

	// Selects an ad from the settings and passes the result to the callback
	static void selectAd(ax config, Context context, BannerListener bannerListener,
			cmn.n callback, com.appbrain.f.c.b results) {
		int slotIndex = 0;
		int position = z.a().a(context, results);
		// A negative position means no ad was chosen, so the callback gets null and no banner is
		// built.
		if (position < 0) {
			callback.a(null);
			return;
		}
		// When results.m() is 0, the id comes from com.appbrain.f.c.d.f() instead of from the
		// entry at position.
		String campaignId = (results.m() == 0 ? com.appbrain.f.c.d.f() : results.i(position)).h();
		int design;
		aa.m adSource;
		if (config.adSource == null) {
			design = config.design;
			boolean campaignExists = !TextUtils.isEmpty(campaignId);
			// A design outside 0 to 3, or one for which aa.a(design) is true while there is no
			// campaign id, is replaced by aa.a(campaignExists); the unset -1 therefore always
			// takes this default.
			if (design < 0 || design >= 4 || !campaignExists && aa.a(design)) {
				design = aa.a(campaignExists);
			}
			adSource = aa.b(design);
		} else {
			// A preset ad source always uses design 10, so its impression mode starts at
			// 10*1000+4096 = 14096.
			design = 10;
			adSource = config.adSource;
		}

		if (adSource.a()) {
			// Otherwise slotIndex stays 0 and the first slot is used.
			slotIndex = cmn.aa.a(aa.slots.length);
		}

		aa.a ad = a(context, bannerListener, results, position,
				design * 1000 + 4096 + slotIndex);

		aa.e slot = aa.slots[slotIndex];
		callback.a(new Banner(config, campaignId, ad, slot, adSource, context));
	}

	public final void a(int design) {
		this.design = design;
	}

	public final void a(AttributeSet attrs) {
		if (attrs != null) {
			// A missing attribute gives -1, which leaves selectAd to pick the design. A null attrs
			// leaves the current design unchanged.
			design = attrs.getAttributeIntValue(
					"http://schemas.android.com/apk/lib/com.appbrain",
					"appDesign", -1);
		}
	}

	public final boolean a() {
		return adSource != null;
	}

	static final class SettingsCallback implements cmn.n {
		final ax config;
		final cmn.n callback;
		final Context context;
		final BannerListener bannerListener;

		SettingsCallback(ax bannerConfig, cmn.n callback,
				Context context, BannerListener bannerListener) {
			this.config = bannerConfig;
			this.callback = callback;
			this.context = context;
			this.bannerListener = bannerListener;
		}

		@Override public final void a(Object settings) {
			com.appbrain.f.c.b results = (com.appbrain.f.c.b) settings;
			// Null results, or results.g() equal to 0, end with null and skip ad selection.
			if (results == null || results.g() == 0) {
				callback.a(null);
				return;
			}
			ax.selectAd(config, context, bannerListener, callback, results);
		}
	}
}
