// Stand-in for Google Mobile Ads (play-services-ads, an ad service, not served): see MobileAds.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
