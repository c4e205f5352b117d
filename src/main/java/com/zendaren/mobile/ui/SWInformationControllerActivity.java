/*
 * Builds the "More" screen as one scrollable column: a navigation bar, a table of five icon rows
 * each tagged with a section constant, a logo, the installed version and a footer. Every label
 * comes from the static parkWorld string manager, which must be assigned before onCreate runs.
 * SWMainTabsActivity assigns it in its own onCreate. The back key switches the shared tab host to
 * the home tab instead of leaving this screen.
 */
package com.zendaren.mobile.ui;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import com.zendaren.mobile.R;
import com.zendaren.mobile.SWParkWorld;

import pl.magot.vetch.ancal.AnCal;

public class SWInformationControllerActivity extends Activity {
		
	/**
	 * Assigned from outside before this activity is created; onCreate uses it with no null check.
	 */
	public static SWParkWorld parkWorld;
	public static String travelUrl = "http://www.course-travel.example/travel";
	
	/**
	 * Section ids handed to each UITableViewCell. They run 0 to 4 in the same order the rows are
	 * added below.
	 */
	public static final int SW_SECTION_MEMBERSHIP = 0;
	public static final int SW_SECTION_WEBSITE = 1;
	public static final int SW_SECTION_JOIN_SPECIALS = 2;
	public static final int SW_SECTION_COMMUNITYINFO = 3;
	public static final int SW_SECTION_CARFINDER = 4;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		SWNavigationTitle title = new SWNavigationTitle(this, parkWorld.getStringManager().getLocalizedString("tb.btn.more_title", "More"), " ");
		UINavigationController navigationBar = new UINavigationController(this, title);

		// Stores the tab that was current when this screen was built in AnCal's static field. This
		// needs SWMainTabsActivity.th to be set already.
		AnCal.previousTab = SWMainTabsActivity.th.getCurrentTab();
		
	
		// root scrollview
		ScrollView scrollView = new ScrollView(this);
		
		// A ScrollView takes a single child, so the bar, table, logo and texts all go into this
		// vertical layout.
		LinearLayout ll = new LinearLayout(this);
		ll.setOrientation( LinearLayout.VERTICAL ); 
		ll.addView(navigationBar);
		scrollView.addView(ll);
		
    	// create the table
    	TableLayout tblLayout = new TableLayout(this);
    	ll.addView(tblLayout);
		
		String textLabel = parkWorld.getStringManager().getLocalizedString("", "Membership");
		
		Bitmap image = BitmapFactory.decodeResource(getResources(), R.drawable.cell_icon_membership);
		tblLayout.addView(new UITableViewCell(this, textLabel, " ", image, SW_SECTION_MEMBERSHIP));
		
		// Each row is followed by a separator, including the last one.
		tblLayout.addView(new TableInfoSeparator(this));
		
	
		textLabel = parkWorld.getStringManager().getLocalizedString("", "Mobile Website");
		image = BitmapFactory.decodeResource(getResources(), R.drawable.cell_icon_website);
		tblLayout.addView(new UITableViewCell(this, textLabel, " ", image, SW_SECTION_WEBSITE));
		tblLayout.addView(new TableInfoSeparator(this));
	
		textLabel = parkWorld.getStringManager().getLocalizedString("", "Join Our Specials List");
		image = BitmapFactory.decodeResource(getResources(), R.drawable.cell_icon_joinspecials);
		tblLayout.addView(new UITableViewCell(this, textLabel, " ", image, SW_SECTION_JOIN_SPECIALS));
		tblLayout.addView(new TableInfoSeparator(this));
		
		textLabel =  parkWorld.getStringManager().getLocalizedString("", "Community Information");
		image = BitmapFactory.decodeResource(getResources(), R.drawable.cell_icon_communityinfo);
		tblLayout.addView(new UITableViewCell(this, textLabel, " ", image, SW_SECTION_COMMUNITYINFO));
		
		tblLayout.addView(new TableInfoSeparator(this));
		
		
	
		textLabel =  parkWorld.getStringManager().getLocalizedString("info.carfinder", "Car Finder");
		image = BitmapFactory.decodeResource(getResources(), R.drawable.cell_icon_carfinder);
		tblLayout.addView(new UITableViewCell(this, textLabel, " ", image, SW_SECTION_CARFINDER));
		
		tblLayout.addView(new TableInfoSeparator(this));
		
		
		
		
		// company logo
		ImageView logoImg = new ImageView(this);
		Bitmap logo = BitmapFactory.decodeResource(getResources(), R.drawable.cell_logo_seaworld);
		logoImg.setImageBitmap( logo );
		ll.addView(logoImg);
		
		
		// Fallback text, kept only if the package lookup throws NameNotFoundException; that
		// exception is just printed.
		String versionName = "1.2";
		try
		{
			versionName	= getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {e.printStackTrace();}

		
		TextView version = new TextView(this);
		// Label and version are joined by one space, so a localized "Version" plus the fallback
		// gives "Version 1.2".
		version.setText(String.format("%s %s", parkWorld.getStringManager().getLocalizedString("info.version", "Version"), 
				versionName));
		version.setTextColor(Color.BLACK);
		version.setGravity(Gravity.CENTER);
		
		ll.addView(version);
		
		
		TextView footer = new TextView(this);
		footer.setText(parkWorld.getStringManager().getLocalizedString("info.footer", "2010 Powered by Example Studio, all rights reserved."));
		footer.setTextColor(Color.LTGRAY);
		footer.setGravity(Gravity.CENTER);
		
		ll.addView(footer);
		
		
		// The white background is set on the inner layout, not on the ScrollView.
		ll.setBackgroundColor(Color.WHITE);
		setContentView(scrollView);
	}
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {	
    	boolean dealWithIt = true;
    	
    	// Only ACTION_DOWN events are handled. Returning true consumes the key, so the system's
    	// own back handling does not run.
    	if (event.getAction() == KeyEvent.ACTION_DOWN)
    	{
    		if (keyCode == KeyEvent.KEYCODE_BACK)
    		{
    			// HOME has ordinal 0, which is the index of the first tab added, so this shows the
    			// Home tab.
    			SWMainTabsActivity.th.setCurrentTab(SWMainTabsActivity.TabsActivityEnum.HOME.ordinal());
    		}
    		else if (keyCode == KeyEvent.KEYCODE_SEARCH)
    		{
    			// swallow the search key
    		}
    		else
    			dealWithIt = false;
    	}
    	else
    		dealWithIt = false;
    	
    	// False hands unhandled keys and non-down actions to the default processing.
    	return dealWithIt;
    }

}
