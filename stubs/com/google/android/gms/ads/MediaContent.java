// A plain stand-in for the Google Mobile Ads SDK's MediaContent, not the SDK.
package com.google.android.gms.ads;

public interface MediaContent {}
