/*
 * Checks how the park world is created, shared and rebuilt. The app keeps the park world, the
 * language and the path in static fields that outlive a test. freshProcess therefore resets them
 * before and after each test, as a new process would find them. The tests then launch the whole
 * app, or only the tab host, and read the results back through those statics.
 */
package com.zendaren.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.zendaren.mobile.data.SWStringManager;
import com.zendaren.mobile.ui.SWInformationControllerActivity;
import com.zendaren.mobile.ui.SWMainTabsActivity;
import com.zendaren.mobile.ui.SplashScreenActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ParkWorldTest {

	/**
	 * Runs both before and after each test, so leftovers from an earlier test class cannot leak
	 * in, and this class leaves none behind.
	 */
	@Before
	@After
	public void freshProcess()
	{
		SplashScreenActivity.parkWorld = null;
		SWMainTabsActivity.path = null;
		SWMainTabsActivity.langId = null;
	}

	@Test
	public void splashHandsItsParkWorldToTheTabHost()
	{
		AppStart.launch();
		// The reset left the language null, so checkData filled it from the default locale; the
		// test expects Robolectric's default locale to be English.
		assertEquals("en", SWMainTabsActivity.langId);
		// assertSame requires the tab host to reuse the splash's instance, not an equal copy.
		assertSame(SplashScreenActivity.parkWorld, SWMainTabsActivity.parkWorld);
		assertSame(SplashScreenActivity.parkWorld, SWInformationControllerActivity.parkWorld);
		// Compare the next test, where starting the tab host without the splash does fill path.
		assertNull(SWMainTabsActivity.path);
	}

	@Test
	public void tabHostRebuildsTheParkWorldFromTheStoredPath()
	{
		// Without the splash, the tab host reads selectedPath itself. No park.properties is found
		// under "elsewhere", so the club URL lookup yields null.
		RuntimeEnvironment.getApplication().getSharedPreferences("zendaren-park-prefs", Context.MODE_PRIVATE).edit()
				.putString("selectedPath", "elsewhere").commit();
		Robolectric.buildActivity(SWMainTabsActivity.class).setup();
		assertEquals("elsewhere", SWMainTabsActivity.path);
		assertNull(SWMainTabsActivity.parkWorld.getParkInfo().getClubInfoURL());

		// With the preferences cleared, the path falls back to "", the assets root, whose
		// park.properties supplies the club URL.
		RuntimeEnvironment.getApplication().getSharedPreferences("zendaren-park-prefs", Context.MODE_PRIVATE).edit().clear().commit();
		SWMainTabsActivity.path = null;
		Robolectric.buildActivity(SWMainTabsActivity.class).setup();
		assertEquals("", SWMainTabsActivity.path);
		assertEquals("http://www.golf-club.example/contact", SWMainTabsActivity.parkWorld.getParkInfo().getClubInfoURL());
	}

	@Test
	public void localizedStringsFallBackToTheDefault()
	{
		AppStart.launch();
		SWStringManager strings = SWMainTabsActivity.parkWorld.getStringManager();
		// A key found in strings_en.properties returns its value; a missing key returns the
		// caller's default.
		assertEquals("Car Finder", strings.getLocalizedString("info.carfinder", "Finder"));
		assertEquals("Finder", strings.getLocalizedString("no.such.key", "Finder"));
		assertEquals("Membership", strings.getLocalizedString("", "Membership"));

		// With language xx no matching strings file is found, so even known keys return the
		// default.
		SWMainTabsActivity.langId = "xx";
		AppStart.launch();
		assertEquals("Finder", SWMainTabsActivity.parkWorld.getStringManager().getLocalizedString("info.carfinder", "Finder"));
	}

	@Test
	public void parkInfoComesFromParkProperties()
	{
		AppStart.launch();
		// Both URLs must come from the root park.properties read during launch.
		assertEquals("http://weather.golf-club.example/forecast", SWMainTabsActivity.parkWorld.getParkInfo().getWeatherServiceURL());
		assertEquals("http://shop.golf-club.example/hole-tour", SWMainTabsActivity.parkWorld.getParkInfo().getGolfShopURL());
	}

	@Test
	public void stopKeepsThePoisAndDestroyClearsTheParkWorld()
	{
		ActivityController<SWMainTabsActivity> tabs = AppStart.launch();
		// After pause and stop, the static list must still hold the four points; destroy must then
		// clear the shared park world.
		tabs.pause().stop();
		assertEquals(4, SWMainTabsActivity.list.size());
		assertEquals("Clubhouse", SWMainTabsActivity.list.get(0).name);
		tabs.destroy();
		assertNull(SWMainTabsActivity.parkWorld);
	}

	@Test
	public void distancesAreShownInYardsOrMiles()
	{
		SWMainTabsActivity tabs = AppStart.launch().get();
		// Integer.MAX_VALUE stands for no distance and prints N/A. The other expectations fit
		// meters as input: 500 × 1.0936 ≈ 546.8, shown as 547 yd, and 1000 m ≈ 0.62 mi, shown as
		// 0.6.
		assertEquals("N/A", tabs.makeStringFromDistance(Integer.MAX_VALUE));
		assertEquals("~ 547 yd", tabs.makeStringFromDistance(500));
		assertEquals("~ 0.6 mi", tabs.makeStringFromDistance(1000));
	}
}
