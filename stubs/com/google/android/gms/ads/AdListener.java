// Stand-in for Google Mobile Ads (play-services-ads, an ad service, not served): see MobileAds.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public abstract class AdListener {
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
    }
}
