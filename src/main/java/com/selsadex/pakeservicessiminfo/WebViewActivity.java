/*
 * Displays the page named by the "url" extra in an ad-filtering WebView with zoom and JavaScript
 * on, plus pull-to-refresh and a bottom banner ad. A Browser_home subclass drops requests to ad
 * domains and decides where tapped links go. The chrome client's progress callback clears the
 * loading card and refresh spinner and hides two page elements once a load completes. The
 * connectivity receiver is registered only between onStart and onStop.
 */
package com.selsadex.pakeservicessiminfo;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.monstertechno.adblocker.AdBlockerWebView;
import com.monstertechno.adblocker.util.AdBlocker;
import com.selsadex.pakeservicessiminfo.utility.internetchangelistner;

public class WebViewActivity extends AppCompatActivity {

    WebView webView;
    SwipeRefreshLayout swipeRefreshLayout;
    ImageView backbtn;
    CardView loadingcard;
    RelativeLayout bannarL;

    internetchangelistner internetchangelistner = new internetchangelistner();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        bannarL = findViewById(R.id.bannarL);

        webView = findViewById(R.id.mainwebview);
        new AdBlockerWebView.init(this).initializeWebView(webView);
        swipeRefreshLayout = findViewById(R.id.swiperefresh);

        createBannerAd();

        backbtn = findViewById(R.id.toolbarbackbtn);
        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        //loading
        loadingcard = findViewById(R.id.loadingdailog);

        // The caller must pass a "url" extra; without it trim throws NullPointerException, which
        // the try below does not cover.
        String url = getIntent().getStringExtra("url").trim();
        // Any exception from the setup in this block is printed and otherwise ignored, so the
        // activity stays open with whatever was configured before the failing call.
        try {
            webView.getSettings().setSupportZoom(true);
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);


            // Subclassing Browser_home keeps its ad filtering in shouldInterceptRequest, while
            // this override decides navigation.
            webView.setWebViewClient(new Browser_home() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    String urlString = String.valueOf(url);
                    Toast.makeText(WebViewActivity.this, urlString, Toast.LENGTH_SHORT).show();
                    // A link containing "wa.me" is handed to the system with ACTION_VIEW so
                    // another app can open it, and any other link loads in this WebView. Returning
                    // true in both cases tells the WebView the app has handled the navigation;
                    // each link is also shown in a toast first.
                    if (urlString.contains("wa.me")) {
                        view.getContext().startActivity(
                                new Intent(Intent.ACTION_VIEW,
                                        Uri.parse(urlString)));

                    } else {
                        webView.loadUrl(urlString);
                    }
                    return true;
                }

            });

            webView.setWebChromeClient(new WebChromeClient() {
                public void onProgressChanged(WebView view, int progress) {

                    // Reaching 100 ends a pull-to-refresh too. It can happen more than once per
                    // load, so the card hide and the script may run repeatedly. If a page has no
                    // navbar-default or table element, the script throws inside the page and the
                    // app is unaffected.
                    if (progress == 100) {
                        loadingcard.setVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                        //remove top web page navber
                        webView.loadUrl("javascript:(function() { " +
                                "document.getElementsByClassName('navbar-default')[0].style.display='none'; " +
                                "document.getElementsByClassName('table')[0].style.display='none'; " +
                                "})()");
                    }
                }
            });


            // Loading only after both clients are set makes the first page pass through the ad
            // filter and the progress callback.
            webView.loadUrl(url);

            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Reload restarts the load, and the spinner stays until onProgressChanged
                    // reports 100.
                    webView.reload();
                }
            });


        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    protected void onStart() {
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // Paired with unregisterReceiver in onStop, which throws IllegalArgumentException if the
        // receiver isn't registered.
        registerReceiver(internetchangelistner, intentFilter); // this method for call receiver

        super.onStart();
    }

    @Override
    protected void onStop() {
        unregisterReceiver(internetchangelistner); // unregister your receiver
        super.onStop();
    }

    //-----------[create banner AD]------------------------
    void createBannerAd() {

        // Creates an AppLovin MAX banner and adds it straight to the activity's content root, a
        // FrameLayout, so the FrameLayout.LayoutParams with Gravity.BOTTOM pin it to the bottom
        // edge above the page. Every listener callback is empty, so a failed load or display
        // leaves the banner blank and nothing retries.
        MaxAdView adView = new MaxAdView( "YOUR_MAX_AD_UNIT_ID", this );

        // Stretch to the width of the screen for banners to be fully functional
        int width = ViewGroup.LayoutParams.MATCH_PARENT;

        // Set the listener
        adView.setListener( new MaxAdViewAdListener()
        {
            public void onAdLoaded(final MaxAd ad) {}
            public void onAdLoadFailed(final String adUnitId, final MaxError error) {}
            public void onAdClicked(final MaxAd ad) {}
            public void onAdExpanded(final MaxAd ad) {}
            public void onAdCollapsed(final MaxAd ad) {}
            public void onAdDisplayed(final MaxAd ad) {}
            public void onAdHidden(final MaxAd ad) {}
            public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {}
        } );

        // getDimensionPixelSize turns the dimension into whole pixels for this screen, e.g. a 50dp
        // value at density 2.0 gives 100.
        int heightPx = getResources().getDimensionPixelSize( R.dimen.banner_height );

        adView.setLayoutParams( new FrameLayout.LayoutParams( width, heightPx, Gravity.BOTTOM ) );
        adView.setBackgroundColor( getResources().getColor( R.color.white ) );

        ViewGroup rootView = findViewById( android.R.id.content );
        rootView.addView( adView );

        // Load the ad
        adView.loadAd();
    }

    /**
     * Static, so it holds no reference to the activity. For each resource request, a URL matching
     * an ad domain gets an empty response and nothing from it loads. Any other URL falls through
     * to the default, which loads it from the network.
     */
    private static class Browser_home extends WebViewClient {
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            //check if the url has an ad-domain
            boolean isAd = AdBlockerWebView.blockAds(view, url);
            //if it's an ad url, create an empty web response
            //else return the page as normal
            return !isAd ? super.shouldInterceptRequest(view, url) : AdBlocker.createEmptyResource();
        }
    }
}
