/*
 * Shows a splash screen whose progress bar fills over a fixed duration while the Mobile Ads SDK
 * initializes and an interstitial ad loads. The start button is made visible from either load
 * callback, success or failure. Tapping it starts MainActivity and shows the interstitial if one
 * is held. The public static fields carry ad settings from the database to the other activities.
 */
package com.selsadex.pakeservicessiminfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.selsadex.pakeservicessiminfo.databinding.ActivitySplahascreenBinding;

public class SplashScreenActivity extends AppCompatActivity {

    /**
     * Static ad settings shared between activities. MainActivity and MainActivity2 fill them from
     * the database's "AD" node, and they stay null until that read arrives.
     */
    public static String Ad_ON , network;
    public static String AdMob_Interstitial , AdMob_Native , AdMob_Bannar;
    /**
     * Null before a load succeeds, after a failed load and after the ad is dismissed; the start
     * button checks it before showing.
     */
    InterstitialAd mInterstitialAd;
    ActivitySplahascreenBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplahascreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        progress();

        // The interstitial load starts only once initialization reports back, so the button, which
        // is shown from the load callbacks, also waits for initialization.
        MobileAds.initialize(getApplicationContext(), initializationStatus -> LoadInterstitialAd());
               binding.startapp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(getApplicationContext(), MainActivity.class);
                        startActivity(intent);
                        // Null when the load failed or the ad was already dismissed, in which
                        // case the user still reaches MainActivity, just without an ad.
                        if (mInterstitialAd != null) {
                            mInterstitialAd.show(SplashScreenActivity.this);

                        }
                    }
                });
    }
        /**
         * Max and target are both 100, so the bar animates to full over the duration 4000 whatever
         * the ad load does.
         */
        public void progress() {
            binding.animateProgressBar.setMax(100);
            binding.animateProgressBar.setAnimDuration(4000);
            binding.animateProgressBar.setProgressWithAnim(100);
        }

        /**
         * Requests one interstitial; nothing here retries, so after a failure or a dismissal no
         * further ad is loaded while this activity lives.
         */
        public void LoadInterstitialAd() {

            InterstitialAd.load(this, "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                @Override
                public  void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    // The mInterstitialAd reference will be null until
                    // an ad is loaded.
                    binding.startapp.setVisibility(View.VISIBLE);
                    mInterstitialAd = interstitialAd;
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdClicked() {
                            // Called when a click is recorded for an ad.
                            super.onAdClicked();
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            // Clearing the reference stops a later tap from showing the same
                            // interstitial again; from then on each tap only starts MainActivity.
                            mInterstitialAd = null;
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            super.onAdFailedToShowFullScreenContent(adError);
                        }

                        @Override
                        public void onAdImpression() {
                            super.onAdImpression();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            super.onAdShowedFullScreenContent();
                        }
                    });
                }


                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    // Handle the error
                    mInterstitialAd = null;
                // The button is shown on failure as well as on success, so the user can move on
                // however the load ends.
                binding.startapp.setVisibility(View.VISIBLE);
                }
            });
        }

}
