// Stand-in for Google Mobile Ads (play-services-ads, an ad service, not served): see MobileAds.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

/** Events of a full-screen ad while it shows. */
public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
