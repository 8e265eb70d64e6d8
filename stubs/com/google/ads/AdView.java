/*
 * Stand-in for the banner view of the AdMob ads SDK (com.google.ads), an ad service that no registry
 * here serves: an empty view of its AdSize that loads and shows no ad.
 */
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {
	private final AdSize adSize;

	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
		this.adSize = adSize;
	}

	/** The banner takes its ad size in dp, whatever room its parent offers. */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension(Math.round(adSize.width * density), Math.round(adSize.height * density));
	}

	/** Loads nothing. */
	public void loadAd(AdRequest request) {
	}

	/**
	 * Empty, unlike the SDK's destroy, which releases the banner.
	 */
	public void destroy() {
	}
}
