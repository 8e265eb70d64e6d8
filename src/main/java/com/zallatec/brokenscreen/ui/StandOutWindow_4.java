package com.zallatec.brokenscreen.ui;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zallatec.brokenscreen.R;

import wei.mark.standout.StandOutWindow;
import wei.mark.standout.constants.StandOutFlags;
import wei.mark.standout.ui.Window;

/**
 * Full-screen overlay window showing img_glass_4; otherwise the same as StandOutSimpleWindow.
 */
public class StandOutWindow_4 extends StandOutWindow {
	/**
	 * The container of the window most recently created by this service; it goes with the
	 * service.
	 */
	private RelativeLayout container;

	/**
	 * Inflate the glass layout into the window frame and show this window's
	 * glass image.
	 */
	@Override
	public void createAndAttachView(int id, FrameLayout frame) {
		// inflate the glass layout into the frame
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// attachToRoot is true, so the layout is added to frame here and the returned view is
		// frame itself.
		View view = inflater.inflate(R.layout.ui_standout_simplewindow, frame, true);

		container = view.findViewById(R.id.view_container_glass);
		ImageView glassImage = view.findViewById(R.id.glassImageview);

		glassImage.setImageResource(R.drawable.img_glass_4);

		Log.d("", "------ StandOutSimpleWindow id = " + id);
	}

	/**
	 * Return flags for the Window.
	 * 
	 * Flags control certain window properties.
	 * 
	 * @see StandOutFlags
	 */
	@Override
	public int getFlags(int id) {
		// The window can be dragged by its body, and the focusable-disable flag is added so the
		// overlay does not take focus.
		return super.getFlags(id) | StandOutFlags.FLAG_BODY_MOVE_ENABLE | StandOutFlags.FLAG_WINDOW_FOCUSABLE_DISABLE;
	}

	@Override
	public String getAppName() {
		return null;
	}

	@Override
	public int getAppIcon() {
		return 0;
	}

	/**
	 * Return the params for the Window. These LayoutParams control the size and
	 * position of the Window.
	 */
	@Override
	public StandOutLayoutParams getParams(int id, Window window) {
		// Fills the screen from position 0,0 so the glass image covers the whole display.
		return new StandOutLayoutParams(id, StandOutLayoutParams.MATCH_PARENT, StandOutLayoutParams.MATCH_PARENT, 0, 0);
	}

	public RelativeLayout getContainer() {
		return container;
	}
}
