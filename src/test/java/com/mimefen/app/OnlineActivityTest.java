/*
 * Tests OnlineActivity. The page must load onlineOrdering with JavaScript on, and Refresh must
 * reload it. Phone order must open a four-branch dialog in which each item dials its branch.
 * onContextItemSelected must return false for an item it does not handle.
 */
package com.mimefen.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.ListAdapter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class OnlineActivityTest {
	@Test
	public void loadsOrderingPage() {
		OnlineActivity online = Robolectric.buildActivity(OnlineActivity.class).setup().get();
		WebView page = (WebView) online.findViewById(R.id.webView1);
		assertEquals(online.getString(R.string.onlineOrdering), shadowOf(page).getLastLoadedUrl());
		assertTrue(page.getSettings().getJavaScriptEnabled());

		Screens.click(online, "Refresh");
		assertEquals(1, shadowOf(page).getReloadInvocations());
	}

	@Test
	public void phoneOrderDialsChosenBranch() {
		// Dialog order. Item i must dial 0163296000 followed by i + 1; for example, "Deli Bar
		// (Leeds)" at index 2 dials tel:01632960003.
		String[] branches = {"Deli Bar (Bradford)", "Cafe Bar (Bradford)", "Deli Bar (Leeds)", "Cafe Bar (Manchester)"};
		for (int i = 0; i < branches.length; i++) {
			// A fresh activity on each pass, so the latest dialog and the next started intent
			// belong to this item alone.
			OnlineActivity online = Robolectric.buildActivity(OnlineActivity.class).setup().get();
			Screens.click(online, "Phone order");
			AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("Phone Order", shadowOf(menu).getTitle().toString());
			ListAdapter items = menu.getListView().getAdapter();
			assertEquals(branches.length, items.getCount());
			// The dialog's list items are MenuItem objects, so titles are read through getTitle.
			assertEquals(branches[i], ((MenuItem) items.getItem(i)).getTitle().toString());

			// Clicking item i must start the call at once, with no further step.
			shadowOf(menu).clickOnItem(i);
			Intent call = shadowOf(online).getNextStartedActivity();
			assertEquals(Intent.ACTION_CALL, call.getAction());
			assertEquals("tel:0163296000" + (i + 1), call.getDataString());
		}
	}

	@Test
	public void otherItemIsNotHandled() {
		OnlineActivity online = Robolectric.buildActivity(OnlineActivity.class).setup().get();
		// R.id.name serves as an item id that matches no branch, so the method must return false.
		assertFalse(online.onContextItemSelected(new RoboMenuItem(R.id.name)));
	}
}
