/*
 * Tests the connectivity receiver that each screen registers. The test changes Robolectric's
 * active network, sends CONNECTIVITY_ACTION and idles the looper so receivers run. With no
 * connected network, each registered receiver shows its own dialog. The network active at startup
 * is kept in a field so a test can go back online later.
 */
package com.selsadex.pakeservicessiminfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class OfflineTest {

    final ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    /**
     * The environment's starting network, captured before any test clears it.
     */
    final NetworkInfo online = connectivity.getActiveNetworkInfo();

    static void broadcast() {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idleMainLooper();
    }

    @Test
    public void goingOfflineShowsTheDialogFromEveryStartedScreen() {
        Robolectric.buildActivity(MainActivity.class).setup();
        CategoryTest.start("Services");
        Robolectric.buildActivity(WebViewActivity.class, new Intent().putExtra("url", WebViewTest.PAGE)).setup();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        broadcast();
        // Three started screens give three receivers, so one offline broadcast shows three
        // dialogs.
        assertEquals(3, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void retryChecksAgainAndTheSecondButtonCloses() {
        CategoryTest.start("Services");
        broadcast();
        // While the starting network is connected, the receiver returns without showing a dialog.
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());

        shadowOf(connectivity).setActiveNetworkInfo(null);
        broadcast();
        Dialog first = ShadowDialog.getLatestDialog();
        // Retry dismisses the first dialog and checks again at once; still offline, that check
        // shows a new one.
        first.findViewById(R.id.retrybtn).performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        assertNotSame(first, second);
        assertFalse(first.isShowing());
        assertTrue(second.isShowing());

        second.findViewById(R.id.secoundbtn).performClick();
        assertFalse(second.isShowing());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        broadcast();
        // Back online, the retry check returns early, so no newer dialog appears.
        assertSame(second, ShadowDialog.getLatestDialog());
    }
}
