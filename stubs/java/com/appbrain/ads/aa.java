package com.appbrain.ads;

import android.view.View;

/** Stand-in of the ad SDK: banner designs 0..3, their ad sources and the banner slots. */
final class aa {
	static final e[] slots = { new e(), new e() };

	/** Designs 2 and 3 show the campaign, so they need its id. */
	static boolean a(int design) {
		return design >= 2;
	}

	/** The design to use in place of one that can't be shown. */
	static int a(boolean hasCampaign) {
		return hasCampaign ? 2 : 0;
	}

	/** The ad source of a design: even designs may use any slot. */
	static m b(int design) {
		return new m(design % 2 == 0);
	}

	static final class m {
		private final boolean randomSlot;

		m(boolean randomSlot) {
			this.randomSlot = randomSlot;
		}

		/** Whether a random slot may be chosen. */
		boolean a() {
			return randomSlot;
		}
	}

	/** One ad, as a banner shows it. */
	static final class a {
		final String title;
		final String description;
		final String imageUrl;
		final View.OnClickListener onClick;
		final String key;

		a(String title, String description, String imageUrl, View.OnClickListener onClick, String key) {
			this.title = title;
			this.description = description;
			this.imageUrl = imageUrl;
			this.onClick = onClick;
			this.key = key;
		}
	}

	/** A place that a banner can take. */
	static final class e {
	}
}
