/*
 * Feeds loaded ad settings through ax.SettingsCallback and reads back the Banner it delivers. The
 * design chosen is decoded from the ad key, whose trailing mode value the tests take as 4096 plus
 * 1000 times the design. The tests also check click handling through ax.a and reading the
 * appDesign XML attribute.
 */
package com.appbrain.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.util.Xml;

import com.appbrain.BannerListener;
import com.appbrain.f.c.b;
import com.appbrain.f.c.d;

import java.io.StringReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class AxTest {
	private final Application context = RuntimeEnvironment.getApplication();
	/**
	 * A sentinel string, so that a delivered null can be told apart from no delivery at all; reset
	 * it before each select that expects null.
	 */
	private Object delivered = "nothing yet";

	private static b settings(boolean trackClicks, String campaignId) {
		return new b("set", trackClicks,
				new String[][] { { "Título", "Descrição", "http://ads.example/1.png", "http://ads.example/click",
						"http://ads.example/imp", "http://ads.example/track" } },
				new int[] { 7 }, campaignId == null ? new d[0] : new d[] { new d(campaignId) });
	}

	private Banner select(ax config, b settings) {
		// Only a(settings) is called. The lambda keeps whatever result it is passed, and the cast
		// assumes a Banner or null.
		new ax.SettingsCallback(config, result -> delivered = result, context, null).a(settings);
		return (Banner) delivered;
	}

	private static int design(Banner banner) {
		// The greedy pattern strips everything up to the last "mode=", so "set;imp=3;mode=6096"
		// leaves 6096.
		int mode = Integer.parseInt(banner.ad.key.replaceAll(".*mode=", ""));
		// For example, 6096 gives (6096 - 4096) / 1000 = 2, and integer division drops any
		// remainder below 1000.
		return (mode - 4096) / 1000;
	}

	@Test
	public void noSettingsOrNoAdsGiveNull() {
		assertNull(select(new ax(null), null));
		delivered = "nothing yet";
		assertNull(select(new ax(null), new b("set", false, new String[0][], new int[0], new d[0])));
	}

	@Test
	public void chosenAdBecomesABanner() {
		ax config = new ax(null);
		// Design 1 needs no campaign, so it is expected back unchanged.
		config.a(1);
		Banner banner = select(config, settings(false, "camp"));
		assertSame(config, banner.config);
		assertEquals("camp", banner.campaignId);
		assertEquals("Título", banner.ad.title);
		assertTrue(banner.ad.key.startsWith("set;imp="));
		assertEquals(1, design(banner));
	}

	@Test
	public void designsThatCannotShowAreReplacedAndAFixedSourceUsesTen() {
		ax config = new ax(null);
		// With no design set, 2 is expected while a campaign exists. Design 3 without a campaign
		// falls back to 0, and an ad source passed to the constructor is expected to give 10.
		assertEquals(2, design(select(config, settings(false, "camp"))));
		config.a(3);
		assertEquals(0, design(select(config, settings(false, null))));
		assertEquals(10, design(select(new ax(new aa.m(false)), settings(false, null))));
	}

	@Test
	public void clickOpensTheAdReportsTrackedClicksAndTellsTheListener() {
		int[] clicks = { 0 };
		// Builds the ad at position 0 with mode 4096, which is design 0. Since trackClicks is
		// true, one click report is expected under the log tag "ap".
		ax.a(context, () -> clicks[0]++, settings(true, "camp"), 0, 4096).onClick.onClick(null);
		assertEquals("http://ads.example/click", shadowOf(context).getNextStartedActivity().getDataString());
		assertEquals(1, clicks[0]);
		assertEquals(1, ShadowLog.getLogsForTag("ap").size());

		BannerListener failing = () -> {
			throw new IllegalStateException();
		};
		// A throwing listener must not stop the ad from opening, and with trackClicks false no new
		// report is logged, so the count stays 1.
		ax.a(context, failing, settings(false, "camp"), 0, 4096).onClick.onClick(null);
		assertEquals("http://ads.example/click", shadowOf(context).getNextStartedActivity().getDataString());
		assertEquals(1, ShadowLog.getLogsForTag("ap").size());
	}

	@Test
	public void designSetting() throws Exception {
		XmlPullParser parser = Xml.newPullParser();
		parser.setInput(new StringReader(
				"<b xmlns:a='http://schemas.android.com/apk/lib/com.appbrain' a:appDesign='3'/>"));
		parser.next();
		ax config = new ax(null);
		// The appDesign attribute in the AppBrain namespace sets design. a() is expected false
		// here, but true once an ad source is passed in.
		config.a(Xml.asAttributeSet(parser));
		assertEquals(3, config.design);
		assertFalse(config.a());
		assertTrue(new ax(new aa.m(false)).a());
	}
}
