// Stand-in for Google Mobile Ads (play-services-ads, an ad service, not served): see MobileAds.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, @NonNull String message) {
        this.code = code;
        this.message = message;
    }

    @NonNull
    @Override
    public String toString() {
        return "{ Code: " + code + ", Message: " + message + " }";
    }
}
