/*
 * Robolectric tests of the two-page feedback form. Next on FeedbackActivity needs a name and
 * phone, and it carries every field to FeedbackNextActivity. Send on that page mails both pages
 * through a chooser, with the eight spinner ratings. FIELDS, KEYS and LABELS are index-aligned, so
 * field i travels under extra KEYS[i] and is written in the mail as LABELS[i]; RATINGS and
 * RATING_LABELS pair the same way. Another test checks that touching a field hides the parent tab
 * screen's tab bar, and that Enter or Back shows it again.
 */
package com.mimefen.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TabHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
	/**
	 * Entries at one index describe one field. For example, index 4 is R.id.postcode, sent as
	 * extra "post" and written in the mail as "Post Code".
	 */
	static final int[] FIELDS = {R.id.name, R.id.phone, R.id.email, R.id.home, R.id.postcode, R.id.server,
			R.id.visits, R.id.places, R.id.improve, R.id.comments};
	static final String[] KEYS = {"name", "phone", "email", "home", "post", "server", "visits", "places",
			"improve", "comments"};
	static final String[] LABELS = {"Name", "Phone No", "E-Mail", "Address", "Post Code", "Who Served You",
			"How often do you visit", "Other Favorite Places", "How Could we improve", "Comments"};
	static final int[] RATINGS = {R.id.food, R.id.greeting, R.id.environment, R.id.service, R.id.variety,
			R.id.clean, R.id.staff, R.id.overall};
	static final String[] RATING_LABELS = {"Food", "Greetings", "Environment", "Service", "Products Variety",
			"Cleanliness", "Staff Experience", "Overall Rating"};

	/**
	 * Puts "<key> value" in every field, for example "home value" in R.id.home. It then overwrites
	 * name and phone, so a test can blank either one.
	 */
	static void fill(FeedbackActivity form, String name, String phone) {
		for (int i = 0; i < FIELDS.length; i++) {
			((EditText) form.findViewById(FIELDS[i])).setText(KEYS[i] + " value");
		}
		((EditText) form.findViewById(R.id.name)).setText(name);
		((EditText) form.findViewById(R.id.phone)).setText(phone);
	}

	@Test
	public void nextNeedsNameAndPhone() {
		FeedbackActivity form = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
		// Each pair blanks one of the two required fields while every other field stays filled.
		String[][] missing = {{"", "01632960009"}, {"Ann", ""}};
		for (String[] entry : missing) {
			fill(form, entry[0], entry[1]);
			Screens.click(form, "Next");
			assertEquals("Name and phone No required", ShadowToast.getTextOfLatestToast());
			// Null means Next started nothing.
			assertNull(shadowOf(form).getNextStartedActivity());
		}
	}

	/**
	 * Fills a valid form and returns the one intent that Next starts.
	 */
	static Intent goNext(FeedbackActivity form) {
		fill(form, "Ann", "01632960009");
		Screens.click(form, "Next");
		return shadowOf(form).getNextStartedActivity();
	}

	@Test
	public void nextCarriesFieldsAndClearsForm() {
		FeedbackActivity form = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
		Intent next = goNext(form);
		assertEquals(FeedbackNextActivity.class.getName(), next.getComponent().getClassName());
		for (int i = 0; i < FIELDS.length; i++) {
			// Indexes 0 and 1 are name and phone, set by goNext. The others hold fill's
			// placeholder text.
			String expected = i == 0 ? "Ann" : i == 1 ? "01632960009" : KEYS[i] + " value";
			assertEquals(expected, next.getStringExtra(KEYS[i]));
			// After Next, every field must be emptied.
			assertEquals("", ((EditText) form.findViewById(FIELDS[i])).getText().toString());
		}
	}

	@Test
	public void touchHidesTabBarAndEnterOrBackShowsIt() {
		MimeFenHomeActivity tabs = Robolectric.buildActivity(MimeFenHomeActivity.class).setup().get();
		View tabBar = ((TabHost) tabs.findViewById(android.R.id.tabhost)).getTabWidget();
		FeedbackActivity form = Robolectric.buildActivity(FeedbackActivity.class).create().get();
		// The form reaches the tab bar through its parent, so a real tab screen is attached before
		// any event is sent.
		shadowOf(form).setParent(tabs);
		EditText field = (EditText) form.findViewById(R.id.comments);
		long now = SystemClock.uptimeMillis();

		// A single ACTION_DOWN at (1, 1) on a field is enough to hide the bar.
		field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
		assertEquals(View.GONE, tabBar.getVisibility());
		// A key-down of Enter must bring the bar back.
		field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
		assertEquals(View.VISIBLE, tabBar.getVisibility());

		field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
		assertEquals(View.GONE, tabBar.getVisibility());
		form.onBackPressed();
		assertEquals(View.VISIBLE, tabBar.getVisibility());
	}

	@Test
	public void sendMailsBothPages() {
		Intent next = goNext(Robolectric.buildActivity(FeedbackActivity.class).setup().get());
		FeedbackNextActivity ratings = Robolectric.buildActivity(FeedbackNextActivity.class, next).setup().get();
		for (int i = 0; i < RATINGS.length; i++) {
			((Spinner) ratings.findViewById(RATINGS[i])).setSelection(i % 5);
		}
		Screens.click(ratings, "Send");

		Intent chooser = shadowOf(ratings).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertArrayEquals(new String[] {"info@restaurant.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertArrayEquals(new String[] {"management@restaurant.example"}, mail.getStringArrayExtra(Intent.EXTRA_CC));
		assertEquals("Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		String body = mail.getCharSequenceExtra(Intent.EXTRA_TEXT).toString();
		for (int i = 0; i < KEYS.length; i++) {
			// Each line reads label, space, colon, space, value, for example "Post Code : post
			// value". The assertion message prints the whole body when a line is missing.
			assertTrue(body, body.contains(LABELS[i] + " : " + next.getStringExtra(KEYS[i])));
		}
		// Expected rating text comes from the same array the spinners show.
		String[] choices = ratings.getResources().getStringArray(R.array.array_name);
		for (int i = 0; i < RATINGS.length; i++) {
			assertTrue(body, body.contains(RATING_LABELS[i] + " : " + choices[i % 5]));
		}
		assertTrue(ratings.isFinishing());
	}

	@Test
	public void sendWithoutMailAppSaysSo() {
		Intent next = goNext(Robolectric.buildActivity(FeedbackActivity.class).setup().get());
		// Switched on only after Next has run. From here on, an intent that no activity handles
		// makes startActivity throw, as on a phone with no mail app.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		FeedbackNextActivity ratings = Robolectric.buildActivity(FeedbackNextActivity.class, next).setup().get();
		Screens.click(ratings, "Send");
		assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast());
		assertTrue(ratings.isFinishing());
	}
}
