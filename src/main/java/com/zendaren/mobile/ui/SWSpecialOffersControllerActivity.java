/*
 * Adds only a public static park world to the inherited not-implemented screen.
 */
package com.zendaren.mobile.ui;

import com.zendaren.mobile.SWParkWorld;

public class SWSpecialOffersControllerActivity extends NotImplementedActivity {
	public static SWParkWorld parkWorld;
}
