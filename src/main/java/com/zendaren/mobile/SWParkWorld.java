/*
 * Builds one park's data from asset files under its folder path. The constructor only stores the
 * path, the language and the context, so the getters return null until generateUpdateManagers has
 * run. Each run replaces all three managers with new ones. open resolves a file name inside the
 * folder, load reads that file as UTF-8 properties, and pois.txt is read one line at a time into
 * point records.
 */
package com.zendaren.mobile;

import android.content.Context;

import com.zendaren.mobile.data.SWParkInfo;
import com.zendaren.mobile.data.SWPoiData;
import com.zendaren.mobile.data.SWPoiManager;
import com.zendaren.mobile.data.SWStringManager;
import com.zendaren.mobile.location.SWLocationManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * One park: a folder of assets named by its path ("" is the assets root) and the managers built
 * from its files.
 */
public class SWParkWorld {

	private final String path;
	private final String langId;
	private final Context context;
	private SWStringManager stringManager;
	private SWParkInfo parkInfo;
	private SWPoiManager poiManager;
	private SWLocationManager locationManager;

	public SWParkWorld(String path, String langId, Context context)
	{
		this.path = path;
		this.langId = langId;
		this.context = context;
	}

	/**
	 * (Re)builds the string manager, the park info and the POI manager from the park's files. A
	 * missing file leaves its manager empty.
	 */
	public void generateUpdateManagers()
	{
		// The language id is pasted into the file name, so "en" reads strings_en.properties.
		stringManager = new SWStringManager(load("strings_" + langId + ".properties"));
		parkInfo = new SWParkInfo(load("park.properties"));
		List<SWPoiData> pois = new ArrayList<SWPoiData>();
		// If pois.txt cannot be opened, the empty catch leaves the list empty; if reading fails
		// partway, the lines read so far are kept. Each non-blank line is trimmed, so "  Clubhouse
		// " becomes the name "Clubhouse".
		try (BufferedReader in = new BufferedReader(new InputStreamReader(open("pois.txt"), "UTF-8")))
		{
			for (String line; (line = in.readLine()) != null; )
				if (line.trim().length() > 0)
					pois.add(new SWPoiData(line.trim()));
		} catch (IOException e) {}
		poiManager = new SWPoiManager(pois);
	}

	private InputStream open(String name) throws IOException
	{
		// The empty path means the assets root: "park.properties" is opened as is, while path
		// "elsewhere" gives "elsewhere/park.properties".
		return context.getAssets().open(path.length() == 0 ? name : path + "/" + name);
	}

	private Properties load(String name)
	{
		Properties properties = new Properties();
		try (InputStream in = open(name))
		{
			properties.load(new InputStreamReader(in, "UTF-8"));
		} catch (IOException e) {}
		return properties;
	}

	public SWStringManager getStringManager()
	{
		return stringManager;
	}

	public SWParkInfo getParkInfo()
	{
		return parkInfo;
	}

	public SWPoiManager getPoiManager()
	{
		return poiManager;
	}

	public void setLocationManager(SWLocationManager locationManager)
	{
		this.locationManager = locationManager;
	}
}
