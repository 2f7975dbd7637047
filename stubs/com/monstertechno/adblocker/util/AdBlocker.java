// Replacement for the WebView ad blocker library (not served): see AdBlockerWebView.
package com.monstertechno.adblocker.util;

import android.webkit.WebResourceResponse;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Scanner;
import java.util.Set;

public class AdBlocker {
    private static Set<String> hosts;

    /** The ad hosts, one a line in ad-hosts.txt beside this class. */
    public static synchronized Set<String> hosts() {
        if (hosts == null) {
            hosts = new HashSet<>();
            InputStream list = AdBlocker.class.getResourceAsStream("ad-hosts.txt");
            if (list != null) {
                try (Scanner scanner = new Scanner(list, "UTF-8")) {
                    while (scanner.hasNextLine()) {
                        String host = scanner.nextLine().trim();
                        if (!host.isEmpty()) {
                            hosts.add(host);
                        }
                    }
                }
            }
        }
        return hosts;
    }

    /** What an ad request gets instead of the network's answer. */
    public static WebResourceResponse createEmptyResource() {
        return new WebResourceResponse("text/plain", "utf-8", new ByteArrayInputStream(new byte[0]));
    }
}
