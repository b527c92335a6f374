/*
 * Checks that the tab screen holds five tabs in this order: Home, Online, Contact, Feedback, Find.
 * Each is labelled with its name and opens its activity by intent. Tab indexes used elsewhere,
 * such as 1 for Online, depend on this order.
 */
package com.mimefen.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TabHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTabHost;

@RunWith(RobolectricTestRunner.class)
public class MimeFenHomeActivityTest {
	@Test
	public void holdsFiveTabsInOrder() {
		MimeFenHomeActivity tabs = Robolectric.buildActivity(MimeFenHomeActivity.class).setup().get();
		TabHost host = (TabHost) tabs.findViewById(android.R.id.tabhost);
		ShadowTabHost shadow = shadowOf(host);
		String[] names = {"Home", "Online", "Contact", "Feedback", "Find"};
		Class<?>[] screens = {HomeActivity.class, OnlineActivity.class, ContactActivity.class,
				FeedbackActivity.class, FindActivity.class};
		for (int i = 0; i < names.length; i++) {
			// Each spec is read by selecting its tab first, because the shadow exposes only the
			// current tab's spec.
			host.setCurrentTab(i);
			TabHost.TabSpec spec = shadow.getCurrentTabSpec();
			assertEquals(names[i], shadowOf(spec).getIndicatorLabel());
			assertEquals(screens[i].getName(), shadowOf(spec).getContentAsIntent().getComponent().getClassName());
		}
	}
}
