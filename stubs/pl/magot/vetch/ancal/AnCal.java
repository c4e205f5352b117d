// Stand-in for the AnCal calendar, outside code that is not part of this project: only the two
// statics that the app sets.
package pl.magot.vetch.ancal;

import com.zendaren.mobile.SWParkWorld;

public class AnCal {
	public static int previousTab;
	public static SWParkWorld park;
}
