/*
 * Tests FindActivity with and without the Play Services package installed. With the package, the
 * map camera must start on fixed coordinates at zoom 9, and the three buttons must switch the map
 * type. Without it, the activity must show a long toast and kill its own process.
 */
package com.mimefen.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Process;
import android.widget.Toast;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FindActivityTest {
	@Test
	public void mapStartsOnBradfordDeliAndSwitchesType() {
		// The availability check only looks this package name up, so an otherwise empty
		// PackageInfo is enough.
		PackageInfo playServices = new PackageInfo();
		playServices.packageName = "com.google.android.gms";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(playServices);

		FindActivity find = Robolectric.buildActivity(FindActivity.class).setup().get();
		// The fragment holds one GoogleMap, the same one FindActivity configured, so its state can
		// be read here.
		GoogleMap map = ((MapFragment) find.getFragmentManager().findFragmentById(R.id.map)).getMap();
		CameraPosition camera = map.getCameraPosition();
		// A delta of 0 demands exactly these coordinates and this zoom, with no rounding.
		assertEquals(53.787086, camera.target.latitude, 0);
		assertEquals(-1.773997, camera.target.longitude, 0);
		assertEquals(9, camera.zoom, 0);

		String[] buttons = {"Satellite", "Normal", "Hybrid"};
		// Index-aligned with buttons: Satellite must give MAP_TYPE_SATELLITE, Normal
		// MAP_TYPE_NORMAL, and Hybrid MAP_TYPE_HYBRID.
		int[] types = {GoogleMap.MAP_TYPE_SATELLITE, GoogleMap.MAP_TYPE_NORMAL, GoogleMap.MAP_TYPE_HYBRID};
		for (int i = 0; i < buttons.length; i++) {
			Screens.click(find, buttons[i]);
			assertEquals(types[i], map.getMapType());
		}
	}

	@Test
	public void withoutPlayServicesWarnsAndKillsProcess() {
		// No package is installed here, so the availability check returns SERVICE_MISSING.
		Robolectric.buildActivity(FindActivity.class).setup();
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Google Play Services are not Installed"));
		assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
		// ShadowProcess records the kill instead of ending the test JVM.
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}
}
