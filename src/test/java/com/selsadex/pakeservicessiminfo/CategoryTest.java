/*
 * Tests the category list screen, MainActivity2, against database state written through HomeTest's
 * helpers. start opens the screen on the node passed as the text extra, then idles the main looper
 * so the first data arrives before any assertion. Each test then changes the database with set,
 * which also idles the looper. It checks what the screen shows or starts: the web page for a
 * tapped cell, a banner and native ad once AD/AD_RUN is on, or nothing after the activity is
 * destroyed. The expected names and URLs come from the data the tests start with.
 */
package com.selsadex.pakeservicessiminfo;

import static com.selsadex.pakeservicessiminfo.HomeTest.cells;
import static com.selsadex.pakeservicessiminfo.HomeTest.item;
import static com.selsadex.pakeservicessiminfo.HomeTest.set;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CategoryTest {

    static MainActivity2 start(String node) {
        MainActivity2 list = Robolectric.buildActivity(MainActivity2.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity2.class).putExtra("text", node)).setup().get();
        idleMainLooper();
        return list;
    }

    /** A native ad with a headline and a call to action only. */
    static class HeadlineAd extends NativeAd {
        /**
         * The getters that return null leave out body, media, icon, price, store, rating and
         * advertiser, so the placeholder test can check how the screen handles absent assets.
         */
        public String getHeadline() { return "Fast sims"; }
        public MediaContent getMediaContent() { return null; }
        public String getBody() { return null; }
        public String getCallToAction() { return "Install"; }
        public Image getIcon() { return null; }
        public String getPrice() { return null; }
        public String getStore() { return null; }
        public Double getStarRating() { return null; }
        public String getAdvertiser() { return null; }
        public void destroy() { }
    }

    @Test
    public void backArrowFinishes() {
        MainActivity2 list = start("Sim Info");
        // A hidden loading view shows the first load ended during start's idle.
        assertEquals(View.GONE, list.findViewById(R.id.loadingdailog).getVisibility());
        list.findViewById(R.id.toolbarbackbtn).performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void tappingACellOpensItsOwnUrlAfterAnItemIsAddedBeforeIt() {
        MainActivity2 list = start("Services");
        // helpLine keeps the view, not its position. After a0 is inserted, Help line moves from
        // index 1 to index 2, and a tap must still read the item now bound at its current
        // position.
        View helpLine = cells(list).get(1);
        helpLine.performClick();
        // Read from the application's shadow, which records activities started through the
        // application context.
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://wa.me/10000000000", page.getStringExtra("url"));

        set("Services/a0", item("Top up", "https://info.example/top-up"));
        assertEquals("Top up", ((TextView) cells(list).get(0).findViewById(R.id.recyclertext)).getText().toString());
        helpLine.performClick();
        assertEquals("https://wa.me/10000000000",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void adSettingsOnAddABannerAndToastAFailedNativeAd() {
        MainActivity2 list = start("Services");
        ViewGroup adBox = list.findViewById(R.id.adView);
        // The ad box stays empty until the AD_RUN setting turns on.
        assertEquals(0, adBox.getChildCount());

        set("AD/AD_RUN", "on");
        assertEquals("banner-unit", ((AdView) adBox.getChildAt(0)).getAdUnitId());
        // No ad was queued with fillNextLoad, so the native load fails and the screen reports it
        // in a toast.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Failed to load native ad with error"));
    }

    @Test
    public void aDestroyedListNoLongerHearsTheAdSettings() {
        ActivityController<MainActivity2> controller = Robolectric.buildActivity(MainActivity2.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity2.class).putExtra("text", "Services")).setup();
        idleMainLooper();
        // The activity runs its whole teardown before the setting changes, so its listeners have
        // had the chance to detach.
        controller.pause().stop().destroy();

        set("AD/AD_RUN", "on");
        assertEquals(0, ((ViewGroup) controller.get().findViewById(R.id.adView)).getChildCount());
        // No toast either, so no native ad load was attempted after destroy.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void loadedNativeAdFillsThePlaceholder() {
        // Queues HeadlineAd as the result of the next native ad load, which begins only once
        // AD_RUN is on.
        MobileAds.fillNextLoad(new HeadlineAd());
        MainActivity2 list = start("Services");
        set("AD/AD_RUN", "on");

        ViewGroup placeholder = list.findViewById(R.id.fl_adplaceholder);
        assertEquals(1, placeholder.getChildCount());
        assertEquals("Fast sims", ((TextView) placeholder.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals("Install", ((TextView) placeholder.findViewById(R.id.ad_call_to_action)).getText().toString());
        // A null body leaves its view INVISIBLE, so it keeps its space, while a null icon makes
        // its view GONE.
        assertEquals(View.INVISIBLE, placeholder.findViewById(R.id.ad_body).getVisibility());
        assertEquals(View.GONE, placeholder.findViewById(R.id.ad_app_icon).getVisibility());
    }

    @Test
    public void progressDialogCannotBeCancelled() {
        MainActivity2 list = start("Services");
        // Called directly; the latest dialog Robolectric saw is the one this call showed.
        list.setProgressDialog();
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
    }
}
