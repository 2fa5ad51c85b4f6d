/*
 * Shows a web page in a WebView with JavaScript enabled, alongside a progress bar. It loads the
 * url and the click data passed in the ad parameters. Each page start and each url override passes
 * the url to takeOverUrl. Each finished load schedules a second check one second later on a shared
 * Handler. Pending checks are cancelled whenever a page starts or finishes, so only the latest url
 * is checked.
 */
package com.appbrain.ads;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

public final class au extends q {

	/**
	 * Shared by the page callbacks; removeCallbacksAndMessages(null) clears any delayed check
	 * still waiting.
	 */
	private final Handler handler = new Handler();
	private ap.b clickData;

	public au(q.a callback) {
		super(callback);
	}

	// Returns true when the url was taken over and the page was closed
	static boolean takeOverUrl(au page, WebView view, String url) {
		// When page.j() is true the url is not checked and true is returned, which makes
		// shouldOverrideUrlLoading keep the WebView from loading it.
		boolean handled = true;
		if (!page.j()) {
			if (ap.b(page.g(), url, page.clickData)) {
				view.stopLoading();
				page.h();
			} else {
				handled = false;
			}
		}
		return handled;
	}

	@Override
	protected final View a(Bundle adParams, Bundle savedState) {
		// This is read before loadUrl below starts loading, so the callbacks that pass clickData
		// already see it set.
		clickData = (ap.b) adParams.getSerializable("clk");
		final ProgressBar p = new ProgressBar(g());
		WebView webView = new WebView(g());
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public final void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				au.this.handler.removeCallbacksAndMessages(null);
				// The progress bar is shown only for urls that takeOverUrl leaves to the WebView.
				if (!au.takeOverUrl(au.this, view, url)) {
					p.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public final void onPageFinished(WebView view, final String url) {
				super.onPageFinished(view, url);
				p.setVisibility(View.GONE);
				// check the loaded url again after a short delay
				au.this.handler.removeCallbacksAndMessages(null);
				au.this.handler.postDelayed(new Runnable() {
					@Override
					public final void run() {
						// Checks the url captured when this delayed task was posted, not the
						// page's current url.
						if (!au.this.j()
								&& ap.c(au.this.g(), url, au.this.clickData)) {
							au.this.h();
						}
					}
				}, 1000L);
			}

			@Override
			public final boolean shouldOverrideUrlLoading(WebView view, String url) {
				return au.takeOverUrl(au.this, view, url);
			}
		});
		webView.loadUrl(adParams.getString("url"));
		return s.a(webView, p);
	}

	@Override
	protected final boolean e() {
		return true;
	}
}
