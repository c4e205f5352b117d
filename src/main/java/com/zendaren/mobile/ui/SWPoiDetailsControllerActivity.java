/*
 * Shows the inherited not-implemented screen and adds a public static park world.
 */
package com.zendaren.mobile.ui;

import com.zendaren.mobile.SWParkWorld;

public class SWPoiDetailsControllerActivity extends NotImplementedActivity {
	public static SWParkWorld parkWorld;
}
