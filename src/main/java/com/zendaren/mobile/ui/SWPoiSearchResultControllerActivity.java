/*
 * A not-implemented screen subclass that also carries a public static park world.
 */
package com.zendaren.mobile.ui;

import com.zendaren.mobile.SWParkWorld;

public class SWPoiSearchResultControllerActivity extends NotImplementedActivity {
	public static SWParkWorld parkWorld;
}
