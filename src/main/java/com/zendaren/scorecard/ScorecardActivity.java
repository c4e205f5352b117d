/*
 * An activity with no behaviour; it only exposes a static park world.
 */
package com.zendaren.scorecard;

import android.app.Activity;

import com.zendaren.mobile.SWParkWorld;

public class ScorecardActivity extends Activity {
	public static SWParkWorld parkWorld;
}
