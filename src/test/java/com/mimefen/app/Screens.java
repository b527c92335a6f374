/*
 * Clicks the single view showing a given word. No match or several matches fail the test, with the
 * word as the message.
 */
package com.mimefen.app;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import java.util.ArrayList;

/** Finds a screen's button by its word and clicks it, as a user would. */
final class Screens {
	static void click(Activity activity, String word) {
		ArrayList<View> found = new ArrayList<View>();
		// Matching ignores case and accepts any text that contains the word.
		activity.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
		assertEquals(word, 1, found.size());
		found.get(0).performClick();
	}
}
