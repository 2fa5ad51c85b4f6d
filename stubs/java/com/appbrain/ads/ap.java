package com.appbrain.ads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.io.Serializable;

/** Stand-in of the ad SDK: opens clicked ads and reports the clicks, to the log. */
final class ap {

	/** What is known of a click. */
	static final class b implements Serializable {
		final boolean trackClicks;
		final String impressionUrl;
		final String key;
		final int ecpm;

		b(boolean trackClicks, String impressionUrl, String key, int ecpm) {
			this.trackClicks = trackClicks;
			this.impressionUrl = impressionUrl;
			this.key = key;
			this.ecpm = ecpm;
		}
	}

	/** Opens the url. */
	static void a(Context context, String url, b click) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	/** Reports a click. */
	static void a(Context context, String impressionUrl, String key, String clickTrackUrl) {
		Log.i("ap", "click " + key + " on " + impressionUrl + " reported to " + clickTrackUrl);
	}

	/** Takes over a url that is not http or https: opens it and says true. */
	static boolean b(Context context, String url, b click) {
		if (!c(context, url, click)) {
			return false;
		}
		a(context, url, click);
		return true;
	}

	/** Whether b takes over the url. */
	static boolean c(Context context, String url, b click) {
		String scheme = Uri.parse(url).getScheme();
		return !"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme);
	}
}
