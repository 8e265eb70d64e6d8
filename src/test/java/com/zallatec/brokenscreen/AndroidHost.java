package com.zallatec.brokenscreen;

import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import wei.mark.standout.ui.Window;

/**
 * Plays Android's part beside Robolectric: launches the app from its launcher intent, and creates each
 * service that the app starts (one live instance per class), handing it its start intents in order.
 */
final class AndroidHost {
	/**
	 * Keyed by class name, so a later start of the same service reuses its controller, as Android
	 * keeps one live instance.
	 */
	private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
	private int startId;

	ActivityController<? extends Activity> launch() throws ClassNotFoundException {
		Context context = RuntimeEnvironment.getApplication();
		// Without a launcher activity in the manifest this is null and the next line throws
		// NullPointerException.
		Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> activity = Class.forName(launcher.getComponent().getClassName())
				.asSubclass(Activity.class);
		return Robolectric.buildActivity(activity, launcher).setup();
	}

	/** Taps a view, then lets the services that the tap started run. */
	void tap(View view) throws ClassNotFoundException {
		view.performClick();
		Intent intent;
		// Drains the whole queue, so services started from a service's own start command also run
		// before tap returns.
		while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
			String name = intent.getComponent().getClassName();
			ServiceController<? extends Service> service = services.get(name);
			if (service == null) {
				service = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create();
				services.put(name, service);
			}
			// Flags 0 mark a plain start, not a redelivery or retry; start ids keep rising across
			// all services.
			service.withIntent(intent).startCommand(0, ++startId);
		}
	}

	/** The overlay windows in the WindowManager. */
	List<Window> overlays() {
		List<Window> overlays = new ArrayList<>();
		for (View view : ((ShadowWindowManagerImpl) shadowOf(RuntimeEnvironment.getApplication()
				.getSystemService(android.view.WindowManager.class))).getViews()) {
			if (view instanceof Window) {
				overlays.add((Window) view);
			}
		}
		return overlays;
	}
}
