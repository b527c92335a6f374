/* Stand-in for Google's maps library (Play Services), which cannot be had here: only what FindActivity calls. */
package com.google.android.gms.maps;

public final class UiSettings {
    private boolean compassEnabled;
    private boolean myLocationButtonEnabled;

    public void setCompassEnabled(boolean enabled) {
        // Only recorded here; no compass or button is shown.
        compassEnabled = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }
}
