package com.appbrain.f.c;

/**
 * Stand-in of the ad SDK: loaded ad settings. Each ad is {title, description, image url, click url,
 * impression url, click-tracking url}.
 */
public final class b {
	private final String id;
	private final boolean trackClicks;
	private final String[][] ads;
	private final int[] ecpm;
	private final d[] campaigns;

	public b(String id, boolean trackClicks, String[][] ads, int[] ecpm, d[] campaigns) {
		this.id = id;
		this.trackClicks = trackClicks;
		this.ads = ads;
		this.ecpm = ecpm;
		this.campaigns = campaigns;
	}

	public String i() {
		return id;
	}

	public int g() {
		return ads.length;
	}

	public String c(int p) {
		return ads[p][0];
	}

	public String d(int p) {
		return ads[p][1];
	}

	public String b(int p) {
		return ads[p][2];
	}

	public String e(int p) {
		return ads[p][3];
	}

	public String a(int p) {
		return ads[p][4];
	}

	public String f(int p) {
		return ads[p][5];
	}

	public int j(int p) {
		return ecpm[p];
	}

	public int p() {
		return ecpm.length;
	}

	public d i(int p) {
		return campaigns[p];
	}

	public int m() {
		return campaigns.length;
	}

	public boolean k() {
		return trackClicks;
	}
}
