/*
 * Tests the home screen, MainActivity, and holds the helpers that CategoryTest reuses. set writes
 * a database value and idles the main looper, and each test changes data through it before
 * asserting on the screen. cells and cellTexts read the grid in display order. nextStarted takes
 * the next intent an activity started, and slide plays the drawer animation frame by frame. The
 * tests cover the live grid, drawer entries, the rating and feedback flow, the upgrade dialog, ad
 * and banner settings, and listeners after destroy. Because MainActivity keeps its interstitial in
 * a static field, dropHeldAd clears it after every test.
 */
package com.selsadex.pakeservicessiminfo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * The looper is idled so database listeners run before the caller asserts; writing null
     * removes the node, as bannerCardFollowsHomeBanner relies on.
     */
    static void set(String path, Object value) {
        FirebaseDatabase.getInstance().getReference(path).setValue(value);
        idleMainLooper();
    }

    /**
     * The keys match modelclass's fields, which the database fills by name; the image URL is
     * always empty here.
     */
    static Map<String, Object> item(String text, String url) {
        Map<String, Object> item = new HashMap<>();
        item.put("imgurl", "");
        item.put("text", text);
        item.put("url", url);
        return item;
    }

    /** The grid's cells, in the order they show. */
    static List<View> cells(Activity activity) {
        // Only laid-out children are read, so cells beyond the visible area would not be listed.
        RecyclerView grid = activity.findViewById(R.id.recyclerview);
        List<View> cells = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            cells.add(grid.getChildAt(i));
        }
        return cells;
    }

    static List<String> cellTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        for (View cell : cells(activity)) {
            // Every cell is assumed to hold a TextView with ID recyclertext.
            texts.add(((TextView) cell.findViewById(R.id.recyclertext)).getText().toString());
        }
        return texts;
    }

    static Intent nextStarted(Activity activity) {
        // Each call takes one recorded intent off the queue, so the next call returns the
        // following start, or null if there is none.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Robolectric draws no frames, so the drawer's slide is run here as frames would run it. */
    static void slide(DrawerLayout drawer) {
        // 60 frames at 16 ms each advance about one second, with computeScroll stepping the
        // drawer's settling scroll once per frame.
        for (int frame = 0; frame < 60; frame++) {
            drawer.computeScroll();
            idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
    }

    MainActivity start() {
        // setup runs create, start and resume; the idle after it lets the first database data
        // arrive.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleMainLooper();
        return home;
    }

    @After
    public void dropHeldAd() {
        // The interstitial is static, so without this a test's held ad would carry into the next
        // test.
        MainActivity.mInterstitialAd = null;
    }

    @Test
    public void gridShowsHomeItemsLive() {
        MainActivity home = start();
        assertEquals(View.GONE, home.findViewById(R.id.loadingdailog).getVisibility());
        // Sim Info and Services are the Home items in the starting data.
        assertEquals(List.of("Sim Info", "Services"), cellTexts(home));

        set("Home/item3", item("Bills", ""));
        // item3 sorts after the existing keys and is appended as the third cell without restarting
        // the activity.
        assertEquals(List.of("Sim Info", "Services", "Bills"), cellTexts(home));
    }

    @Test
    public void tappingACellOpensItsCategoryAndShowsTheHeldInterstitial() {
        // ShownAd records the activity it was shown from in shownFrom.
        SplashTest.ShownAd ad = new SplashTest.ShownAd();
        MobileAds.fillNextLoad(ad);
        MainActivity home = start();
        set("AD/AD_RUN", "on");

        cells(home).get(1).performClick();
        // The adapter starts the category through the application context with
        // FLAG_ACTIVITY_NEW_TASK, so the start is recorded on the application, not on home.
        Intent category = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity2.class.getName(), category.getComponent().getClassName());
        assertEquals("Services", category.getStringExtra("text"));
        // The ad is shown from the activity that owns the clicked cell, which the adapter gets
        // from the view's context.
        assertSame(home, ad.shownFrom);

        // The recorded intent is built into a real screen to check that the node name it carries
        // selects the Services list.
        MainActivity2 list = Robolectric.buildActivity(MainActivity2.class, category).setup().get();
        idleMainLooper();
        assertEquals(List.of("Check a bill", "Help line"), cellTexts(list));
    }

    @Test
    public void drawerOpensClosesAndRunsItsEntries() {
        MainActivity home = start();
        DrawerLayout drawer = home.findViewById(R.id.drawer);
        // The click only begins opening; slide runs the animation until the drawer reports open.
        home.findViewById(R.id.toglelines).performClick();
        slide(drawer);
        assertTrue(drawer.isOpen());
        // Back while the drawer is open closes the drawer.
        home.onBackPressed();
        slide(drawer);
        assertFalse(drawer.isOpen());

        home.binding.inclDrawer.moreapps.performClick();
        // Each drawer link is checked only by the data URI of the intent it starts.
        assertEquals(Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"), nextStarted(home).getData());
        home.binding.inclDrawer.privacy.performClick();
        assertEquals(Uri.parse("https://policy-site.example/privacy-policy.html"), nextStarted(home).getData());

        home.binding.inclDrawer.sharelayout.performClick();
        Intent chooser = nextStarted(home);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent travels inside the chooser as EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The expected text is share_app_message, a newline, then the store details URL ending in
        // this app's package name.
        assertEquals(home.getString(R.string.share_app_message) + "\nhttps://play.google.com/store/apps/details?id=" + home.getPackageName(),
                share.getStringExtra(Intent.EXTRA_TEXT));

        home.binding.inclDrawer.disclaimer.performClick();
        Dialog disclaimer = ShadowDialog.getLatestDialog();
        assertTrue(disclaimer.isShowing());
        disclaimer.findViewById(R.id.ok_btn).performClick();
        assertFalse(disclaimer.isShowing());
    }

    @Test
    public void firstBackRatesAndSadFaceSendsFeedbackThenBackAsksToExit() {
        MainActivity home = start();
        home.onBackPressed();
        // After the first back, the flag in MyPreference, read with a default of true, is false.
        assertFalse(home.getSharedPreferences("MyPreference", Activity.MODE_PRIVATE).getBoolean("Review", true));
        // The sad face leads to the feedback dialog, which becomes the latest dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.sademoji).performClick();

        Dialog feedback = ShadowDialog.getLatestDialog();
        ((EditText) feedback.findViewById(R.id.feedbacedt)).setText("Add more networks");
        feedback.findViewById(R.id.feedSend).performClick();
        // The mail intent is wrapped in the started intent's EXTRA_INTENT and is pinned to one
        // mail app's package.
        Intent mail = nextStarted(home).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("com.google.android.gm", mail.getPackage());
        assertArrayEquals(new String[] {"feedback@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Add more networks", mail.getStringExtra(Intent.EXTRA_TEXT));
        // Sending also closes the feedback dialog.
        assertFalse(feedback.isShowing());

        // The drawer's Rate us opens the same dialog; an empty field is sent as it is.
        home.binding.inclDrawer.rateus.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sademoji).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.feedSend).performClick();
        // An empty field is sent as an empty string, not null.
        assertEquals("", ((Intent) nextStarted(home).getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        // With the flag now false, back shows the exit confirmation instead of the rating dialog.
        home.onBackPressed();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles so work posted by the positive click runs before finishing is checked.
        idleMainLooper();
        assertTrue(home.isFinishing());
    }

    @Test
    public void smileOpensTheStoreListingElseItsWebPage() {
        MainActivity home = start();
        home.rateusdailogfun();
        ShadowDialog.getLatestDialog().findViewById(R.id.smileemoji).performClick();
        // Without activity checking, Robolectric records the market: link as it is.
        assertEquals(Uri.parse("market://details?id=" + home.getPackageName()), nextStarted(home).getData());

        // Without a store app, market: links find no activity, and the web listing opens instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + home.getPackageName()));
        // Only the web URL gets a resolving activity, so only the fallback start succeeds.
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        home.rateusdailogfun();
        ShadowDialog.getLatestDialog().findViewById(R.id.smileemoji).performClick();
        assertEquals(web.getData(), nextStarted(home).getData());
    }

    @Test
    public void upgradeOnShowsADialogThatCannotBeCancelled() {
        MainActivity home = start();
        // No dialog exists before the upgrade node is written.
        assertNull(ShadowDialog.getLatestDialog());

        Map<String, Object> upgrade = new HashMap<>();
        upgrade.put("upgrade", "ON");
        // With upgrade ON, the package value names the listing the dialog's smile button opens.
        upgrade.put("package", "com.example.next");
        set("upgrade", upgrade);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.findViewById(R.id.smileemoji).performClick();
        assertEquals(Uri.parse("market://details?id=com.example.next"), nextStarted(home).getData());
        dialog.findViewById(R.id.sademoji).performClick();
        // The sad face closes the home screen rather than only the dialog.
        assertTrue(home.isFinishing());
    }

    @Test
    public void adSettingsOnAddABannerToTheHomeScreen() {
        MainActivity home = start();
        ViewGroup bannarL = home.findViewById(R.id.bannarL);
        // bannarL is empty while ads are off.
        assertEquals(0, bannarL.getChildCount());

        set("AD/AD_RUN", "on");
        assertEquals(1, bannarL.getChildCount());
        // The banner is added as one child carrying the unit ID banner-unit.
        assertEquals("banner-unit", ((AdView) bannarL.getChildAt(0)).getAdUnitId());
    }

    @Test
    public void bannerCardFollowsHomeBanner() {
        MainActivity home = start();
        View card = home.findViewById(R.id.layoutAd);
        // The card stays hidden while HomeBanner/home_ad is absent.
        assertEquals(View.GONE, card.getVisibility());

        Map<String, Object> banner = new HashMap<>();
        banner.put("imgurl", "https://images.example/offer.png");
        banner.put("url", "https://offer.example/");
        set("HomeBanner/home_ad", banner);
        assertEquals(View.VISIBLE, card.getVisibility());
        card.performClick();
        // A tap opens the banner's url value as a view intent.
        assertEquals(Uri.parse("https://offer.example/"), nextStarted(home).getData());

        set("HomeBanner/home_ad", null);
        // Removing the node hides the card again.
        assertEquals(View.GONE, card.getVisibility());
    }

    @Test
    public void aDestroyedHomeNoLongerHearsTheSettings() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idleMainLooper();
        // The whole teardown runs before any setting changes, so the later writes test only
        // detached listeners.
        controller.pause().stop().destroy();

        set("upgrade/upgrade", "ON");
        set("AD/AD_RUN", "on");
        set("HomeBanner/home_ad/imgurl", "https://images.example/offer.png");
        // Neither the upgrade setting shows a dialog nor the ad setting adds a banner to the
        // destroyed screen.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(0, ((ViewGroup) controller.get().findViewById(R.id.bannarL)).getChildCount());
    }

    @Test
    public void startPromptsForPushNotifications() {
        start();
        // Exactly one OneSignal log entry is expected per start.
        assertEquals(1, ShadowLog.getLogsForTag("OneSignal").size());
    }

    @Test
    public void unfinishedUpdateResultIsLogged() {
        MainActivity home = start();
        // requestCode 100 with RESULT_CANCELED, whose value is 0, logs the result code as
        // "onActivityResult: 0".
        home.onActivityResult(100, Activity.RESULT_CANCELED, null);
        assertEquals("onActivityResult: 0", ShadowLog.getLogsForTag("inappupdate").get(0).msg);
    }
}
