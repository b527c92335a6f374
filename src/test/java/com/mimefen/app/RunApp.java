/*
 * Walks the app's start-up path and saves a picture of every screen it reaches. run resolves the
 * launcher intent and lets the splash delay pass. It then takes the intent the splash started and
 * opens each tab's content intent with the tab screen as parent. start resolves, builds, draws and
 * saves each screen, numbering the files through the screens counter.
 */
package com.mimefen.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TabHost;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a phone would, with Robolectric as the phone: the launcher activity, then the
 * one it starts, then each tab's activity inside the tab screen. Prints each screen and writes a
 * PNG of it under target/screens/. Run it with: mvn -q test -Dtest=RunApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {
	/**
	 * Numbers the screens from 1 in start order and prefixes each file name, as in 1-<simple class
	 * name>.png.
	 */
	private int screens;

	@Test
	public void run() throws Exception {
		// The phone has the Play Services app, as phones do.
		PackageInfo playServices = new PackageInfo();
		// Without this package the Find tab's availability check fails, and that screen toasts and
		// kills the process.
		playServices.packageName = "com.google.android.gms";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(playServices);

		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		Activity splash = start(launch, null);
		// 3.5 s of looper time covers the splash delay. SplashScreenTest shows nothing has started
		// at 3 s and the next screen has started by 3.5 s.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));

		// The splash's started intent is used rather than a named class, so whatever the splash
		// opens is what gets drawn.
		Activity tabScreen = start(shadowOf(splash).getNextStartedActivity(), null);
		TabHost tabHost = (TabHost) tabScreen.findViewById(android.R.id.tabhost);
		for (String tab : new String[] {"Home", "Online", "Contact", "Feedback", "Find"}) {
			// Each tab is started with the tab screen as parent, so buttons that reach the tabs
			// through getParent work.
			start(shadowOf(shadowOf(tabHost).getSpecByTag(tab)).getContentAsIntent(), tabScreen);
		}
	}

	private Activity start(Intent intent, Activity parent) throws Exception {
		// resolveActivity returns null for an intent that no activity matches, and reading
		// activityInfo then throws.
		String name = RuntimeEnvironment.getApplication().getPackageManager()
				.resolveActivity(intent, 0).activityInfo.name;
		ActivityController<? extends Activity> controller =
				Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent);
		// Set before setup runs onCreate, so the activity already has its parent while it is
		// created.
		if (parent != null) {
			shadowOf(controller.get()).setParent(parent);
		}
		Activity activity = controller.setup().get();
		// Runs anything posted during start-up before the screen is drawn.
		shadowOf(Looper.getMainLooper()).idle();

		View screen = activity.getWindow().getDecorView();
		// The size comes from the laid-out decor view, and a zero width or height makes
		// createBitmap throw.
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		File file = new File("target/screens", String.format("%d-%s.png", ++screens, activity.getClass().getSimpleName()));
		// The path is relative to the working directory, and the folder is created on first use.
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			// The quality of 100 is ignored for PNG, which is lossless.
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println(activity.getClass().getName() + " -> " + file);
		return activity;
	}
}
