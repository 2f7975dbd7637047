/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, an ad service, not
 * served), so that the app's ad code runs. It shows no ads: initialize calls back, and every load
 * answers later on the main thread with a failure ("no fill"), unless a test's own call to
 * fillNextLoad has handed it an ad of that kind to deliver.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

public class MobileAds {
    private static final List<Object> fills = new ArrayList<>();

    public static void initialize(@NonNull Context context, @NonNull OnInitializationCompleteListener listener) {
        post(() -> listener.onInitializationComplete(new InitializationStatus() { }));
    }

    /** For tests only: the next load of this ad's kind delivers it. */
    public static void fillNextLoad(@NonNull Object ad) {
        fills.add(ad);
    }

    /** Answers a load later: with a handed-in ad of the given kind, else with "no fill". */
    public static <T> void answerLoad(Class<T> kind, Callback<T> onLoaded, Callback<LoadAdError> onFailed) {
        post(() -> {
            for (Object ad : fills) {
                if (kind.isInstance(ad)) {
                    fills.remove(ad);
                    onLoaded.call(kind.cast(ad));
                    return;
                }
            }
            onFailed.call(new LoadAdError(3, "no fill"));
        });
    }

    public interface Callback<T> {
        void call(T value);
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
