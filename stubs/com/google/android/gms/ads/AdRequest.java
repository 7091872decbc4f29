// A plain stand-in for the Google Mobile Ads SDK's AdRequest, not the SDK: no ad service reads it.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    private AdRequest() {}

    public static class Builder {
        /** The extras are taken and dropped: no ad network runs here to read them. */
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
