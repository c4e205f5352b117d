/*
 * Inherits the not-implemented screen; its static park world field is named park.
 */
package com.zendaren.mobile.ui;

import com.zendaren.mobile.SWParkWorld;

public class SWPoiSearchControllerActivity extends NotImplementedActivity {
	public static SWParkWorld park;
}
