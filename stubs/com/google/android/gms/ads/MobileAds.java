// A plain stand-in for the Google Mobile Ads SDK's MobileAds, not the SDK: no ad service runs here.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /** Set once initialize has run; nothing else starts. */
    private static boolean initialized;

    private MobileAds() {}

    public static void initialize(Context context) {
        initialized = true;
    }
}
