/*
 * Inherits the not-implemented screen unchanged apart from one public static park world.
 */
package com.zendaren.mobile.ui;

import com.zendaren.mobile.SWParkWorld;

public class SWStayConnectedControllerActivity extends NotImplementedActivity {
	public static SWParkWorld parkWorld;
}
