/*
 * Robolectric tests of the Contact tab: each branch row's text and thumbnail, the detail screen a
 * row opens, that screen's Call and Email buttons, and the Menu button leading to the deli menu
 * and its Follow button. Expected values come from index-aligned arrays for what the list shows
 * and from the adapter's own Branch objects for everything else. The Call and Email tests build
 * BranchDetailsActivity without an intent, so they first put the number or address in its static
 * fields.
 */
package com.mimefen.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ContactActivityTest {
	/**
	 * Index-aligned with the list order. Row 2 must show "Deli Bar (Leeds)" and R.drawable.leeds,
	 * and its detail screen must show leeds_a then leeds_b.
	 */
	static final String[] NAMES = {"Deli Bar (Bradford)", "Cafe Bar (Bradford)", "Deli Bar (Leeds)",
			"Cafe Bar (Manchester)", "Catering"};
	static final int[] THUMBNAILS = {R.drawable.delibar, R.drawable.cafebar, R.drawable.leeds,
			R.drawable.manchester, R.drawable.catering};
	static final int[][] PHOTOS = {{R.drawable.deli_a, R.drawable.deli_b}, {R.drawable.cafebar_a, R.drawable.cafebar_b},
			{R.drawable.leeds_a, R.drawable.leeds_b}, {R.drawable.manchester_a, R.drawable.manchester_b},
			{R.drawable.catering_a, R.drawable.catering_b}};

	/**
	 * Returns the drawable resource id that an ImageView was filled from, read through the
	 * Robolectric shadow, so pictures compare as ids rather than pixels.
	 */
	static int shownImage(View view, int id) {
		return shadowOf(((ImageView) view.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	/**
	 * The cast fails if the id names a view that is not a TextView.
	 */
	static String shownText(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	@Test
	public void listShowsBranchesAndRowsOpenTheirDetails() {
		ContactActivity contact = Robolectric.buildActivity(ContactActivity.class).setup().get();
		ListView list = (ListView) contact.findViewById(R.id.listV_main);
		// Robolectric lays out no rows by itself, and populateItems makes the adapter's views
		// children so that getChildCount and getChildAt work.
		shadowOf(list).populateItems();
		assertEquals(NAMES.length, list.getChildCount());
		for (int i = 0; i < NAMES.length; i++) {
			// Addresses and detail fields are checked against this adapter item, so only names,
			// thumbnails and photos are fixed in the test.
			Branch branch = (Branch) list.getAdapter().getItem(i);
			View row = list.getChildAt(i);
			assertEquals(NAMES[i], shownText(row, R.id.name));
			assertEquals(branch.getBranchAddress(), shownText(row, R.id.itemDescription));
			assertEquals(THUMBNAILS[i], shownImage(row, R.id.photo));

			// getNextStartedActivity consumes the intent, so each pass sees only the one its own
			// click started.
			shadowOf(list).performItemClick(i);
			Intent started = shadowOf(contact).getNextStartedActivity();
			assertEquals(BranchDetailsActivity.class.getName(), started.getComponent().getClassName());
			// Building from the started intent checks that its extras reach the six fields in
			// order: name, address, post code, number, email, services.
			BranchDetailsActivity details = Robolectric.buildActivity(BranchDetailsActivity.class, started).setup().get();
			View screen = details.getWindow().getDecorView();
			String[] fields = {branch.getBranchName(), branch.getBranchAddress(), branch.getBranchPostCode(),
					branch.getBranchNumber(), branch.getBranchEmail(), branch.getBranchServices()};
			int[] ids = {R.id.name, R.id.address, R.id.postcode, R.id.contact, R.id.email, R.id.services};
			for (int f = 0; f < ids.length; f++) {
				assertEquals(fields[f], shownText(screen, ids[f]));
			}
			assertArrayEquals(PHOTOS[i], new int[] {shownImage(screen, R.id.imageView1), shownImage(screen, R.id.imageView2)});
		}
	}

	@Test
	public void callDialsBranchAndFinishes() {
		// Set before building, because the activity is created here with no intent to carry the
		// number.
		BranchDetailsActivity.contact = "01632960003";
		BranchDetailsActivity details = Robolectric.buildActivity(BranchDetailsActivity.class).setup().get();
		Screens.click(details, "Call");
		Intent call = shadowOf(details).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		// The number goes into the tel: URI unchanged.
		assertEquals("tel:01632960003", call.getDataString());
		assertTrue(details.isFinishing());
	}

	@Test
	public void emailGoesToBranchThroughChooser() {
		BranchDetailsActivity.email = "branch3@restaurant.example";
		BranchDetailsActivity details = Robolectric.buildActivity(BranchDetailsActivity.class).setup().get();
		Screens.click(details, "Email");
		Intent chooser = shadowOf(details).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The mail intent travels inside the chooser as EXTRA_INTENT.
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertArrayEquals(new String[] {"branch3@restaurant.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		// The CC address is the same whichever branch is mailed.
		assertArrayEquals(new String[] {"management@restaurant.example"}, mail.getStringArrayExtra(Intent.EXTRA_CC));
		assertTrue(details.isFinishing());
	}

	@Test
	public void emailWithoutMailAppSaysSo() {
		// With checkActivities on, starting an intent that no activity resolves throws, as on a
		// phone with no mail app. Email must answer with the toast and still finish.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		BranchDetailsActivity details = Robolectric.buildActivity(BranchDetailsActivity.class).setup().get();
		Screens.click(details, "Email");
		assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast());
		assertTrue(details.isFinishing());
	}

	@Test
	public void menuOpensDeliMenuWhoseFollowOpensSocialPage() {
		ContactActivity contact = Robolectric.buildActivity(ContactActivity.class).setup().get();
		Screens.click(contact, "Menu");
		Intent started = shadowOf(contact).getNextStartedActivity();
		assertEquals(DeliMenuActivity.class.getName(), started.getComponent().getClassName());
		// Menu must set the twitter page before DeliMenuActivity starts, since Follow passes no
		// page of its own.
		assertEquals(contact.getString(R.string.twitter), FbActivity.urls);

		DeliMenuActivity menu = Robolectric.buildActivity(DeliMenuActivity.class, started).setup().get();
		WebView page = (WebView) menu.findViewById(R.id.webView1);
		// getLastLoadedUrl records the loadUrl call; no page is fetched.
		assertEquals(menu.getString(R.string.bradfordDeli), shadowOf(page).getLastLoadedUrl());
		Screens.click(menu, "Follow");
		assertEquals(FbActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
	}
}
