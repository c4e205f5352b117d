/*
 * Stores a park world through a static setter into a private static field.
 */
package com.zendaren.mobile.ui;

import com.zendaren.mobile.SWParkWorld;

public class SWMapController {

	private static SWParkWorld parkWorld;

	public static void setParkWorld(SWParkWorld park)
	{
		parkWorld = park;
	}
}
