/*
 * Reads three URL entries by key from the park's properties; a key absent from the file, or a
 * missing file, yields null.
 */
package com.zendaren.mobile.data;

import java.util.Properties;

/**
 * The park's web addresses, from its park.properties.
 */
public class SWParkInfo {

	private final Properties info;

	public SWParkInfo(Properties info)
	{
		this.info = info;
	}

	public String getClubInfoURL()
	{
		return info.getProperty("clubInfoURL");
	}

	public String getWeatherServiceURL()
	{
		return info.getProperty("weatherServiceURL");
	}

	public String getGolfShopURL()
	{
		return info.getProperty("golfShopURL");
	}
}
