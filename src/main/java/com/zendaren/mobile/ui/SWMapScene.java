/*
 * Exposes a single location manager through a public static field, nothing else.
 */
package com.zendaren.mobile.ui;

import com.zendaren.mobile.location.SWLocationManager;

public class SWMapScene {
	public static SWLocationManager locationManager;
}
