package com.zendaren.mobile.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/**
 * A thin grey line between table cells.
 */
public class TableInfoSeparator extends View {

	public TableInfoSeparator(Context context)
	{
		super(context);
		setBackgroundColor(Color.LTGRAY);
		setMinimumHeight(1);
	}
}
