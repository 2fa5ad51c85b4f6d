package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in for Google's banner view: the layout draws it as a plain banner area; it fetches no ad. */
public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Fetches no ad here, unlike Google's AdView.
	 */
	public void loadAd(AdRequest request) {
	}
}
