package com.appbrain.ads;

import android.content.Context;

/** Stand-in of the ad SDK: the banner made for the chosen ad; it keeps what it is given. */
final class Banner {
	final ax config;
	final String campaignId;
	final aa.a ad;
	final aa.e slot;
	final aa.m adSource;
	final Context context;

	Banner(ax config, String campaignId, aa.a ad, aa.e slot, aa.m adSource, Context context) {
		this.config = config;
		this.campaignId = campaignId;
		this.ad = ad;
		this.slot = slot;
		this.adSource = adSource;
		this.context = context;
	}
}
