/*
 * An empty activity exposing one public static field for an activity.
 */
package com.zendaren.mobile.ui;

import android.app.Activity;

public class MainActivity extends Activity {
	public static Activity childActivity;
}
