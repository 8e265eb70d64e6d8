/*
 * Drives the app through AndroidHost and checks what it shows: six glass buttons, Cancel and a 50
 * dp banner; one overlay of its own service class and drawable per glass tap; no overlay after
 * Cancel; and an overlay that fills the screen, takes no focus and follows a drag.
 */
package com.zallatec.brokenscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.List;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import com.google.ads.AdView;
import com.zallatec.brokenscreen.ui.StandOutSimpleWindow;
import com.zallatec.brokenscreen.ui.StandOutWindow_1;
import com.zallatec.brokenscreen.ui.StandOutWindow_2;
import com.zallatec.brokenscreen.ui.StandOutWindow_3;
import com.zallatec.brokenscreen.ui.StandOutWindow_4;
import com.zallatec.brokenscreen.ui.StandOutWindow_5;

import wei.mark.standout.ui.Window;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * Indexed by button id: tapping the view with id k must leave an overlay whose service class
	 * is WINDOW_CLASSES[k].
	 */
	private static final Class<?>[] WINDOW_CLASSES = { StandOutSimpleWindow.class, StandOutWindow_1.class,
			StandOutWindow_2.class, StandOutWindow_3.class, StandOutWindow_4.class, StandOutWindow_5.class };

	/**
	 * JUnit makes a new instance per test, so each test starts with no live services.
	 */
	private final AndroidHost host = new AndroidHost();

	@Test
	public void launchShowsGlassButtonsCancelAndBannerThroughItsLifecycle() throws Exception {
		ActivityController<? extends Activity> controller = host.launch();
		Activity activity = controller.get();
		// The glass buttons are looked up by the plain ids 0 to 5, and button k is labelled Glass
		// k+1.
		for (int k = 0; k < 6; k++) {
			SimpleButton glass = activity.findViewById(k);
			assertEquals("Glass " + (k + 1), glass.getText().toString());
		}
		assertEquals("Cancel", ((Button) activity.findViewById(R.id.main_btn_cancel)).getText().toString());
		ViewGroup adMobContainer = activity.findViewById(R.id.adMobContainer);
		AdView banner = (AdView) adMobContainer.getChildAt(0);
		// The banner's AdSize is 50 dp high, so on a density of 1.5 its measured height is
		// round(75.0) = 75 px.
		float density = activity.getResources().getDisplayMetrics().density;
		assertEquals(Math.round(50 * density), banner.getHeight());

		// The test also passes only if pause, stop and destroy run without throwing.
		controller.pause().stop().destroy();
	}

	@Test
	public void eachGlassButtonShowsOnlyItsOwnOverlay() throws Exception {
		Activity activity = host.launch().get();
		for (int k = 0; k < 6; k++) {
			host.tap(activity.findViewById(k));
			List<Window> overlays = host.overlays();
			assertEquals(1, overlays.size());
			Window overlay = overlays.get(0);
			// The Window is built with its service as context, so the context's class names the
			// service that showed it.
			assertEquals(WINDOW_CLASSES[k], overlay.getContext().getClass());
			ImageView glass = overlay.findViewById(R.id.glassImageview);
			// Expects the drawable ids for the six glasses to follow img_glass_0 in order, so
			// button 3 shows img_glass_0 + 3.
			assertEquals(R.drawable.img_glass_0 + k, shadowOf(glass.getDrawable()).getCreatedFromResId());
		}
	}

	@Test
	public void anotherTapReplacesTheGlass() throws Exception {
		Activity activity = host.launch().get();
		host.tap(activity.findViewById(0));
		host.tap(activity.findViewById(1));
		// The first tap's StandOutSimpleWindow overlay is gone, leaving only the second button's.
		assertEquals(1, host.overlays().size());
		assertEquals(StandOutWindow_1.class, host.overlays().get(0).getContext().getClass());

		// the same button again: its window was closed, so it shows anew
		host.tap(activity.findViewById(1));
		assertEquals(1, host.overlays().size());
		assertEquals(StandOutWindow_1.class, host.overlays().get(0).getContext().getClass());
	}

	@Test
	public void cancelLeavesNoOverlay() throws Exception {
		Activity activity = host.launch().get();
		host.tap(activity.findViewById(2));
		host.tap(activity.findViewById(R.id.main_btn_cancel));
		assertTrue(host.overlays().isEmpty());
	}

	@Test
	public void overlayFillsTheScreenTakesNoFocusAndMovesByADragOnItsBody() throws Exception {
		Activity activity = host.launch().get();
		host.tap(activity.findViewById(4));
		Window overlay = host.overlays().get(0);
		WindowManager.LayoutParams params = (WindowManager.LayoutParams) overlay.getLayoutParams();
		assertEquals(WindowManager.LayoutParams.MATCH_PARENT, params.width);
		assertEquals(WindowManager.LayoutParams.MATCH_PARENT, params.height);
		assertEquals(0, params.x);
		assertEquals(0, params.y);
		assertTrue((params.flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) != 0);

		// The down sets the last point to (100, 100); the moves add (30, 50) then (-10, 10) to
		// offsets that start at 0, giving (20, 60).
		overlay.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
		overlay.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 130, 150, 0));
		overlay.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 120, 160, 0));
		params = (WindowManager.LayoutParams) overlay.getLayoutParams();
		assertEquals(20, params.x);
		assertEquals(60, params.y);
	}
}
