// A plain stand-in for the AppLovin MAX SDK's MaxAd, not the SDK: a loaded stand-in ad.
package com.applovin.mediation;

public interface MaxAd {}
