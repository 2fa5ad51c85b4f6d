package com.appbrain.ads;

import android.content.Context;

/** Stand-in of the ad SDK: chooses which of the loaded ads to show. */
final class z {
	private static final z INSTANCE = new z();

	static z a() {
		return INSTANCE;
	}

	/** The position of the first ad, or -1 when there is none. */
	int a(Context context, com.appbrain.f.c.b settings) {
		return settings.g() > 0 ? 0 : -1;
	}
}
