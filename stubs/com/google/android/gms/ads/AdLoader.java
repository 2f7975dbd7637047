// Stand-in for Google Mobile Ads (play-services-ads, an ad service, not served): see MobileAds.
package com.google.android.gms.ads;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAd;

/** Loads native ads for one ad unit. */
public class AdLoader {
    private final NativeAd.OnNativeAdLoadedListener onLoaded;
    private final AdListener adListener;

    private AdLoader(NativeAd.OnNativeAdLoadedListener onLoaded, AdListener adListener) {
        this.onLoaded = onLoaded;
        this.adListener = adListener;
    }

    public void loadAd(@NonNull AdRequest adRequest) {
        // Ignores the request and ad unit and answers from the MobileAds test queue; the real
        // loader asks the ad service for that unit.
        MobileAds.answerLoad(NativeAd.class, onLoaded::onNativeAdLoaded, adListener::onAdFailedToLoad);
    }

    public static class Builder {
        private NativeAd.OnNativeAdLoadedListener onLoaded;
        private AdListener adListener = new AdListener() { };

        public Builder(@NonNull Context context, @NonNull String adUnitId) {
        }

        @NonNull
        public Builder forNativeAd(@NonNull NativeAd.OnNativeAdLoadedListener listener) {
            onLoaded = listener;
            return this;
        }

        @NonNull
        public Builder withAdListener(@NonNull AdListener listener) {
            adListener = listener;
            return this;
        }

        @NonNull
        public AdLoader build() {
            return new AdLoader(onLoaded, adListener);
        }
    }
}
