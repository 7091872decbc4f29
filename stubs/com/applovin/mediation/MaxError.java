// A plain stand-in for the AppLovin MAX SDK's MaxError, not the SDK.
package com.applovin.mediation;

public final class MaxError {
    private final int code;

    public MaxError(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
