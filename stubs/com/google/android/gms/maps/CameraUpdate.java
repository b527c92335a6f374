/* Stand-in for Google's maps library (Play Services), which cannot be had here: only what FindActivity calls. */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/** A move of the camera to one position. */
public final class CameraUpdate {
    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
