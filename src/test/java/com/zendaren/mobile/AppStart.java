/*
 * Provides launch and tabTitle, which the other Robolectric tests reuse to reach a running tab
 * host, plus one test that prints the tab bar and saves a screenshot.
 */
package com.zendaren.mobile;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabWidget;
import android.widget.TextView;

import com.zendaren.mobile.ui.SWMainTabsActivity;
import com.zendaren.mobile.ui.SplashScreenActivity;

import org.junit.Assert;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app under Robolectric as a device does (README's start command): the launcher, then
 * the activity that it starts. Prints the visible tabs and the current one, and writes the screen
 * to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

	public static ActivityController<SWMainTabsActivity> launch()
	{
		// setup() runs the splash through create, start and resume. Its onCreate asks to start the
		// tab activity and then finishes, so the request is read from the shadow instead of being
		// followed.
		SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
		Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
		// The test stops here if the splash ever asks for a different activity.
		Assert.assertEquals(SWMainTabsActivity.class.getName(), next.getComponent().getClassName());
		// The tab host is built from the exact intent that the splash sent.
		return Robolectric.buildActivity(SWMainTabsActivity.class, next).setup();
	}

	public static String tabTitle(TabWidget tabWidget, int index)
	{
		// Takes the indicator's second child as its label TextView, so it depends on the layout
		// that the platform gives each tab indicator.
		return ((TextView) ((ViewGroup) tabWidget.getChildTabViewAt(index)).getChildAt(1)).getText().toString();
	}

	@Test
	public void start() throws Exception
	{
		SWMainTabsActivity tabs = launch().get();
		TabWidget tabWidget = tabs.getTabWidget();
		// Hidden tabs are skipped, so only the tabs shown in the bar are listed.
		for (int i = 0; i < tabWidget.getTabCount(); i++)
			if (tabWidget.getChildTabViewAt(i).getVisibility() == View.VISIBLE)
				System.out.println("tab " + i + ": " + tabTitle(tabWidget, i));
		System.out.println("current tab: " + tabTitle(tabWidget, SWMainTabsActivity.th.getCurrentTab()));

		View screen = tabs.getWindow().getDecorView();
		// The class's NATIVE graphics mode lets this draw produce real pixels. The target folder
		// must already exist, because FileOutputStream does not create directories.
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		try (FileOutputStream out = new FileOutputStream("target/screen.png"))
		{
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screen written to target/screen.png");
	}
}
