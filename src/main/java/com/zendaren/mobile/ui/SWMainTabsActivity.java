/*
 * Hosts the app's tab host and wires up the shared state that the other screens read from static
 * fields. onCreate takes the park model from the splash screen, or rebuilds it from a saved path,
 * and hands it and one location manager to many screen classes. It then registers eighteen tabs
 * whose order matches TabsActivityEnum. Only the first five tab buttons stay visible; the rest are
 * reached in code through th.setCurrentTab with an enum ordinal. The tab bar is moved below the
 * content and restyled, and onTabChanged moves the highlight onto the visible tab the user picked.
 * A helper formats distances in yards or miles.
 */
package com.zendaren.mobile.ui;

import android.app.TabActivity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabHost.OnTabChangeListener;
import android.widget.TabHost.TabSpec;
import android.widget.TabWidget;
import android.widget.TextView;

import com.zendaren.gpscaddie.GPSCaddieMapActivity;
import com.zendaren.mobile.R;
import com.zendaren.mobile.SWParkWorld;
import com.zendaren.mobile.data.SWPoiData;
import com.zendaren.mobile.location.SWLocationManager;
import com.zendaren.mobile.location.SWMapGeoPositionLayer;
import com.zendaren.mobile.util.SWPoiSearchProvider;
import com.zendaren.mobile.util.SWUtils;
import com.zendaren.scorecard.ScoreCardLoginActivity;
import com.zendaren.scorecard.ScorecardActivity;

import java.util.List;

import pl.magot.vetch.ancal.AnCal;

public class SWMainTabsActivity extends TabActivity implements OnTabChangeListener{

	/**
	 * Shared park model. It is set in onCreate and cleared in onDestroy; the other screen classes
	 * receive this same reference.
	 */
	public static SWParkWorld parkWorld;
	/**
	 * Static so other activities can switch tabs, as SWInformationControllerActivity does. It
	 * stays null until onCreate assigns it.
	 */
	public static TabHost th = null;
	
	/**
	 * Drawable used to mark the highlighted tab. It is taken from a tab's state list in onCreate
	 * and reused in onTabChanged.
	 */
	public static Drawable selectedDrawable;
		
	/**
	 * Screen size in pixels, filled in onCreate from the default display.
	 */
	public static int width;
	public static int height;

	/**
	 * Set by the constructor, so getInstance returns the most recently constructed activity.
	 */
	private static SWMainTabsActivity instance;
	public static final boolean isRetinaSupported = true;
	public static List<SWPoiData> list = null;

	private static DisplayMetrics metrics = new DisplayMetrics();
	StateListDrawable tabBackgroundStates;
	/**
	 * Index of the tab that currently has the highlight. It starts at 0, the Home tab.
	 */
	int tabSelected=0;
	public static TabSpec tbs1;
	/**
	 * path and langId are used only when parkWorld has to be rebuilt in onCreate.
	 */
	public static String path;
	public static String langId;
	
	/**
	 * Each constant's ordinal is used as a tab index, so the order must match the addTab order in
	 * onCreate. For example, SW_CARFINDER has ordinal 15, the sixteenth tab added, car_finder.
	 */
	public enum TabsActivityEnum {
		HOME,
		CLUB_INFO,
		CAMERA,
		DIRECTIONS,
		MORE,
		SW_POI_SEARCH_RESULT_ACTIVITY,
		SW_POI_DETAILS_ACTIVITY,
		SW_POI_SEARCH_ACTIVITY,
		INFO_HELP,
		INFO_TRAVEL,
		INFO_DIRECTION,
		INFO_WEATHER,
		SEARCH_BOX_ACTIVITY,
		SW_STAY_CONNECTED,
		SW_SCORE_CARD_LOGIN,
		SW_CARFINDER,
		SW_SPECIAL_OFFERS,
		SW_CAMERA_AR
	}
	
