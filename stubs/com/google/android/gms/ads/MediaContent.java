// Stand-in for Google Mobile Ads (play-services-ads, an ad service, not served): see MobileAds.
package com.google.android.gms.ads;

/** The image or video of a native ad. */
public interface MediaContent {
}
