/*
 * Checks the tab host launched through AppStart. Eighteen tabs exist and only the first five are
 * shown. The tab bar sits below the content, the highlight lands only on shown tabs, and each tab
 * opens the right screen. Every check reaches a tab's screen through the local activity manager
 * and walks its view tree by child index, with the navigation bar as child 0.
 */
package com.zendaren.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.zendaren.mobile.ui.SWMainTabsActivity;
import com.zendaren.mobile.ui.SWMainTabsActivity.TabsActivityEnum;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TabsTest {

	private SWMainTabsActivity tabs;
	private TabHost th;
	private TabWidget tabWidget;

	/**
	 * A fresh launch before each test; the host and its widget are cached from it.
	 */
	@Before
	public void start()
	{
		tabs = AppStart.launch().get();
		th = SWMainTabsActivity.th;
		tabWidget = tabs.getTabWidget();
	}

	/** The content of the tab that is now current: its navigation bar first. */
	private ViewGroup open(TabsActivityEnum tab)
	{
		// Selecting a tab starts or resumes that tab's activity, which then becomes the manager's
		// current activity.
		th.setCurrentTab(tab.ordinal());
		Activity screen = tabs.getLocalActivityManager().getCurrentActivity();
		return (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
	}

	private static String title(ViewGroup screen)
	{
		// Screen child 0 is the navigation bar, its child 0 the SWNavigationTitle, and that
		// title's child 0 the upper line.
		ViewGroup navigationTitle = (ViewGroup) ((ViewGroup) screen.getChildAt(0)).getChildAt(0);
		return ((TextView) navigationTitle.getChildAt(0)).getText().toString();
	}

	@Test
	public void mainScreenShowsFiveTabsBelowTheContent()
	{
		// Tabs 0 to 4 must be visible and tabs 5 to 17 gone.
		assertEquals(18, tabWidget.getTabCount());
		String[] shown = {"Home", "Contact", "Weather", "Hole Tour", "More"};
		for (int i = 0; i < 18; i++)
			assertEquals(i < 5 ? View.VISIBLE : View.GONE, tabWidget.getChildTabViewAt(i).getVisibility());
		for (int i = 0; i < 5; i++)
			assertEquals(shown[i], AppStart.tabTitle(tabWidget, i));
		// The widget is child 1 of the host's first LinearLayout, after the content, which places
		// the bar below it.
		assertSame(tabWidget, ((LinearLayout) th.getChildAt(0)).getChildAt(1));
		assertEquals(0, th.getCurrentTab());
		// At start tab 0 is current, so it alone carries selectedDrawable.
		assertSame(SWMainTabsActivity.selectedDrawable, tabWidget.getChildTabViewAt(0).getBackground());
		assertEquals("Home", title(open(TabsActivityEnum.HOME)));
	}

	@Test
	public void onlyShownTabsTakeTheHighlight()
	{
		// With MORE at index 4 current, tab 4 takes the highlight and every other tab gets plain
		// dark grey.
		th.setCurrentTab(TabsActivityEnum.MORE.ordinal());
		assertSame(SWMainTabsActivity.selectedDrawable, tabWidget.getChildTabViewAt(4).getBackground());
		assertEquals(Color.DKGRAY, ((ColorDrawable) tabWidget.getChildTabViewAt(0).getBackground()).getColor());

		// Opening the hidden car finder tab at index 15 leaves the highlight on More; tab 15 only
		// gets the grey background.
		assertEquals("Car Finder", title(open(TabsActivityEnum.SW_CARFINDER)));
		assertSame(SWMainTabsActivity.selectedDrawable, tabWidget.getChildTabViewAt(4).getBackground());
		assertEquals(Color.DKGRAY, ((ColorDrawable) tabWidget.getChildTabViewAt(15).getBackground()).getColor());
	}

	@Test
	public void webTabsLoadTheParkUrls()
	{
		String shop = "http://shop.golf-club.example/hole-tour";
		// Each row holds a tab, its expected title and its expected URL. A " " title is what the
		// web screen shows when no title is given, and the last four tabs all load the golf shop
		// URL.
		Object[][] pages = {
				{TabsActivityEnum.CLUB_INFO, "Contact", "http://www.golf-club.example/contact"},
				{TabsActivityEnum.CAMERA, " ", "http://weather.golf-club.example/forecast"},
				{TabsActivityEnum.DIRECTIONS, "Hole Tour", shop},
				{TabsActivityEnum.INFO_HELP, " ", shop},
				{TabsActivityEnum.INFO_TRAVEL, " ", shop},
				{TabsActivityEnum.INFO_WEATHER, " ", shop}};
		for (Object[] page : pages)
		{
			ViewGroup screen = open((TabsActivityEnum) page[0]);
			assertEquals(page[1], title(screen));
			// Child 1 of a web screen is its WebView, after the bar; the shadow records the last
			// URL passed to loadUrl.
			assertEquals(page[2], shadowOf((WebView) screen.getChildAt(1)).getLastLoadedUrl());
		}
	}

	@Test
	public void hiddenTabsOpenTheirTitledScreens()
	{
		// Each hidden tab opens a not-implemented screen titled with its label.
		Object[][] screens = {
				{TabsActivityEnum.SW_POI_SEARCH_RESULT_ACTIVITY, "Search Results"},
				{TabsActivityEnum.SW_POI_DETAILS_ACTIVITY, "Details"},
				{TabsActivityEnum.SW_POI_SEARCH_ACTIVITY, "Search"},
				{TabsActivityEnum.INFO_DIRECTION, "Directions"},
				{TabsActivityEnum.SEARCH_BOX_ACTIVITY, "Search Box"},
				{TabsActivityEnum.SW_STAY_CONNECTED, "Stay Connected"},
				{TabsActivityEnum.SW_SCORE_CARD_LOGIN, "Score Card Login"},
				{TabsActivityEnum.SW_SPECIAL_OFFERS, "Special Offers"},
				{TabsActivityEnum.SW_CAMERA_AR, "Range Finder"}};
		for (Object[] page : screens)
		{
			ViewGroup screen = open((TabsActivityEnum) page[0]);
			assertEquals(page[1], title(screen));
			// Child 1 is the message TextView that NotImplementedActivity adds after the bar.
			assertEquals("This screen is not implemented yet.", ((TextView) screen.getChildAt(1)).getText().toString());
		}
	}
}
