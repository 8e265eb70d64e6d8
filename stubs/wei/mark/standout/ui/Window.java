/*
 * Stands in for the StandOut floating-window library (wei.mark.standout), which no registry here serves:
 * the frame of one floating window.
 */
package wei.mark.standout.ui;

import android.content.Context;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.FrameLayout;

import wei.mark.standout.StandOutWindow;
import wei.mark.standout.constants.StandOutFlags;

/**
 * Holds the view that the window's service attaches; with FLAG_BODY_MOVE_ENABLE a drag on its body
 * moves the window by the finger's travel.
 */
public class Window extends FrameLayout {
	private final int flags;
	private int lastX;
	private int lastY;

	public Window(StandOutWindow context, int id) {
		super(context);
		flags = context.getFlags(id);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if ((flags & StandOutFlags.FLAG_BODY_MOVE_ENABLE) == 0) {
			return super.onTouchEvent(event);
		}
		int x = (int) event.getRawX();
		int y = (int) event.getRawY();
		if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
			WindowManager.LayoutParams params = (WindowManager.LayoutParams) getLayoutParams();
			params.x += x - lastX;
			params.y += y - lastY;
			((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(this, params);
		}
		lastX = x;
		lastY = y;
		return true;
	}
}
