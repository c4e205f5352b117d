/*
 * Shows the inherited not-implemented screen; adds one public static park world.
 */
package com.zendaren.mobile.ui;

import com.zendaren.mobile.SWParkWorld;

public class SearchBoxActivity extends NotImplementedActivity {
	public static SWParkWorld parkWorld;
}
