/* Stand-in for Google's maps library (Play Services), which cannot be had here: only what FindActivity calls. */
package com.google.android.gms.common;

import android.content.Context;
import android.content.pm.PackageManager;

public final class GooglePlayServicesUtil {
    static final String GOOGLE_PLAY_SERVICES_PACKAGE = "com.google.android.gms";

    /** SUCCESS when the device has the Play Services app installed, SERVICE_MISSING when not. */
    public static int isGooglePlayServicesAvailable(Context context) {
        try {
            // This checks presence only; the real library also rejects old or disabled Play
            // Services.
            context.getPackageManager().getPackageInfo(GOOGLE_PLAY_SERVICES_PACKAGE, 0);
            return ConnectionResult.SUCCESS;
        } catch (PackageManager.NameNotFoundException e) {
            return ConnectionResult.SERVICE_MISSING;
        }
    }
}
