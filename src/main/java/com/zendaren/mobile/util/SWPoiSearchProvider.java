/*
 * A utility-package class holding only a public static park world.
 */
package com.zendaren.mobile.util;

import com.zendaren.mobile.SWParkWorld;

public class SWPoiSearchProvider {
	public static SWParkWorld parkWorld;
}
