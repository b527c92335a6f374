/* Stand-in for Google's maps library (Play Services), which cannot be had here: only what FindActivity calls. */
package com.google.android.gms.maps.model;

/** Latitude then longitude, in decimal degrees. */
public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        // Stored as given; the real LatLng clamps latitude and wraps longitude.
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
