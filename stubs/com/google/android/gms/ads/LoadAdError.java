// Stand-in for Google Mobile Ads (play-services-ads, an ad service, not served): see MobileAds.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public class LoadAdError extends AdError {
    public LoadAdError(int code, @NonNull String message) {
        super(code, message);
    }
}
