// Stand-in for Google Mobile Ads (play-services-ads, an ad service, not served): see MobileAds.
package com.google.android.gms.ads.initialization;

/** What initialization found; the stand-in has no adapters to report. */
public interface InitializationStatus {
}
