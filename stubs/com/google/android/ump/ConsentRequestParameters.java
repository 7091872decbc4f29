// A plain stand-in for the User Messaging Platform SDK's ConsentRequestParameters, not the SDK.
package com.google.android.ump;

public class ConsentRequestParameters {
    private ConsentRequestParameters() {}

    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
