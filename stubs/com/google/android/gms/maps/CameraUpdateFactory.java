/* Stand-in for Google's maps library (Play Services), which cannot be had here: only what FindActivity calls. */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdateFactory {
    public static CameraUpdate newCameraPosition(CameraPosition position) {
        // Needs no initialization here, unlike the real factory.
        return new CameraUpdate(position);
    }
}
