/*
 * Stacks two white text lines, centred in a vertical layout: the title at 20sp and the bottom
 * title at 12sp, since setTextSize with one argument uses sp.
 */
package com.zendaren.mobile.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A navigation bar's two lines: the title above the bottom title.
 */
public class SWNavigationTitle extends LinearLayout {

	public SWNavigationTitle(Context context, String title, String bottomTitle)
	{
		super(context);
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER_HORIZONTAL);
		// Order matters: the title becomes child 0, which the tab tests read as the screen's
		// title.
		addLine(context, title, 20);
		addLine(context, bottomTitle, 12);
	}

	private void addLine(Context context, String text, float size)
	{
		TextView line = new TextView(context);
		line.setText(text);
		line.setTextSize(size);
		line.setTextColor(Color.WHITE);
		addView(line);
	}
}
