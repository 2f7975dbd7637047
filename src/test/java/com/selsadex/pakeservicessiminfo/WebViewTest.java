/*
 * Drives WebViewActivity under Robolectric with PAGE in its "url" extra and checks its wiring
 * through the WebView shadow. The first test covers the initial load, reload on swipe-to-refresh,
 * and the progress callback hiding the loading view and ending the refresh. It also checks that a
 * MaxAdView banner is the last child of the content frame and that the back button finishes the
 * activity. The second test has the WebViewClient send wa.me links out as VIEW intents, load other
 * links in place, and answer doubleclick.net requests with empty bodies.
 */
package com.selsadex.pakeservicessiminfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.applovin.mediation.ads.MaxAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class WebViewTest {

    static final String PAGE = "https://info.example/bill";

    /**
     * Uses setup (create, start, resume) and then idles the main looper, so anything posted
     * meanwhile, such as ad-stub answers, has run before a test inspects the activity.
     */
    WebViewActivity start() {
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("url", PAGE)).setup().get();
        idleMainLooper();
        return web;
    }

    @Test
    public void pageLoadsRefreshesAndSitsAboveTheBanner() {
        WebViewActivity web = start();
        assertEquals(PAGE, shadowOf(web.webView).getLastLoadedUrl());

        SwipeRefreshLayout swipe = web.findViewById(R.id.swiperefresh);
        swipe.setRefreshing(true);
        // setRefreshing(true) does not notify the listener, so the test calls the one
        // SwipeRefreshLayout holds in its private mListener field directly.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        assertEquals(1, shadowOf(web.webView).getReloadInvocations());

        // Reports a finished load through the chrome client the activity installed; the next two
        // asserts expect it to hide the loading view and stop the spinner started above.
        shadowOf(web.webView).getWebChromeClient().onProgressChanged(web.webView, 100);
        assertEquals(View.GONE, web.findViewById(R.id.loadingdailog).getVisibility());
        assertFalse(swipe.isRefreshing());

        ViewGroup content = web.findViewById(android.R.id.content);
        // Being the last child of the content frame, the banner is drawn over the page.
        assertTrue(content.getChildAt(content.getChildCount() - 1) instanceof MaxAdView);

        web.findViewById(R.id.toolbarbackbtn).performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void clientOpensWaMeOutsideLoadsOtherLinksAndEmptiesAdRequests() throws Exception {
        WebViewActivity web = start();
        WebView view = web.webView;
        WebViewClient client = shadowOf(view).getWebViewClient();

        // True means the client handled the link itself: it starts an ACTION_VIEW intent with the
        // same URI instead of loading it.
        assertTrue(client.shouldOverrideUrlLoading(view, "https://wa.me/10000000000"));
        Intent outside = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals(Uri.parse("https://wa.me/10000000000"), outside.getData());

        // Also true for other links, but these go into the same WebView and start no activity, as
        // the null next intent shows.
        assertTrue(client.shouldOverrideUrlLoading(view, "https://info.example/next"));
        assertEquals("https://info.example/next", shadowOf(view).getLastLoadedUrl());
        assertNull(shadowOf(web).getNextStartedActivity());

        // Both the bare domain and a subdomain get a response whose stream is already at its end,
        // so read returns -1.
        for (String ad : new String[] {"https://doubleclick.net/ad.js", "https://pagead.stats.doubleclick.net/ad.js"}) {
            WebResourceResponse empty = client.shouldInterceptRequest(view, ad);
            assertEquals(-1, empty.getData().read());
        }
        // Null lets the WebView fetch as usual; the second case shows a host that merely ends in
        // "doubleclick.net" text is not blocked.
        assertNull(client.shouldInterceptRequest(view, "https://info.example/style.css"));
        assertNull(client.shouldInterceptRequest(view, "https://notdoubleclick.net/ad.js"));
    }
}
