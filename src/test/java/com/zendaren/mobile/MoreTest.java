package com.zendaren.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zendaren.mobile.ui.SWInformationControllerActivity;
import com.zendaren.mobile.ui.SWMainTabsActivity;
import com.zendaren.mobile.ui.SWMainTabsActivity.TabsActivityEnum;
import com.zendaren.mobile.ui.TableInfoSeparator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoreTest {

	private SWMainTabsActivity tabs;
	private SWInformationControllerActivity more;
	private ViewGroup column;
	private ViewGroup table;

	/**
	 * Each test gets its own fresh launch with MORE selected before it runs.
	 */
	@Before
	public void openMore()
	{
		tabs = AppStart.launch().get();
		SWMainTabsActivity.th.setCurrentTab(TabsActivityEnum.MORE.ordinal());
		// Tab content runs as child activities of the local activity manager, so the current one
		// is the More screen itself.
		more = (SWInformationControllerActivity) tabs.getLocalActivityManager().getCurrentActivity();
		// The content frame's child 0 is taken as an outer view whose own child 0 is the column;
		// any extra wrapper in the layout would break every index below.
		column = (ViewGroup) ((ViewGroup) ((ViewGroup) more.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
		// Column child 0 is the navigation bar, so child 1 is the table.
		table = (ViewGroup) column.getChildAt(1);
	}

	private static String text(ViewGroup parent, int index)
	{
		return ((TextView) parent.getChildAt(index)).getText().toString();
	}

	@Test
	public void screenListsTheSectionsAndTheVersion()
	{
		// Column child 0 is the bar, its child 0 the navigation title, and that title's child 0
		// the upper text line.
		assertEquals("More", text((ViewGroup) ((ViewGroup) column.getChildAt(0)).getChildAt(0), 0));
		String[] cells = {"Membership", "Mobile Website", "Join Our Specials List", "Community Information", "Car Finder"};
		int[] icons = {R.drawable.cell_icon_membership, R.drawable.cell_icon_website, R.drawable.cell_icon_joinspecials,
				R.drawable.cell_icon_communityinfo, R.drawable.cell_icon_carfinder};
		// Five cells, each followed by one separator: cell i sits at 2*i and its separator at
		// 2*i+1, so cell 2 is at index 4 and its separator at 5.
		assertEquals(10, table.getChildCount());
		for (int i = 0; i < 5; i++)
		{
			ViewGroup cell = (ViewGroup) table.getChildAt(2 * i);
			assertEquals(cells[i], text(cell, 1));
			ImageView icon = (ImageView) cell.getChildAt(0);
			// The shadow tells which drawable resource the bitmap was decoded from, so icons are
			// matched by resource and not by pixels.
			assertEquals(icons[i], shadowOf(((BitmapDrawable) icon.getDrawable()).getBitmap()).getCreatedFromResId());
			assertTrue(table.getChildAt(2 * i + 1) instanceof TableInfoSeparator);
		}
		ImageView logo = (ImageView) column.getChildAt(2);
		assertEquals(R.drawable.cell_logo_seaworld, shadowOf(((BitmapDrawable) logo.getDrawable()).getBitmap()).getCreatedFromResId());
		assertEquals("Version 1.0", text(column, 3));
		assertEquals("2010 Powered by Example Studio, all rights reserved.", text(column, 4));
	}

	@Test
	public void tappingACellOpensItsSectionsTab()
	{
		// Listed in the same order as the cells above, so cell i must switch to opened[i].
		TabsActivityEnum[] opened = {TabsActivityEnum.SW_SCORE_CARD_LOGIN, TabsActivityEnum.CLUB_INFO,
				TabsActivityEnum.SW_SPECIAL_OFFERS, TabsActivityEnum.SW_STAY_CONNECTED, TabsActivityEnum.SW_CARFINDER};
		for (int i = 0; i < 5; i++)
		{
			// Every click starts from MORE, as it would when the user taps a cell.
			SWMainTabsActivity.th.setCurrentTab(TabsActivityEnum.MORE.ordinal());
			// performClick returns true only when a click listener ran, which shows that the cell
			// listens to itself.
			assertTrue(table.getChildAt(2 * i).performClick());
			assertEquals(opened[i].ordinal(), SWMainTabsActivity.th.getCurrentTab());
		}
	}

	@Test
	public void backGoesHomeAndSearchIsSwallowed()
	{
		// SEARCH is consumed. BACK on key-up and MENU are not handled, and the current tab stays
		// MORE.
		assertTrue(more.onKeyDown(KeyEvent.KEYCODE_SEARCH, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SEARCH)));
		assertFalse(more.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
		assertFalse(more.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU)));
		assertEquals(TabsActivityEnum.MORE.ordinal(), SWMainTabsActivity.th.getCurrentTab());
		// Only BACK on key-down returns true, and it moves the host to HOME.
		assertTrue(more.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertEquals(TabsActivityEnum.HOME.ordinal(), SWMainTabsActivity.th.getCurrentTab());
	}
}
