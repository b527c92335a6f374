/*
 * Checks that FbActivity loads the page held in the static FbActivity.urls, with JavaScript on.
 * Refresh must reload it exactly once, and Back must finish the activity.
 */
package com.mimefen.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FbActivityTest {
	@Test
	public void loadsGivenPageRefreshesAndBackFinishes() {
		// Set before building, because the page comes from this static and not from an intent.
		FbActivity.urls = "https://www.facebook.com/restaurantexample";
		FbActivity fb = Robolectric.buildActivity(FbActivity.class).setup().get();
		WebView page = (WebView) fb.findViewById(R.id.webView1);
		assertEquals(FbActivity.urls, shadowOf(page).getLastLoadedUrl());
		assertTrue(page.getSettings().getJavaScriptEnabled());

		Screens.click(fb, "Refresh");
		assertEquals(1, shadowOf(page).getReloadInvocations());

		Screens.click(fb, "Back");
		assertTrue(fb.isFinishing());
	}
}
