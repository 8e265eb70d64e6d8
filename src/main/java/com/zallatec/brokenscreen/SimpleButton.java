package com.zallatec.brokenscreen;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Glass button of the main screen; activity_main inflates six of them.
 */
public class SimpleButton extends Button {

	/**
	 * Layout inflation calls this two-argument constructor, so activity_main can create the
	 * button.
	 */
	public SimpleButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
