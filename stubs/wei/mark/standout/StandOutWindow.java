/*
 * Stands in for the StandOut floating-window library (wei.mark.standout), which no registry here serves:
 * the service behind each class of floating window, with only what the app calls.
 */
package wei.mark.standout;

import java.util.HashMap;
import java.util.Map;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.FrameLayout;

import wei.mark.standout.constants.StandOutFlags;
import wei.mark.standout.ui.Window;

/**
 * One service per window class; show and closeAll reach it through its start intent, and it adds its
 * windows to and removes them from the WindowManager.
 */
public abstract class StandOutWindow extends Service {
	public static final int DEFAULT_ID = 0;

	static final String ACTION_SHOW = "wei.mark.standout.SHOW";
	static final String ACTION_CLOSE_ALL = "wei.mark.standout.CLOSE_ALL";
	static final String EXTRA_ID = "id";

	/** The open windows of this class, by id. */
	private final Map<Integer, Window> windows = new HashMap<Integer, Window>();

	/** Asks the service of cls to show window id; a window that is already open stays as it is. */
	public static void show(Context context, Class<? extends StandOutWindow> cls, int id) {
		context.startService(new Intent(context, cls).setAction(ACTION_SHOW).putExtra(EXTRA_ID, id));
	}

	/** Asks the service of cls to close every window it has. */
	public static void closeAll(Context context, Class<? extends StandOutWindow> cls) {
		context.startService(new Intent(context, cls).setAction(ACTION_CLOSE_ALL));
	}

	public abstract void createAndAttachView(int id, FrameLayout frame);

	public abstract String getAppName();

	public abstract int getAppIcon();

	public abstract StandOutLayoutParams getParams(int id, Window window);

	/** The StandOutFlags of window id; subclasses add theirs. */
	public int getFlags(int id) {
		return 0;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
		// Only show and close-all are handled here; the library's other actions, such as hide or
		// close one, do nothing.
		if (ACTION_SHOW.equals(intent.getAction())) {
			int id = intent.getIntExtra(EXTRA_ID, DEFAULT_ID);
			if (!windows.containsKey(id)) {
				Window window = new Window(this, id);
				createAndAttachView(id, window);
				windows.put(id, window);
				windowManager.addView(window, getParams(id, window));
			}
		} else if (ACTION_CLOSE_ALL.equals(intent.getAction())) {
			for (Window window : windows.values()) {
				windowManager.removeView(window);
			}
			windows.clear();
			// by start id, so that a show sent after this close keeps the service
			stopSelf(startId);
		}
		return START_NOT_STICKY;
	}

	/** The WindowManager params of an overlay window of this class. */
	public class StandOutLayoutParams extends WindowManager.LayoutParams {

		public StandOutLayoutParams(int id, int w, int h, int xpos, int ypos) {
			// The library passes TYPE_PHONE here; this stub uses TYPE_APPLICATION_OVERLAY instead.
			super(w, h, TYPE_APPLICATION_OVERLAY, 0, PixelFormat.TRANSLUCENT);
			if ((getFlags(id) & StandOutFlags.FLAG_WINDOW_FOCUSABLE_DISABLE) != 0) {
				flags |= FLAG_NOT_FOCUSABLE;
			}
			gravity = Gravity.TOP | Gravity.LEFT;
			x = xpos;
			y = ypos;
		}
	}
}
