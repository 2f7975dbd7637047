// Stand-in for AppLovin MAX (com.applovin:applovin-sdk, an ad service, not served): see ads.MaxAdView.
package com.applovin.mediation;

public interface MaxError {
    String getMessage();
}
