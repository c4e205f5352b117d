/*
 * Inherits the not-implemented screen and adds two public statics: a park world and a location
 * manager.
 */
package com.zendaren.mobile.ui;

import com.zendaren.mobile.SWParkWorld;
import com.zendaren.mobile.location.SWLocationManager;

public class SWWheelControllerActivity extends NotImplementedActivity {
	public static SWParkWorld parkWorld;
	public static SWLocationManager locationManager;
}
