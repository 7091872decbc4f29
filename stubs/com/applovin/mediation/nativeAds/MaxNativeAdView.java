// A plain stand-in for the AppLovin MAX SDK's MaxNativeAdView, not the SDK: the loader's render fills it.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.Button;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    final MaxNativeAdViewBinder binder;

    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        this.binder = binder;
    }

    public Button getCallToActionButton() {
        return findViewById(binder.callToActionButtonId);
    }
}
