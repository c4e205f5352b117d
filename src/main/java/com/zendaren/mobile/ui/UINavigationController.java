package com.zendaren.mobile.ui;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * The dark bar at the top of a screen, holding its title.
 */
public class UINavigationController extends LinearLayout {

	public UINavigationController(Context context, SWNavigationTitle title)
	{
		super(context);
		setBackgroundColor(0xff1c2a38);
		setGravity(Gravity.CENTER);
		setPadding(0, 8, 0, 8);
		addView(title);
	}
}
