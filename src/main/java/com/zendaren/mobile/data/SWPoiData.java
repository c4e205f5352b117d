package com.zendaren.mobile.data;

/**
 * One point of interest of the park.
 */
public class SWPoiData {

	public String name;

	public SWPoiData(String name)
	{
		this.name = name;
	}
}
