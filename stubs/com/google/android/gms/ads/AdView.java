// Stand-in for Google Mobile Ads (play-services-ads, an ad service, not served): see MobileAds.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/** A banner's place in the layout. It stays empty, as every load fails. */
public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;

    public AdView(@NonNull Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /** Releases the banner: its place is emptied. */
    public void destroy() {
        removeAllViews();
    }

    public void loadAd(@NonNull AdRequest adRequest) {
        if (adUnitId == null || adSize == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
    }
}
