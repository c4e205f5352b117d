package com.zendaren.mobile.location;

import android.content.Context;

/**
 * The app's one location manager, shared by every screen.
 */
public class SWLocationManager {

	private static SWLocationManager instance;

	public static SWLocationManager getLocationManager(Context context)
	{
		if (instance == null)
			instance = new SWLocationManager();
		return instance;
	}
}
