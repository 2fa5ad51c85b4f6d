/*
 * Builds an au ad page inside a bare Robolectric activity and drives its WebViewClient by hand.
 * The setup passes the landing url and a serializable click record in a Bundle. It then takes the
 * page's first child as the WebView and its second as the ProgressBar. The tests expect three
 * things: a non-web url is taken over and closes the page, a web url loads normally with the bar
 * shown meanwhile, and a taken-over url seen at page finish closes the page exactly one second
 * later.
 */
package com.appbrain.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AuTest {
	private Activity host;
	private WebView web;
	private ProgressBar progress;
	private WebViewClient client;

	@Before
	public void openPage() {
		host = Robolectric.buildActivity(Activity.class).setup().get();
		Bundle params = new Bundle();
		params.putString("url", "http://ads.example/landing");
		params.putSerializable("clk", new ap.b(true, "http://ads.example/imp", "key", 7));
		// Null here means no saved state, and the casts rely on the page being a ViewGroup holding
		// the WebView first and the ProgressBar second.
		ViewGroup page = (ViewGroup) new au(new q.a(host)).a(params, null);
		web = (WebView) page.getChildAt(0);
		progress = (ProgressBar) page.getChildAt(1);
		client = shadowOf(web).getWebViewClient();
	}

	@Test
	public void takenOverUrlStopsTheLoadAndClosesThePage() {
		assertTrue(web.getSettings().getJavaScriptEnabled());
		assertEquals("http://ads.example/landing", shadowOf(web).getLastLoadedUrl());
		// ap.c treats every scheme but http and https as taken over, so market: counts as one.
		assertTrue(client.shouldOverrideUrlLoading(web, "market://details?id=x"));
		assertTrue(host.isFinishing());
		assertEquals("market://details?id=x", shadowOf(host).getNextStartedActivity().getDataString());
	}

	@Test
	public void webUrlLoadsWithTheProgressBar() {
		// Hiding the bar first proves that onPageStarted itself makes it visible.
		progress.setVisibility(View.GONE);
		assertFalse(client.shouldOverrideUrlLoading(web, "https://ads.example/next"));
		client.onPageStarted(web, "https://ads.example/next", null);
		assertEquals(View.VISIBLE, progress.getVisibility());
		client.onPageFinished(web, "https://ads.example/next");
		assertEquals(View.GONE, progress.getVisibility());
		// Two seconds is past any delayed check, so a web url must leave the page open.
		shadowOf(host.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertFalse(host.isFinishing());
	}

	@Test
	public void checkASecondAfterTheLoadClosesATakenOverPage() {
		client.onPageFinished(web, "market://details?id=x");
		// 999 ms is just short of the one-second delay, and the next millisecond reaches 1000 ms,
		// when the delayed check finishes the activity.
		shadowOf(host.getMainLooper()).idleFor(Duration.ofMillis(999));
		assertFalse(host.isFinishing());
		shadowOf(host.getMainLooper()).idleFor(Duration.ofMillis(1));
		assertTrue(host.isFinishing());
	}
}
