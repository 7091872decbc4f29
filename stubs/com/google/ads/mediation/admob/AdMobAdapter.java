// A plain stand-in for the Google Mobile Ads SDK's AdMobAdapter, not the SDK: it only names the network for request extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
    private AdMobAdapter() {}
}
