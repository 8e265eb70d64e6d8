/*
 * Shows six glass buttons that each open one full-screen floating glass window, plus a cancel
 * button that removes them. A button click first closes every open window of the six StandOut
 * window classes and then shows the chosen one, so this screen leaves at most one glass window
 * open. The activity also loads a banner ad into its layout. It starts and ends an analytics
 * session in step with onStart and onStop.
 */
package com.zallatec.brokenscreen;

import android.app.Activity;
import android.content.Context;
import android.location.Criteria;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.flurry.android.FlurryAgent;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.zallatec.brokenscreen.ui.StandOutSimpleWindow;
import com.zallatec.brokenscreen.ui.StandOutWindow_1;
import com.zallatec.brokenscreen.ui.StandOutWindow_2;
import com.zallatec.brokenscreen.ui.StandOutWindow_3;
import com.zallatec.brokenscreen.ui.StandOutWindow_4;
import com.zallatec.brokenscreen.ui.StandOutWindow_5;

import wei.mark.standout.StandOutWindow;

public class MainActivity extends Activity implements View.OnClickListener {

	private RelativeLayout glassContainer;
	private AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		glassContainer = findViewById(R.id.view_container_glass);

		SimpleButton btn_glass_1 = findViewById(R.id.SimpleButton1);
		SimpleButton btn_glass_2 = findViewById(R.id.SimpleButton2);

		SimpleButton btn_glass_3 = findViewById(R.id.SimpleButton3);
		SimpleButton btn_glass_4 = findViewById(R.id.SimpleButton4);

		SimpleButton btn_glass_5 = findViewById(R.id.SimpleButton5);
		SimpleButton btn_glass_6 = findViewById(R.id.SimpleButton6);

		// The buttons' layout ids are replaced with 0 to 5 so onClick can map a view id straight
		// to a window class; changing a value here means changing its case in the switch.
		btn_glass_1.setId(0);
		btn_glass_2.setId(1);
		btn_glass_3.setId(2);
		btn_glass_4.setId(3);
		btn_glass_5.setId(4);
		btn_glass_6.setId(5);

		// All six buttons share this activity's onClick, so the id set above is the only thing
		// telling them apart.
		btn_glass_1.setOnClickListener(this);
		btn_glass_2.setOnClickListener(this);
		btn_glass_3.setOnClickListener(this);
		btn_glass_4.setOnClickListener(this);
		btn_glass_5.setOnClickListener(this);
		btn_glass_6.setOnClickListener(this);

		// CANCEL
		Button btnCancel = findViewById(R.id.main_btn_cancel);
		btnCancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				closeAll();
			}
		});

		/** BEGIN - setup AdMob view. */
		adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000000");
		LinearLayout adMobLayout = findViewById(R.id.adMobContainer);
		adMobLayout.addView(adView);
		adView.loadAd(new AdRequest());
		/** END - setup AdMob view. */
		
		/** BEGIN - setup flurry */
		Criteria criteria = new Criteria();
		// The best provider is chosen from an empty Criteria, and the same criteria object is then
		// handed to the analytics agent.
		LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		String provider = locationManager.getBestProvider(criteria, false);
		locationManager.getLastKnownLocation(provider);
		FlurryAgent.setLocationCriteria(criteria);
		/** END - setup flurry. */
	}

	/**
	 * A click on the button whose window is already showing closes that window and then shows it
	 * again through the same path as any other choice.
	 */
	public void onClick(View v) {
		// always close all first
		closeAll();
		// An id outside 0 to 5 matches no case, so every window stays closed after closeAll.
		switch (v.getId()) {
		// StandOutWindow.show restores the window if it is hidden, or creates
		// it
		case 0:
			StandOutWindow.show(this, StandOutSimpleWindow.class, StandOutWindow.DEFAULT_ID);
			break;
		case 1:
			StandOutWindow.show(this, StandOutWindow_1.class, StandOutWindow.DEFAULT_ID);
			break;
		case 2:
			StandOutWindow.show(this, StandOutWindow_2.class, StandOutWindow.DEFAULT_ID);
			break;
		case 3:
			StandOutWindow.show(this, StandOutWindow_3.class, StandOutWindow.DEFAULT_ID);
			break;
		case 4:
			StandOutWindow.show(this, StandOutWindow_4.class, StandOutWindow.DEFAULT_ID);
			break;
		case 5:
			StandOutWindow.show(this, StandOutWindow_5.class, StandOutWindow.DEFAULT_ID);
			break;
		}
	}

	/**
	 * Each call closes all windows of one service class; a window class added to onClick must also
	 * be listed here, or it stays open when another glass is picked or cancel is pressed.
	 */
	private void closeAll() {
		StandOutWindow.closeAll(getApplicationContext(), StandOutSimpleWindow.class);
		StandOutWindow.closeAll(getApplicationContext(), StandOutWindow_1.class);
		StandOutWindow.closeAll(getApplicationContext(), StandOutWindow_2.class);
		StandOutWindow.closeAll(getApplicationContext(), StandOutWindow_3.class);
		StandOutWindow.closeAll(getApplicationContext(), StandOutWindow_4.class);
		StandOutWindow.closeAll(getApplicationContext(), StandOutWindow_5.class);
	}

	@Override
	protected void onStart() {
		super.onStart();
		FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
	}

	@Override
	protected void onStop() {
		super.onStop();
		FlurryAgent.onEndSession(this);
	}

	@Override
	protected void onDestroy() {
		// The ad view is released before the superclass tears the activity down.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}
}
