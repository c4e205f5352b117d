package com.zendaren.mobile.host;

import android.app.ActivityGroup;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.widget.TabHost;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Robolectric host set-up, not project code. Robolectric's default shadows fake TabHost, TabSpec,
 * TabActivity and ActivityGroup, so the real tab host never builds its tabs. These shadows, named
 * in robolectric.properties, have no implementations and let the real Android classes run.
 */
public class HostShadows {

	@Implements(TabHost.class)
	public static class RealTabHost extends ShadowViewGroup {}

	@Implements(TabHost.TabSpec.class)
	public static class RealTabSpec {}

	@Implements(TabActivity.class)
	public static class RealTabActivity extends ShadowActivity {}

	@Implements(ActivityGroup.class)
	public static class RealActivityGroup extends ShadowActivity {}

	/** On SDK 35 the real LocalActivityManager asks this with a null context; no intent is a sandbox's. */
	@Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority", isInAndroidSdk = false)
	public static class NoSdkSandbox {
		@Implementation
		protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent)
		{
			return false;
		}
	}
}
