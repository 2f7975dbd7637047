/*
 * Shows the children of one database node, named by the "text" extra, as a two-column grid of
 * cards, and shows ads whose settings come from the database's "AD" node. onCreate sets up two
 * value listeners and a FirebaseRecyclerAdapter. The adapter receives data only between
 * startListening in onStart and stopListening in onStop, the same span in which the connectivity
 * receiver is registered. Each change to "AD" rewrites the shared static ad settings in
 * SplashScreenActivity. When ads are on for AdMob, it also reloads the banner into bannarL and the
 * native ad into its placeholder. onDestroy removes both listeners and destroys whatever ads are
 * still held.
 */
package com.selsadex.pakeservicessiminfo;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.selsadex.pakeservicessiminfo.utility.internetchangelistner;

import java.util.Objects;

public class MainActivity2 extends AppCompatActivity {

    ImageView backbtn;
    RecyclerView mainrecycler;
    ProgressDialog progressDialog;
    SecondActivityAdapter revAdapter;
    CardView loadingcard;
    Context context;
    // container for the banner ad
    RelativeLayout bannarL;
    /**
     * The native ad now on screen; loadNativeAd destroys it before storing a newer one, and
     * onDestroy destroys the last one held.
     */
    NativeAd nativeAdd;
    /** The database listeners, removed in onDestroy. */
    ValueEventListener loadingListener, adListener;
    /**
     * Registered in onStart and unregistered in onStop; the two calls must stay paired because
     * unregisterReceiver throws IllegalArgumentException for a receiver that isn't registered.
     */
    internetchangelistner internetchangelistner = new internetchangelistner();

    //-------------------------------------------------------------------------------
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        mainrecycler = findViewById(R.id.recyclerview);

        context = this;

        bannarL = findViewById(R.id.adView);

        // Starts the "AD" listener before loadingcard is looked up further down; its callback
        // hides loadingcard, so that field must be assigned before the first callback arrives.
        firebaseData();

        //for data
        DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference();
        //----------------------------------------------------------------------

        backbtn = findViewById(R.id.toolbarbackbtn);
        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mainrecycler.getRecycledViewPool().clear();
        //loading
        loadingcard = findViewById(R.id.loadingdailog);

        // The adapter keeps this application context and starts WebViewActivity from it, which is
        // why the adapter adds FLAG_ACTIVITY_NEW_TASK.
        Context application = getApplicationContext();

        // child key of the database to show
        String referenetext = getIntent().getStringExtra("text").trim();

        // Listens on the whole database root only to hide the loading card. It fires again on any
        // change under the root, and hiding a card that is already gone has no further effect. A
        // cancelled read hides it too and shows why.
        loadingListener = databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                loadingcard.setVisibility(View.GONE);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                loadingcard.setVisibility(View.GONE);
                Toast.makeText(MainActivity2.this, error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

        //[-------------------------------------------------
        //[------Creating Query
        //[-------------------------------------------------
        mainrecycler.setLayoutManager(new GridLayoutManager(this, 2));
        // The query location is the child named by the trimmed "text" extra, e.g. " Packages "
        // reads the node Packages, and each child under it becomes one modelclass cell; a missing
        // extra makes the trim above throw NullPointerException before this point.
        FirebaseRecyclerOptions<modelclass> options = new FirebaseRecyclerOptions.Builder<modelclass>()
                .setQuery(databaseReference.child(referenetext), modelclass.class)
                .build();

        // With no item animator, cells added or changed by database updates appear at once instead
        // of animating.
        mainrecycler.setItemAnimator(null);

        revAdapter = new SecondActivityAdapter(options, application);
        mainrecycler.setAdapter(revAdapter);

    }

    @Override
    protected void onStart() {
        // CONNECTIVITY_ACTION broadcasts reach internetchangelistner only while it is registered,
        // i.e. from onStart to onStop.
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(internetchangelistner, intentFilter); // this method for call receiver

        super.onStart();
        mainrecycler.getRecycledViewPool().clear();
        // Attaches the adapter's listener to the query; data and cell updates flow only from here
        // until stopListening in onStop.
        revAdapter.startListening();
    }

