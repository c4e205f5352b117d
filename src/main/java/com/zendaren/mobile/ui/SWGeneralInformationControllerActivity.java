/*
 * An activity without behaviour that only exposes a public static park world.
 */
package com.zendaren.mobile.ui;

import android.app.Activity;

import com.zendaren.mobile.SWParkWorld;

public class SWGeneralInformationControllerActivity extends Activity {
	public static SWParkWorld parkWorld;
}
