/*
 * Checks SplashScreen's timed hand-off on the main looper. Nothing starts at 3000 ms, and
 * MimeFenHomeActivity has started by 3500 ms. Back pressed during the wait stops it from starting
 * at all.
 */
package com.mimefen.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
	@Test
	public void startsTabScreenAfterDelay() {
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
		// The two idleFor calls add up, so the start must fall after 3000 ms and no later than
		// 3500 ms.
		assertNull(shadowOf(splash).getNextStartedActivity());

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		Intent started = shadowOf(splash).getNextStartedActivity();
		assertEquals(MimeFenHomeActivity.class.getName(), started.getComponent().getClassName());
	}

	@Test
	public void backDuringDelayStartsNothing() {
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		splash.onBackPressed();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
		assertNull(shadowOf(splash).getNextStartedActivity());
	}
}
