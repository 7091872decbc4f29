// A plain stand-in for the Google Mobile Ads SDK's AdSize, not the SDK: a width and height in dp.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    final int width;
    final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSize getPortraitAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // The height is fixed at 50 here, while the SDK works it out from the width and the
        // device.
        return new AdSize(width, 50);
    }
}
