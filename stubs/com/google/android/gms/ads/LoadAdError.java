// A plain stand-in for the Google Mobile Ads SDK's LoadAdError, not the SDK.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
