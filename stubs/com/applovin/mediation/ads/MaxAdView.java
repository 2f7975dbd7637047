/*
 * Stand-in for AppLovin MAX (com.applovin:applovin-sdk, an ad service, not served), so that the
 * app's banner code runs: a real View that shows no ad, whose every load fails later on the main
 * thread with "no fill".
 */
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdViewAdListener;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoadFailed(adUnitId, () -> "no fill");
            }
        });
    }
}
