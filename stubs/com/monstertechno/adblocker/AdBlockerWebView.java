/*
 * Replacement for the WebView ad blocker library (com.monstertechno.adblocker, not served): a URL
 * is an ad when its host is, or lies under, a host on the list in util/ad-hosts.txt.
 */
package com.monstertechno.adblocker;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebView;

import com.monstertechno.adblocker.util.AdBlocker;

public class AdBlockerWebView {

    /** Readies a WebView for blocking: reads the host list before the first request. */
    public static class init {
        public init(Context context) {
        }

        public void initializeWebView(WebView webView) {
            AdBlocker.hosts();
        }
    }

    public static boolean blockAds(WebView view, String url) {
        String host = Uri.parse(url).getHost();
        while (host != null) {
            if (AdBlocker.hosts().contains(host)) {
                return true;
            }
            int dot = host.indexOf('.');
            host = dot < 0 ? null : host.substring(dot + 1);
        }
        return false;
    }
}
