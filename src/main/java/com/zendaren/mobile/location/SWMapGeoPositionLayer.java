/*
 * Holds one location manager in a public static field, nothing more.
 */
package com.zendaren.mobile.location;

public class SWMapGeoPositionLayer {
	public static SWLocationManager locationManager;
}
