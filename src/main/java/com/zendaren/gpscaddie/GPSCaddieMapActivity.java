/*
 * An empty activity holding one park world in a public static field.
 */
package com.zendaren.gpscaddie;

import android.app.Activity;

import com.zendaren.mobile.SWParkWorld;

public class GPSCaddieMapActivity extends Activity {
	public static SWParkWorld parkWorld;
}