	public SWMainTabsActivity ()
	{
		instance = this;
	}
	public static SWMainTabsActivity getInstance()
	{
		return instance;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		System.out.println("*****SWMainTabsActivity: onCreate: path: "+path+"**************");
		
		// If the splash screen supplied no model, it is rebuilt. The path comes from the
		// "selectedPath" preference when path was not set.
		parkWorld = SplashScreenActivity.parkWorld;
		if (parkWorld == null)
		{
			System.out.println("*****SWMainTabsActivity: onCreate: parkWorld is NULL**************");
			SWUtils.checkData();
			if(path == null)
			{
				SharedPreferences settings = getSharedPreferences("zendaren-park-prefs", MODE_PRIVATE);
				path = settings.getString("selectedPath", "");
			}
			
			parkWorld = new SWParkWorld(path, langId, this);
		}
		
		MainActivity.childActivity=this;
		// Called on the model before its reference is spread to the other screens below.
		parkWorld.generateUpdateManagers();
		
		
		// Fills the shared metrics object. width and height are only valid after this runs.
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		height = metrics.heightPixels;
		width = metrics.widthPixels;
		
		SWPoiSearchControllerActivity.park = parkWorld;
		UITableViewCell.park = parkWorld;
		SWPoiSearchResultControllerActivity.parkWorld = parkWorld;
		SWWheelControllerActivity.parkWorld = parkWorld;

		SWStayConnectedControllerActivity.parkWorld = parkWorld;
		SWSpecialOffersControllerActivity.parkWorld = parkWorld;
		
		
		SWPoiDetailsControllerActivity.parkWorld = parkWorld;
		ScorecardActivity.parkWorld = parkWorld;
		GPSCaddieMapActivity.parkWorld = parkWorld;
			
		
		// initiate the location manager
	    SWLocationManager locManager = SWLocationManager.getLocationManager(this);
	    parkWorld.setLocationManager(locManager);
	    SWWheelControllerActivity.locationManager = locManager;
	    SWMapGeoPositionLayer.locationManager = locManager;
	    SWMapScene.locationManager = locManager;
	    
	    String contact_url = parkWorld.getParkInfo().getClubInfoURL();
	    SWWebViewControllerActivity.setUrlStr(contact_url);
	    
	    String weather_url = parkWorld.getParkInfo().getWeatherServiceURL();
	     SWWebViewControllerActivity.setUrlStr(weather_url);
	    
	    String holetour_url = parkWorld.getParkInfo().getGolfShopURL();
	    SWWebViewControllerActivity.setUrlStr(holetour_url);	    
	    
	    
		SWGeneralInformationControllerActivity.parkWorld = parkWorld;
		SWInformationControllerActivity.parkWorld = parkWorld;	
		SWMapGeoPositionLayer.locationManager = locManager;
		SWMapScene.locationManager = locManager;
		SWOurCommitmentController.parkWorld = parkWorld;
		AnCal.park = parkWorld;
		SWPoiSearchProvider.parkWorld = parkWorld;
		
		SearchBoxActivity.parkWorld = parkWorld;
		
		SWWebViewControllerActivity.parkWorld = parkWorld; 
		
		
		th = getTabHost();
		
		
		tbs1 = th.newTabSpec("Home");
		tbs1.setIndicator("Home",  getResources().getDrawable(R.drawable.tb_icon_home));
		tbs1.setContent(new Intent(this, SWWheelControllerActivity.class));

		TabSpec tbs2 = th.newTabSpec("Contact");
		tbs2.setIndicator("Contact",  getResources().getDrawable(R.drawable.tb_icon_contact));
		Intent con_intent = new Intent(this, SWWebViewControllerActivity.class);
		con_intent.putExtra("title", "Contact");
		// Web tabs get their page through the "urlstr" and "title" extras. The Info_* web tabs
		// further down are created without them.
		con_intent.putExtra("urlstr", contact_url);
		tbs2.setContent(con_intent);
		
		TabSpec tbs3 = th.newTabSpec("Weather");
		tbs3.setIndicator("Weather",  getResources().getDrawable(R.drawable.tb_icon_weather));
		Intent intent3 = new Intent(this, SWWebViewControllerActivity.class);
		intent3.putExtra("title", " ");
		intent3.putExtra("urlstr", weather_url );
		tbs3.setContent(intent3);
		
		SWMapController.setParkWorld(parkWorld);
		TabSpec tbs4 = th.newTabSpec("Hole Tour");
		tbs4.setIndicator("Hole Tour",  getResources().getDrawable(R.drawable.tb_icon_holetour));
		Intent intent4 = new Intent(this, SWWebViewControllerActivity.class);
		intent4.putExtra("urlstr", holetour_url);
		intent4.putExtra("title", "Hole Tour");
		tbs4.setContent(intent4);

		
		TabSpec tbs5 = th.newTabSpec("More");
		tbs5.setIndicator("More",  getResources().getDrawable(R.drawable.tb_icon_more));
		tbs5.setContent(new Intent(this, SWInformationControllerActivity.class));


		TabSpec tbs6 = th.newTabSpec("SW_POI_SEARCH_RESULT_ACTIVITY");
		tbs6.setIndicator("Much More",  getResources().getDrawable(R.drawable.tb_icon_more));
		tbs6.setContent(new Intent(this, SWPoiSearchResultControllerActivity.class));


		TabSpec tbs7 = th.newTabSpec("PoiDetails");
		tbs7.setIndicator("PoiDetails");
		tbs7.setContent(new Intent(this, SWPoiDetailsControllerActivity.class));

		
		TabSpec tbs8 = th.newTabSpec("PoiSearchActivity");
		tbs8.setIndicator("PoiSearch");
		tbs8.setContent(new Intent(this, SWPoiSearchControllerActivity.class));

		
		TabSpec tbs9 = th.newTabSpec("Info_Help");
		tbs9.setIndicator("Info_Help");
		tbs9.setContent(new Intent(this, SWWebViewControllerActivity.class));

		
		TabSpec tbs10 = th.newTabSpec("Info_Travel");
		tbs10.setIndicator("Info_Travel");
		tbs10.setContent(new Intent(this, SWWebViewControllerActivity.class));

		
		TabSpec tbs11 = th.newTabSpec("Info_Direction");
		tbs11.setIndicator("Info_Direction");
		tbs11.setContent(new Intent(this, NotImplementedActivity.class));

		
		TabSpec tbs12 = th.newTabSpec("Info_Weather");
		tbs12.setIndicator("Info_Weather");
		tbs12.setContent(new Intent(this, SWWebViewControllerActivity.class));

		
		TabSpec tbs13 =  th.newTabSpec("Search_Box");
		tbs13.setIndicator("Search_Box");
		tbs13.setContent(new Intent(this, SearchBoxActivity.class));
		
		TabSpec tbs14 = th.newTabSpec("Stay_Connect");
		tbs14.setIndicator("Stay_Connect");
		tbs14.setContent(new Intent(this, SWStayConnectedControllerActivity.class));

		TabSpec tbs15 = th.newTabSpec("score_card_LOGIN");
		tbs15.setIndicator("score_card_LOGIN");
		tbs15.setContent(new Intent(this, ScoreCardLoginActivity.class));
		
		TabSpec tbs16 = th.newTabSpec("car_finder");
		tbs16.setIndicator("car_finder");
		tbs16.setContent(new Intent(this, SWCarFinderActivity.class)); 
		
		
		TabSpec tbs17 = th.newTabSpec("Special_Offers");
		tbs17.setIndicator("Special_Offers");
		tbs17.setContent(new Intent(this, SWSpecialOffersControllerActivity.class));

		
		// AR range finder
			TabSpec tbs18 = th.newTabSpec("Range_Finder");
			tbs18.setIndicator("Range_Finder");
			tbs18.setContent(new Intent(this, SWCameraControllerPickerAR.class));
		
		
		// Requests a collection before the tabs are attached.
		System.gc();
		
		// Adding tabs in this order fixes their indexes at 0 to 17, the same as the
		// TabsActivityEnum ordinals.
		th.addTab(tbs1);
		th.addTab(tbs2);
		th.addTab(tbs3);
		th.addTab(tbs4);
		th.addTab(tbs5);
		th.addTab(tbs6);
		th.addTab(tbs7);
		th.addTab(tbs8);
		th.addTab(tbs9);
		th.addTab(tbs10);
		th.addTab(tbs11);
		th.addTab(tbs12);
		th.addTab(tbs13);
		th.addTab(tbs14);
		th.addTab(tbs15);
		th.addTab(tbs16);
		th.addTab(tbs17);
		th.addTab(tbs18);
		
		// Indexes 5 to 17 are hidden. Their buttons disappear, but setCurrentTab can still select
		// them.
		getTabWidget().getChildAt(5).setVisibility(View.GONE);
		getTabWidget().getChildAt(6).setVisibility(View.GONE);
		getTabWidget().getChildAt(7).setVisibility(View.GONE);
		getTabWidget().getChildAt(8).setVisibility(View.GONE);
		getTabWidget().getChildAt(9).setVisibility(View.GONE);
		getTabWidget().getChildAt(10).setVisibility(View.GONE);
		getTabWidget().getChildAt(11).setVisibility(View.GONE);
		getTabWidget().getChildAt(12).setVisibility(View.GONE);
		getTabWidget().getChildAt(13).setVisibility(View.GONE);
		getTabWidget().getChildAt(14).setVisibility(View.GONE);
		getTabWidget().getChildAt(15).setVisibility(View.GONE);
		getTabWidget().getChildAt(16).setVisibility(View.GONE);
		getTabWidget().getChildAt(17).setVisibility(View.GONE);
		
		
		
		Log.d("Tabs", ""+getTabWidget().getTabCount());
		
		// move the tab bar below the content
		TabWidget t = (TabWidget)((LinearLayout)th.getChildAt(0)).getChildAt(0);
   	 	((LinearLayout)th.getChildAt(0)).removeView(t);
   	 	((LinearLayout)th.getChildAt(0)).addView(t);
   	 	t.setBackgroundColor(Color.BLACK);
   	 	t.setDividerDrawable(null);
   	 	// Stores the drawable that tab 1's state list is currently showing and paints tab 0 with
   	 	// it as the first highlight.
   	 	tabBackgroundStates = (StateListDrawable)t.getChildTabViewAt(1).getBackground();
   	 	selectedDrawable  = tabBackgroundStates.getCurrent();
   	 	getTabWidget().getChildAt(0).setBackgroundDrawable(selectedDrawable);
   	 	
   	 	ViewGroup v = ((ViewGroup) t.getChildTabViewAt(0));
   	 	// Assumes child 1 of each tab indicator view is its label TextView.
   	 	TextView tv = (TextView) v.getChildAt(1);
		tv.setTextColor(Color.WHITE);
   	 		// Starts at 1 so tab 0 keeps the highlight. Every other tab, hidden ones included,
   	 		// gets a dark grey background and white text.
   	 		for(int i=1;i<getTabWidget().getChildCount();i++)
   	   	 	{
   	   	 	
   	   	 		getTabWidget().getChildTabViewAt(i).setBackgroundColor(Color.DKGRAY);
   	   	 		v = ((ViewGroup) t.getChildTabViewAt(i));
   	   	 		tv = (TextView) v.getChildAt(1);
   	   	 		tv.setTextColor(Color.WHITE);
   	   	 	}
   	 	
   	 	th.setOnTabChangedListener(this);
		
	}

