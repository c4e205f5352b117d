/*
 * A plain class, not an activity, holding one public static park world.
 */
package com.zendaren.mobile.ui;

import com.zendaren.mobile.SWParkWorld;

public class SWOurCommitmentController {
	public static SWParkWorld parkWorld;
}
