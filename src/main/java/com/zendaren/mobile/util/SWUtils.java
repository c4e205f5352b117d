package com.zendaren.mobile.util;

import com.zendaren.mobile.ui.SWMainTabsActivity;

import java.util.Locale;

public class SWUtils {

	/**
	 * Restores what a restarted process lost before the park world is rebuilt: the language
	 * falls back to the device's.
	 */
	public static void checkData()
	{
		if (SWMainTabsActivity.langId == null)
			SWMainTabsActivity.langId = Locale.getDefault().getLanguage();
	}
}
