package com.zendaren.mobile.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zendaren.mobile.SWParkWorld;
import com.zendaren.mobile.util.SWUtils;

/**
 * The launcher: builds the park world from the stored park path and hands it to the tab host.
 */
public class SplashScreenActivity extends Activity {

	public static SWParkWorld parkWorld;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		SWUtils.checkData();
		String path = getSharedPreferences("zendaren-park-prefs", MODE_PRIVATE).getString("selectedPath", "");
		parkWorld = new SWParkWorld(path, SWMainTabsActivity.langId, this);
		startActivity(new Intent(this, SWMainTabsActivity.class));
		finish();
	}
}