    @Override
    protected void onStop() {
        unregisterReceiver(internetchangelistner); // unregister your receiver
        super.onStop();
        // Detaches the query listener so a stopped activity gets no database updates; onStart
        // attaches it again.
        revAdapter.stopListening();
    }

    @Override
    protected void onDestroy() {
        // removeEventListener must be called on the same location each listener was added to, the
        // root for loadingListener and "AD" for adListener; removing it from any other location
        // leaves the listener attached.
        DatabaseReference root = FirebaseDatabase.getInstance().getReference();
        root.removeEventListener(loadingListener);
        root.child("AD").removeEventListener(adListener);
        if (nativeAdd != null) {
            nativeAdd.destroy();
        }
        // BannarAd clears bannarL before adding a single AdView, so a child at index 0 is that
        // banner and the cast holds.
        if (bannarL.getChildCount() > 0) {
            ((AdView) bannarL.getChildAt(0)).destroy();
        }
        super.onDestroy();
    }


    /**
     * Because the dialog is non-cancelable, back presses and outside taps don't close it. Its
     * custom layout is set after show and drawn on a transparent window, so only the layout's own
     * shapes appear.
     */
    public void setProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.show();
        progressDialog.setCancelable(false);
        progressDialog.setContentView(R.layout.progress_dialoag);
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public void firebaseData() {
        // A continuing listener that fires once with the current "AD" node and again on every
        // change. Each time it overwrites the four static settings and, if ads are enabled, loads
        // a fresh banner and native ad.
        adListener = FirebaseDatabase.getInstance().getReference().child("AD").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                loadingcard.setVisibility(View.GONE);
                // Each value is cast to String, so these children must hold text: a number or
                // boolean throws ClassCastException, and a missing child gives null.
                SplashScreenActivity.Ad_ON = (String) snapshot.child("AD_RUN").getValue();
                SplashScreenActivity.network = (String) snapshot.child("network").getValue();
                SplashScreenActivity.AdMob_Bannar = (String) snapshot.child("AdMob_B").getValue();
                SplashScreenActivity.AdMob_Native = (String) snapshot.child("AdMob_N").getValue();

                // Ads load only when AD_RUN is exactly "on" and network is exactly "admob". For
                // example, AD_RUN "ON" or a null network loads nothing and leaves any earlier ad
                // views in place.
                if (SplashScreenActivity.Ad_ON != null) {
                    if (SplashScreenActivity.Ad_ON.equals("on")) {
                        if ("admob".equals(SplashScreenActivity.network)) {
                            BannarAd();
                            loadNativeAd();
                        }
                    }

                }

            }

            // A failed read is ignored, so the static settings keep their previous values, which
            // are null if nothing was read yet.
            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * The unit id comes from AdMob_B, read in firebaseData. The view replaces any earlier banner in
     * bannarL before the request is made.
     */
    public void BannarAd() {
        AdView adView = new AdView(this);
        adView.setAdUnitId(SplashScreenActivity.AdMob_Bannar);
        bannarL.removeAllViews();
        bannarL.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // AdView needs both its unit id and its size before loadAd, and here both are set before
        // the request goes out.
        adView.setAdSize(AdSize.BANNER);
        adView.loadAd(adRequest);
    }

