package com.appbrain.ads;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/** Stand-in of the ad SDK: the layout of an ad page. */
final class s {

	/** The WebView with the progress bar centred over it. */
	static View a(WebView webView, ProgressBar progressBar) {
		FrameLayout frame = new FrameLayout(webView.getContext());
		frame.addView(webView);
		frame.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
		return frame;
	}
}
