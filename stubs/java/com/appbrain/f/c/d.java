package com.appbrain.f.c;

/** Stand-in of the ad SDK: an ad campaign. */
public final class d {
	private static final d DEFAULT = new d("");
	private final String id;

	public d(String id) {
		this.id = id;
	}

	/** The default campaign, with an empty id. */
	public static d f() {
		return DEFAULT;
	}

	public String h() {
		return id;
	}
}
