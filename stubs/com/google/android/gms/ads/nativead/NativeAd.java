// Stand-in for Google Mobile Ads (play-services-ads, an ad service, not served): see MobileAds.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.MediaContent;

/** A loaded native ad's assets; only a test hands one in (MobileAds.fillNextLoad). */
public abstract class NativeAd {
    @Nullable
    public abstract String getHeadline();

    @Nullable
    public abstract MediaContent getMediaContent();

    @Nullable
    public abstract String getBody();

    @Nullable
    public abstract String getCallToAction();

    @Nullable
    public abstract Image getIcon();

    @Nullable
    public abstract String getPrice();

    @Nullable
    public abstract String getStore();

    @Nullable
    public abstract Double getStarRating();

    @Nullable
    public abstract String getAdvertiser();

    public abstract void destroy();

    public abstract static class Image {
        @Nullable
        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(@NonNull NativeAd nativeAd);
    }
}
