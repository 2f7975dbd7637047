// Stand-in for Google Mobile Ads (play-services-ads, an ad service, not served): see MobileAds.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;

/** A full-screen ad; only a test hands one in (MobileAds.fillNextLoad). */
public abstract class InterstitialAd {

    public static void load(@NonNull Context context, @NonNull String adUnitId, @NonNull AdRequest adRequest,
                            @NonNull InterstitialAdLoadCallback loadCallback) {
        MobileAds.answerLoad(InterstitialAd.class, loadCallback::onAdLoaded, loadCallback::onAdFailedToLoad);
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(@NonNull Activity activity);
}