    /**
     * Registers each asset view of the inflated ad_unified_native layout with the NativeAdView,
     * then fills headline and media every time and each optional asset only when the ad supplies
     * it. A missing optional text asset becomes INVISIBLE and keeps its space, while a missing
     * icon becomes GONE and collapses. requireNonNull throws NullPointerException at once if the
     * layout lacks one of these ids.
     */
    private void populateUnifiedNativeAdView(NativeAd nativead, NativeAdView adViewnative) {
// Set the media view.
        adViewnative.setMediaView(adViewnative.findViewById(R.id.ad_media));
        // Set other ad assets.
        adViewnative.setHeadlineView(adViewnative.findViewById(R.id.ad_headline));
        adViewnative.setBodyView(adViewnative.findViewById(R.id.ad_body));
        adViewnative.setCallToActionView(adViewnative.findViewById(R.id.ad_call_to_action));
        adViewnative.setIconView(adViewnative.findViewById(R.id.ad_app_icon));
        adViewnative.setPriceView(adViewnative.findViewById(R.id.ad_price));
        adViewnative.setStarRatingView(adViewnative.findViewById(R.id.ad_stars));
        adViewnative.setStoreView(adViewnative.findViewById(R.id.ad_store));
        adViewnative.setAdvertiserView(adViewnative.findViewById(R.id.ad_advertiser));
        // The headline and mediaContent are guaranteed to be in every NativeAd.
        ((TextView) Objects.requireNonNull(adViewnative.getHeadlineView())).setText(nativead.getHeadline());
        Objects.requireNonNull(adViewnative.getMediaView()).setMediaContent(nativead.getMediaContent());
        // These assets aren't guaranteed to be in every NativeAd, so it's important to
        // check before trying to display them.
        if (nativead.getBody() == null) {
            Objects.requireNonNull(adViewnative.getBodyView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adViewnative.getBodyView()).setVisibility(View.VISIBLE);
            ((TextView) adViewnative.getBodyView()).setText(nativead.getBody());
        }
        if (nativead.getCallToAction() == null) {
            Objects.requireNonNull(adViewnative.getCallToActionView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adViewnative.getCallToActionView()).setVisibility(View.VISIBLE);
            ((Button) adViewnative.getCallToActionView()).setText(nativead.getCallToAction());
        }
        if (nativead.getIcon() == null) {
            Objects.requireNonNull(adViewnative.getIconView()).setVisibility(View.GONE);
        } else {
            ((ImageView) Objects.requireNonNull(adViewnative.getIconView())).setImageDrawable(
                    nativead.getIcon().getDrawable());
            adViewnative.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativead.getPrice() == null) {
            Objects.requireNonNull(adViewnative.getPriceView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adViewnative.getPriceView()).setVisibility(View.VISIBLE);
            ((TextView) adViewnative.getPriceView()).setText(nativead.getPrice());
        }
        if (nativead.getStore() == null) {
            Objects.requireNonNull(adViewnative.getStoreView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adViewnative.getStoreView()).setVisibility(View.VISIBLE);
            ((TextView) adViewnative.getStoreView()).setText(nativead.getStore());
        }
        // getStarRating returns a Double while RatingBar takes a float, e.g. 4.5 becomes 4.5f.
        if (nativead.getStarRating() == null) {
            Objects.requireNonNull(adViewnative.getStarRatingView()).setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) Objects.requireNonNull(adViewnative.getStarRatingView()))
                    .setRating(nativead.getStarRating().floatValue());
            adViewnative.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativead.getAdvertiser() == null) {
            Objects.requireNonNull(adViewnative.getAdvertiserView()).setVisibility(View.INVISIBLE);
        } else {
            ((TextView) Objects.requireNonNull(adViewnative.getAdvertiserView())).setText(nativead.getAdvertiser());
            adViewnative.getAdvertiserView().setVisibility(View.VISIBLE);
        }
// This method tells the Google Mobile Ads SDK that you have finished populating your
// native ad view with this native ad.
        adViewnative.setNativeAd(nativead);
    }

    public void loadNativeAd() {
        // Uses the native unit id read from the "AD" node; each call builds a new loader and
        // requests one ad.
        AdLoader.Builder builder = new AdLoader.Builder(this, SplashScreenActivity.AdMob_Native);
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                // If this callback occurs after the activity is destroyed, you must call
// destroy and return or you may get a memory leak.
                if (isDestroyed() || isFinishing() || isChangingConfigurations()) {
                    nativeAd.destroy();
                    return;
                } // You must call destroy on old ads when you are done with them,
                // otherwise you will have a memory leak.

                if (nativeAdd != null) {
                    nativeAdd.destroy();
                }
                nativeAdd = nativeAd;
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
                // A fresh NativeAdView is inflated for each ad and filled before it is attached,
                // so it never appears empty.
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_native, null);
                populateUnifiedNativeAdView(nativeAd, adView);
                // Clearing the placeholder first keeps only one ad view there when "AD" updates
                // trigger repeated loads.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // On failure only a toast appears, and the placeholder keeps any earlier ad view.
                Toast.makeText(MainActivity2.this, "Failed to load native ad with error " + loadAdError, Toast.LENGTH_SHORT).show();
            }
        }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }


}
