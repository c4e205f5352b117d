/*
 * Holds the park's point list and hands back that same list object.
 */
package com.zendaren.mobile.data;

import java.util.List;

/**
 * The park's points of interest.
 */
public class SWPoiManager {

	private final List<SWPoiData> pois;

	public SWPoiManager(List<SWPoiData> pois)
	{
		this.pois = pois;
	}

	public List<SWPoiData> activePoiList()
	{
		return pois;
	}
}
