/*
 * Every subclass that adds nothing shows this same screen: a vertical layout built in code, with a
 * navigation bar titled by getTitle() above one fixed message.
 */
package com.zendaren.mobile.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A screen titled with its label, saying that it is not implemented yet.
 */
public class NotImplementedActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		LinearLayout ll = new LinearLayout(this);
		ll.setOrientation(LinearLayout.VERTICAL);
		// The bar must be the layout's first child and the message its second, because the tab
		// tests read them at those indexes.
		ll.addView(new UINavigationController(this, new SWNavigationTitle(this, getTitle().toString(), " ")));
		TextView text = new TextView(this);
		text.setText("This screen is not implemented yet.");
		ll.addView(text);
		setContentView(ll);
	}
}
