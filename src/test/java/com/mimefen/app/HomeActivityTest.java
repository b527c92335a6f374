/*
 * Checks HomeActivity's buttons. The three social buttons each open FbActivity after setting
 * FbActivity.urls to the twitter, facebook or tripadvisor page. Order Online switches the parent
 * tab screen to tab 1.
 */
package com.mimefen.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
	@Test
	public void socialButtonsOpenTheirPages() {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		// Index-aligned: imageButton2 pairs with twitter, ImageButton01 with facebook, and
		// ImageButton02 with tripadvisor.
		int[] buttons = {R.id.imageButton2, R.id.ImageButton01, R.id.ImageButton02};
		int[] pages = {R.string.twitter, R.string.facebook, R.string.tripadvisor};
		for (int i = 0; i < buttons.length; i++) {
			home.findViewById(buttons[i]).performClick();
			Intent started = shadowOf(home).getNextStartedActivity();
			assertEquals(FbActivity.class.getName(), started.getComponent().getClassName());
			assertEquals(home.getString(pages[i]), FbActivity.urls);
		}
	}

	@Test
	public void orderOnlineSwitchesToOnlineTab() {
		MimeFenHomeActivity tabs = Robolectric.buildActivity(MimeFenHomeActivity.class).setup().get();
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).create().get();
		// The tab switch goes through the parent, so the home screen is only created and then
		// attached to a real tab screen.
		shadowOf(home).setParent(tabs);
		home.findViewById(R.id.imageButton1).performClick();
		assertEquals(1, tabs.getTabHost().getCurrentTab());
	}
}
