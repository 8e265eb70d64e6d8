/*
 * Stand-in for the Flurry analytics agent, an analytics service that no registry here serves in the form
 * the app calls: it records and sends nothing.
 */
package com.flurry.android;

import android.content.Context;
import android.location.Criteria;

public final class FlurryAgent {

	public static void setLocationCriteria(Criteria criteria) {
	}

	public static void onStartSession(Context context, String apiKey) {
	}

	public static void onEndSession(Context context) {
	}
}
