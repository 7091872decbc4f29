// A plain stand-in for the Audience Network SDK's AudienceNetworkAds, not the SDK: no ad service runs here.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    /** Set once initialize has run; nothing else starts. */
    private static boolean initialized;

    private AudienceNetworkAds() {}

    public static void initialize(Context context) {
        initialized = true;
    }
}
