/*
 * Stand-in for the ad size of the AdMob ads SDK (com.google.ads), an ad service that no registry here
 * serves.
 */
package com.google.ads;

public final class AdSize {
	/** The standard banner, 320 x 50 dp. */
	public static final AdSize BANNER = new AdSize(320, 50);

	final int width;
	final int height;

	private AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
