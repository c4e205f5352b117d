package com.zendaren.mobile.ui;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.zendaren.mobile.SWParkWorld;

/**
 * A web page under a navigation bar. The intent's "urlstr" is shown, else the URL last given to
 * setUrlStr; the intent's "title" heads it.
 */
public class SWWebViewControllerActivity extends Activity {

	public static SWParkWorld parkWorld;
	private static String urlStr;

	public static void setUrlStr(String url)
	{
		urlStr = url;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		String title = getIntent().getStringExtra("title");
		String url = getIntent().getStringExtra("urlstr");
		LinearLayout ll = new LinearLayout(this);
		ll.setOrientation(LinearLayout.VERTICAL);
		ll.addView(new UINavigationController(this, new SWNavigationTitle(this, title == null ? " " : title, " ")));
		WebView webView = new WebView(this);
		ll.addView(webView);
		webView.loadUrl(url == null ? urlStr : url);
		setContentView(ll);
	}
}