	@Override
		public void onTabChanged(String tabId) {
		// Called on every tab switch, so the bar is shown again even if a screen had hidden it.
		getTabWidget().setVisibility(View.VISIBLE);
		
		Log.v("TABCHANGE", "Tab changed to "+tabId);
		// Switching to a hidden tab leaves the highlight where it was. For example, opening
		// car_finder (index 15) from More keeps More marked. Otherwise the old tab goes back to
		// dark grey, and the new one gets selectedDrawable and becomes tabSelected.
		if(getTabWidget().getChildAt(th.getCurrentTab()).getVisibility()!=View.GONE){
			th.getTabWidget().getChildTabViewAt(tabSelected).setBackgroundColor(Color.DKGRAY);
			th.getCurrentTabView().setBackgroundDrawable(selectedDrawable);
			tabSelected = th.getCurrentTab();
		}
		System.gc();
	}
	
	public static void shutDown()
	{
		// Ends the whole process with status 0, not just this activity.
		System.exit(0);
	}

	@Override
	protected void onStop() {
		 super.onStop();
		 
		      // Saves the model's active POI list in the static list each time the activity stops.
		      list = parkWorld.getPoiManager().activePoiList();
		      
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
		System.gc();
	}
	
	/**
	 * Converts a distance in meters to a localized text. Integer.MAX_VALUE is treated as "no
	 * distance" and shown as N/A.
	 */
	public String  makeStringFromDistance(int distanceInMeters)
	{
		String distText="";
		//	convert the distance to yards
		String localized_metric = null;
		
		if (distanceInMeters == Integer.MAX_VALUE)
		{
			distText = parkWorld.getStringManager().getLocalizedString("global.n/a", "N/A");
		}
		else
		{
			// For example, 500 m × 1.0936133 gives 546.8 yd, which is below 880 and prints as "~
			// 547 yd".
			float distanceInYards = distanceInMeters * 1.0936133F;
			
			// 880 yd is half a mile; from there on the text switches to miles.
			if (distanceInYards < 880)
			{
				localized_metric = parkWorld.getStringManager().getLocalizedString("dist.yd", "yd");
				distText = String.format("~ %2.0f %s", distanceInYards, localized_metric);
			}
			else
			{
				// For example, 1000 m gives 1093.6 yd, and 1093.6 / 1760 gives 0.62 mi, which
				// prints with one decimal as "~ 0.6 mi".
				float distanceInMiles = distanceInYards/1760;
				localized_metric = parkWorld.getStringManager().getLocalizedString("dist.mi", "mi");
				distText = String.format("~ %2.1f %s", distanceInMiles, localized_metric);
			}
		}
		
		return distText;
	}
	
	 @Override
	    protected void onDestroy() {
		 super.onDestroy();
		 // Clearing the model means the next onCreate takes it from the splash screen again or
		 // rebuilds it from the saved path.
		 parkWorld = null;
		 finish();	
	        System.gc();
	    }
	 
}
