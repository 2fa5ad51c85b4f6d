package com.appbrain;

/** Stand-in of the ad SDK: told when a banner ad is clicked. */
public interface BannerListener {
	void onClick();
}
