/* Stand-in for Google's maps library (Play Services), which cannot be had here: only what FindActivity calls. */
package com.google.android.gms.common;

public final class ConnectionResult {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;
}
