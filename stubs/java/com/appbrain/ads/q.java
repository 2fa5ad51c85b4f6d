package com.appbrain.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

/** Stand-in of the ad SDK: the base of an ad page that a hosting activity shows. */
abstract class q {
	private final a host;

	q(a host) {
		this.host = host;
	}

	/** The activity that shows the page. */
	public static class a {
		final Activity activity;

		public a(Activity activity) {
			this.activity = activity;
		}
	}

	final Context g() {
		return host.activity;
	}

	/** Closes the page. */
	final void h() {
		host.activity.finish();
	}

	final boolean j() {
		return host.activity.isFinishing();
	}

	protected abstract View a(Bundle params, Bundle savedState);

	protected abstract boolean e();
}
