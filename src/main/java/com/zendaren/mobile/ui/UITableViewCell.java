/*
 * Builds one tappable table row from an image, a black text and a grey detail text, in that order,
 * with 8 pixels of padding. The row is its own click listener. A tap maps its section number
 * through a fixed table to a tab of the main tab host and switches to that tab.
 */
package com.zendaren.mobile.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import com.zendaren.mobile.SWParkWorld;
import com.zendaren.mobile.ui.SWMainTabsActivity.TabsActivityEnum;

/**
 * A table row with an image, a text and a detail text. A tap opens the tab of the cell's section.
 */
public class UITableViewCell extends TableRow implements View.OnClickListener {

	public static SWParkWorld park;

	// Indexed by the SW_SECTION_ constants of SWInformationControllerActivity.
	private static final TabsActivityEnum[] SECTION_TABS = {TabsActivityEnum.SW_SCORE_CARD_LOGIN,
			TabsActivityEnum.CLUB_INFO, TabsActivityEnum.SW_SPECIAL_OFFERS,
			TabsActivityEnum.SW_STAY_CONNECTED, TabsActivityEnum.SW_CARFINDER};

	/**
	 * Must be 0 to 4, the bounds of SECTION_TABS; any other value makes onClick throw
	 * ArrayIndexOutOfBoundsException.
	 */
	private final int section;

	public UITableViewCell(Context context, String text, String detailText, Bitmap image, int section)
	{
		super(context);
		this.section = section;
		setGravity(Gravity.CENTER_VERTICAL);
		setPadding(8, 8, 8, 8);
		ImageView icon = new ImageView(context);
		icon.setImageBitmap(image);
		addView(icon);
		// This makes the children the icon at 0, the text at 1 and the detail at 2; MoreTest reads
		// the text at index 1.
		addText(context, text, Color.BLACK);
		addText(context, detailText, Color.GRAY);
		setOnClickListener(this);
	}

	private void addText(Context context, String text, int color)
	{
		TextView view = new TextView(context);
		view.setText(text);
		view.setTextColor(color);
		view.setPadding(12, 0, 0, 0);
		addView(view);
	}

	@Override
	public void onClick(View v)
	{
		// The enum's ordinal is used as the tab index, so the tab host must add its tabs in enum
		// order. Example: section 1 gives CLUB_INFO, and that tab is selected.
		SWMainTabsActivity.th.setCurrentTab(SECTION_TABS[section].ordinal());
	}
}
