/*
 * Checks the splash screen under Robolectric, where the MobileAds stub posts each load answer to
 * the main looper and idleMainLooper runs it. The start button is hidden at creation and visible
 * once those answers have run. With no test ad queued, a click opens MainActivity. With an
 * interstitial queued through fillNextLoad, a click shows it from the splash activity. The
 * progress bar goes from 0 to 100 in about four seconds of looper time.
 */
package com.selsadex.pakeservicessiminfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /** An interstitial that records where it was shown. */
    static class ShownAd extends InterstitialAd {
        /**
         * Null until show runs; the second test compares it with the splash activity to prove the
         * click showed this ad.
         */
        Activity shownFrom;

        /**
         * Drops the callback, so no full-screen event from this ad reaches the caller.
         */
        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        }

        @Override
        public void show(Activity activity) {
            shownFrom = activity;
        }
    }

    @Test
    public void startShowsOnceTheAdLoadFailsAndOpensHome() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).create().get();
        assertEquals(View.INVISIBLE, splash.binding.startapp.getVisibility());

        // Runs the posted stub answers; nothing was queued, so each load answers "no fill".
        idleMainLooper();
        assertEquals(View.VISIBLE, splash.binding.startapp.getVisibility());
        splash.binding.startapp.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void startShowsTheLoadedInterstitial() {
        ShownAd ad = new ShownAd();
        // Queued before the activity exists, so the first InterstitialAd load answered afterwards
        // gets this ad instead of failing.
        MobileAds.fillNextLoad(ad);
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        idleMainLooper();

        splash.binding.startapp.performClick();
        assertSame(splash, ad.shownFrom);
    }

    @Test
    public void progressBarAnimatesToFullOverFourSeconds() {
        ActivityController<SplashScreenActivity> controller = Robolectric.buildActivity(SplashScreenActivity.class).create();
        long start = SystemClock.uptimeMillis();
        // Still 0 because no frame time has passed since create.
        assertEquals(0, controller.get().binding.animateProgressBar.getProgress());

        // The looper runs each animation frame as its time comes, until the animation ends.
        idleMainLooper();
        assertEquals(100, controller.get().binding.animateProgressBar.getProgress());
        // Uptime only advanced as the looper ran due frames, so the gap measures the animation; 50
        // ms either way absorbs where the last frame lands.
        assertEquals(4000, SystemClock.uptimeMillis() - start, 50);
    }
}
