/*
 * Launches the app, prints the glass container's view tree with laid-out sizes, then taps Glass 1
 * and prints each overlay's service class and size, taps Cancel and prints how many overlays
 * remain, and finally takes the activity to destroy.
 */
package com.zallatec.brokenscreen;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import wei.mark.standout.ui.Window;

/**
 * Starts the app in its host, Robolectric, from the launcher intent and prints what it shows:
 * mvn -q test -Dtest=Start (the test run leaves it out).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	private final AndroidHost host = new AndroidHost();

	@Test
	public void start() throws Exception {
		ActivityController<? extends Activity> controller = host.launch();
		Activity activity = controller.get();
		System.out.println(activity.getTitle() + ":");
		// Only the subtree under view_container_glass is printed, with sizes from the layout pass
		// that setup ran.
		print(activity.getWindow().getDecorView().findViewById(R.id.view_container_glass), "  ");

		host.tap(activity.findViewById(0));
		for (Window overlay : host.overlays()) {
			System.out.println("after Glass 1, overlay " + overlay.getContext().getClass().getSimpleName() + " "
					+ overlay.getWidth() + "x" + overlay.getHeight());
		}
		host.tap(activity.findViewById(R.id.main_btn_cancel));
		System.out.println("after Cancel, overlays: " + host.overlays().size());
		controller.pause().stop().destroy();
		System.out.println("stopped and destroyed");
	}

	private static void print(View view, String indent) {
		// Buttons are TextViews too, so their labels print in quotes; other views print only class
		// and size.
		String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
		System.out.println(indent + view.getClass().getSimpleName() + text + " " + view.getWidth() + "x"
				+ view.getHeight());
		// Depth first, each level indented two spaces more than its parent.
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}
}
