/*
 * Runs the app's home screen: a two-column grid fed live from the database "Home" node, a
 * navigation drawer with share, rate, privacy, disclaimer and more-apps actions, and ad and
 * upgrade prompts driven by remote flags. onCreate registers four value listeners on the database
 * root, "upgrade", "AD" and "HomeBanner/home_ad", and onDestroy removes them, so each callback
 * runs again whenever its data changes. The "AD" listener copies ad settings into static fields of
 * SplashScreenActivity, then builds a banner and preloads one interstitial, which the static
 * showAd lets any Activity display. The grid adapter and the connectivity receiver follow onStart
 * and onStop, and a Play in-app update check starts in onCreate and is resumed in onResume. Back
 * presses close the drawer first, then show the rate dialog until the "Review" preference is set
 * false, and after that an exit prompt.
 */
package com.selsadex.pakeservicessiminfo;

import static com.google.android.play.core.install.model.AppUpdateType.IMMEDIATE;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.onesignal.OneSignal;
import com.selsadex.pakeservicessiminfo.databinding.ActivityMainBinding;
import com.selsadex.pakeservicessiminfo.utility.internetchangelistner;

import java.util.Objects;

public class MainActivity extends AppCompatActivity {
    /**
     * Built in onCreate, started in onStart and stopped in onStop, so it only receives query
     * updates while the screen is visible.
     */
    mainlayoutAdapter revAdapter;
    /**
     * Registered for connectivity broadcasts in onStart and unregistered in onStop; the two calls
     * must stay paired, because unregistering a receiver that is not registered throws
     * IllegalArgumentException.
     */
    internetchangelistner internetchangelistner=new internetchangelistner();
    DrawerLayout drawerLayout;
    RecyclerView mainrecycler;
    SharedPreferences.Editor editor;
    SharedPreferences prefs;
    Context context;
    CardView loadingcard;
    RelativeLayout bannarL;
    CardView layoutAd;
    ImageView adImgView;
    /**
     * Static so that showAd can be called from any Activity. It stays null until a load succeeds
     * and goes back to null after a failed load or once the shown ad is dismissed.
     */
    static InterstitialAd mInterstitialAd;
    ActivityMainBinding binding;
    AppUpdateManager appUpdateManager;
    /**
     * Holds the upgrade dialog currently showing, so that upgradeDialog can dismiss it before
     * building a replacement instead of stacking dialogs.
     */
    Dialog upgradedialog;
    /** The database listeners, removed in onDestroy. */
    ValueEventListener loadingListener, upgradeListener, adListener, homeBannerListener;
    /**
     * Request code passed to startUpdateFlowForResult in CheckUpdate and onResume, and matched
     * again in onActivityResult.
     */
    private static final int MY_CODE_REQUEST = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated and set as content before any findViewById call below, or
        // those lookups would return null.
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mainrecycler=findViewById(R.id.recyclerview);
        bannarL=findViewById(R.id.bannarL);

        // bannarL, layoutAd and adImgView are looked up here, before the listeners are registered,
        // because BannarAd and AdLoadFun's callback write into these views.
        layoutAd=findViewById(R.id.layoutAd);
        adImgView=findViewById(R.id.adImgView);

        OneSignal.promptForPushNotifications();

        // Also assigns appUpdateManager, which onResume dereferences; onCreate always runs before
        // onResume, so the field is set by then.
        CheckUpdate();
        // These three calls register listeners that stay attached until onDestroy, so their
        // callbacks fire again on every later change in the database, not just once.
        upgradefirebase();
        firebaseData();
        AdLoadFun();
        DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference();
        editor=getSharedPreferences("MyPreference",MODE_PRIVATE).edit();
        editor.apply();
        // Read by onBackPressed and written by rateusdailogfun under the key "Review"; both use
        // this same "MyPreference" file.
        prefs = getSharedPreferences("MyPreference",MODE_PRIVATE);
        context=this;
        mainrecycler.getRecycledViewPool().clear();

        // The adapter receives the application context, not this Activity.
        Context application=getApplicationContext();



        // Must be found before loadingListener is registered below, since its callbacks hide this
        // card.
        loadingcard=findViewById(R.id.loadingdailog);

        binding.inclDrawer.moreapps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                more();
            }
        });
        binding.inclDrawer.privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                privacy();
            }
        });
        binding.inclDrawer.sharelayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
        binding.inclDrawer.rateus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rateusdailogfun();
            }
        });

        binding.inclDrawer.disclaimer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog disclaimerdialog=new Dialog(MainActivity.this,R.style.CustomAlertDialog);
                disclaimerdialog.setContentView(R.layout.disclaimer_dialoge);
                disclaimerdialog.setCancelable(true);
                disclaimerdialog.show();

                AppCompatButton ok_btn=disclaimerdialog.findViewById(R.id.ok_btn);
                ok_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        disclaimerdialog.dismiss();
                    }
                });
            }
        });

        ImageView toglelines=findViewById(R.id.toglelines);
        drawerLayout=findViewById(R.id.drawer);
        toglelines.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The exception is only printed, so a failure to open the drawer leaves the screen
                // as it is.
                try {
                    drawerLayout.open();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        // Any data arriving at the database root hides the loading card. A cancelled read hides it
        // too and shows why.
        loadingListener = databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                loadingcard.setVisibility(View.GONE);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                loadingcard.setVisibility(View.GONE);
                Toast.makeText(MainActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });


        // Two items per row; the Home grid's layout depends on this span count.
        mainrecycler.setLayoutManager(new GridLayoutManager(MainActivity.this,2));


        // Each child of the "Home" node is deserialized into a modelclass object, so its fields
        // must match that class's properties.
        FirebaseRecyclerOptions<modelclass> options =
                new FirebaseRecyclerOptions.Builder<modelclass>()
                        .setQuery(databaseReference.child("Home"), modelclass.class)
                        .build();


        // With no item animator, rows that the live query changes are redrawn in place without the
        // default change animation.
        mainrecycler.setItemAnimator(null);
        // The adapter must exist before onStart calls startListening on it; onCreate always runs
        // first.
        revAdapter=new mainlayoutAdapter(options,application);
        mainrecycler.setAdapter(revAdapter);
    }


    /**
     * The shared text is the share_app_message string, a newline, then this app's store link. For
     * package "a.b" the link ends in "details?id=a.b".
     */
    public void share() {
        String url="\n"+"https://play.google.com/store/apps/details?id="+ getPackageName();
        final Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));

        shareIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.share_app_message)+url);
        shareIntent.setType("text/plain");
        startActivity(Intent.createChooser(shareIntent, "Share"));
    }

    public void more(){
        final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
        String moreappslink= "https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID";
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(moreappslink)));
        }
        catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        }
    }

    /**
     * There is no ActivityNotFoundException handler here, unlike more and the rate dialog.
     */
    public void privacy(){
        String privacylink="https://policy-site.example/privacy-policy.html";
        Intent privacyIntent = new Intent(Intent.ACTION_VIEW);
        privacyIntent.setData(Uri.parse(privacylink));
        startActivity(privacyIntent);
    }


    /**
     * Reached only from the sad emoji in the rate dialog. Send builds an ACTION_SEND email with a
     * fixed recipient and subject and the typed text as body, limited by setPackage to a single
     * app, then closes the dialog.
     */
    private void showFeedbackDialog() {
        final Dialog feedbackDialog = new Dialog(MainActivity.this, R.style.CustomAlertDialog);
        feedbackDialog.setContentView(R.layout.sendfedback_dailog);
        feedbackDialog.show();

        ImageView closefeed=feedbackDialog.findViewById(R.id.CloseFeed);
        EditText feedback =feedbackDialog.findViewById(R.id.feedbacedt);
        RelativeLayout sendfeed=feedbackDialog.findViewById(R.id.feedSend);


        closefeed.setOnClickListener(view -> feedbackDialog.dismiss());

        // The text is read at click time, and an empty field is sent as an empty body; nothing
        // checks it.
        sendfeed.setOnClickListener(view -> {
            String edtFeedback=feedback.getText().toString();

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_EMAIL, new String[] { "feedback@mail.example" });
            intent.putExtra(Intent.EXTRA_SUBJECT, "Pak E Services sim data AppStudio");
            intent.putExtra(Intent.EXTRA_TEXT, edtFeedback);
            intent.setType("text/html");
            intent.setPackage("com.google.android.gm");
            startActivity(Intent.createChooser(intent, "Send mail"));
            feedbackDialog.dismiss();
        });
    }

    /**
     * Shows the rating dialog with three ways out: the sad emoji opens the feedback dialog, the
     * smile emoji opens the store listing, and the close icon just dismisses.
     */
    public void rateusdailogfun(){
        Dialog rateusdailog= new Dialog(MainActivity.this, R.style.CustomAlertDialog);
        rateusdailog.setContentView(R.layout.rate_dailog_layout);
        rateusdailog.show();

        // Written as soon as the dialog opens, whichever choice follows, so onBackPressed shows
        // this dialog only until it has been opened once.
        prefs.edit().putBoolean("Review", false).apply();

        LinearLayout sademoji=rateusdailog.findViewById(R.id.sademoji);
        LinearLayout smileemoji= rateusdailog.findViewById(R.id.smileemoji);
        ImageView closerate=rateusdailog.findViewById(R.id.close);
        sademoji.setOnClickListener(view -> {
            showFeedbackDialog();
            rateusdailog.dismiss();
        });



        smileemoji.setOnClickListener(view -> {
            final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            }
            catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
            }
            rateusdailog.dismiss();
        });

        closerate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rateusdailog.dismiss();
            }
        });
    }

    /**
     * "No" has a null listener, so it only dismisses; "Yes" calls finishAffinity, which finishes
     * this Activity and those below it in the task sharing its affinity.
     */
    public void exitdailogfun(){
        AlertDialog.Builder exitdailog = new AlertDialog.Builder(this);
        // Exit dialog
        exitdailog.setMessage("Are you Sure you want to Exit?")
                .setNegativeButton(Html.fromHtml("<font color='#187DCB'>"+"No"+"</font>"), null)
                .setPositiveButton(Html.fromHtml("<font color='#187DCB'>"+"Yes"+"</font>"), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        finishAffinity();
                    }

                }).show();
    }

    @Override
    protected void onStart() {
        // The receiver is registered on every start and the adapter starts listening; onStop
        // undoes both, so their counts stay balanced across repeated start and stop cycles.
        IntentFilter broadcastFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(internetchangelistner,broadcastFilter);
        super.onStart();
        revAdapter.startListening();
    }

    @Override
    protected void onStop() {
        // Unregistering here matches the registration in onStart; skipping either side would leave
        // a leaked receiver or an exception.
        unregisterReceiver(internetchangelistner);
        super.onStop();
        revAdapter.stopListening();
    }

    @Override
    protected void onDestroy() {
        // Each listener is removed from the same path it was added to; removing it from a
        // different reference would leave it attached and still firing after the Activity is gone.
        DatabaseReference root = FirebaseDatabase.getInstance().getReference();
        root.removeEventListener(loadingListener);
        root.child("upgrade").removeEventListener(upgradeListener);
        root.child("AD").removeEventListener(adListener);
        root.child("HomeBanner").child("home_ad").removeEventListener(homeBannerListener);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes priority, so one back press only closes it and never reaches the
        // rate or exit dialogs.
        if (drawerLayout.isOpen()) {
            drawerLayout.close();
        } else {
            // The default true applies when the key is absent, so the first back press after
            // install shows the rate dialog; once rateusdailogfun has written false, every later
            // press shows the exit prompt.
            if(prefs.getBoolean("Review",true)){
               rateusdailogfun();
            }else {
                exitdailogfun();
            }

        }
    }



    public void upgradefirebase(){
        // Reads the "upgrade" and "package" children under the "upgrade" node. Only the exact,
        // case-sensitive value "ON" shows the dialog, and each later change that still reads "ON"
        // replaces the one showing.
        upgradeListener = FirebaseDatabase.getInstance().getReference().child("upgrade").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Both values are cast to String, so these children must be stored as strings in
                // the database.
                String upgradecheck=(String) snapshot.child("upgrade").getValue();
                String pakagename=(String) snapshot.child("package").getValue();

                Log.d("upgrade", "onDataChange: "+ upgradecheck);
                Log.d("upgrade", "onDataChange: "+ pakagename);
                if (upgradecheck!=null) {
                    if (upgradecheck.equals("ON")){
                        // Without a "package" child the store link leads to this app's own listing.
                        upgradeDialog(pakagename != null ? pakagename : getPackageName());
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }
    /**
     * Builds a non-cancelable upgrade prompt for the given package: the sad emoji closes the app
     * with finishAffinity, the smile emoji opens that package's store listing.
     */
    public void upgradeDialog(String appPackageName){
        if (upgradedialog != null) {
            upgradedialog.dismiss();
        }
        upgradedialog=new Dialog(MainActivity.this,R.style.CustomAlertDialog);
        upgradedialog.setContentView(R.layout.upgradedialog);
        // Non-cancelable means back presses and outside taps cannot close it, so only the two
        // emoji choices act.
        upgradedialog.setCancelable(false);
        upgradedialog.show();

        LinearLayout sademoji=upgradedialog.findViewById(R.id.sademoji);
        LinearLayout smileemoji= upgradedialog.findViewById(R.id.smileemoji);
        sademoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAffinity();
            }
        });

        // This choice does not dismiss the dialog, so it is still showing when the user comes back
        // from the store.
        smileemoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                }
                catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                }
            }
        });
    }


    /**
     * Copies the "AD" settings into SplashScreenActivity's static fields on every change, then
     * shows ads only when AD_RUN is exactly "on" and network is exactly "admob".
     */
    public void firebaseData(){
        adListener = FirebaseDatabase.getInstance().getReference().child("AD").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Each value is cast to String, and a missing child becomes null, which the checks
                // below treat as ads off.
                SplashScreenActivity.Ad_ON=(String) snapshot.child("AD_RUN").getValue();
                SplashScreenActivity.network=(String) snapshot.child("network").getValue();
                SplashScreenActivity.AdMob_Interstitial=(String) snapshot.child("AdMob_I").getValue();
                SplashScreenActivity.AdMob_Bannar=(String) snapshot.child("AdMob_B").getValue();

                Log.d("DATA_CHECK", "onDataChange: "+SplashScreenActivity.Ad_ON);
                Log.d("DATA_CHECK", "onDataChange: "+SplashScreenActivity.AdMob_Interstitial);
                Log.d("DATA_CHECK", "onDataChange: "+SplashScreenActivity.AdMob_Bannar);
                Log.d("DATA_CHECK", "onDataChange: "+SplashScreenActivity.network);
                if(SplashScreenActivity.Ad_ON!=null){
                    // Lowercase "on" here, unlike the uppercase "ON" that upgradefirebase expects.
                    if(SplashScreenActivity.Ad_ON.equals("on")){
                        if("admob".equals(SplashScreenActivity.network)){
                            // Every matching change replaces the AdView in bannarL.
                            BannarAd();
                            // Loads an interstitial only when none is held, so repeated AD changes
                            // do not start a second load while one is ready.
                            if (mInterstitialAd == null){
                                LoadInterstitialAd();
                            }


                        }
                    }
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * Builds a fresh banner each call; the ad unit id comes from the last AD snapshot, so
     * firebaseData must set AdMob_Bannar before calling this.
     */
    public void BannarAd(){
        AdView adView = new AdView(this);
        adView.setAdUnitId(SplashScreenActivity.AdMob_Bannar);
        // Clearing the container first keeps exactly one banner in bannarL, however many times
        // this runs.
        bannarL.removeAllViews();
        bannarL.addView(adView);
        adView.setAdSize(AdSize.BANNER);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }
    /**
     * Loads asynchronously with the unit id in AdMob_Interstitial; the loaded ad is kept in the
     * static field only after onAdLoaded fires, so showAd does nothing until then.
     */
    public void LoadInterstitialAd(){
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this,SplashScreenActivity.AdMob_Interstitial, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdClicked() {
                                // Called when a click is recorded for an ad.
                                super.onAdClicked();
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when ad is dismissed; load the next one.
                                super.onAdDismissedFullScreenContent();
                                // The shown ad can't be shown again: showAd waits for this new load.
                                mInterstitialAd = null;
                                LoadInterstitialAd();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when ad fails to show.
                                super.onAdFailedToShowFullScreenContent(adError);
                            }

                            @Override
                            public void onAdImpression() {
                                // Called when an impression is recorded for an ad.
                                super.onAdImpression();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when ad is shown.
                                super.onAdShowedFullScreenContent();
                            }
                        });

                    }



                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // A failed load leaves the field null, so showAd stays a no-op until a
                        // later AD change finds it null and starts another load.
                        mInterstitialAd = null;

                    }
                });

    }
    /**
     * Does nothing while no ad is loaded; after a shown ad is dismissed, the callback clears the
     * field and begins the next load.
     */
    public static void showAd(Activity activity){
        if (mInterstitialAd != null) {
            mInterstitialAd.show(activity);
        }
    }


    public void AdLoadFun(){
        homeBannerListener = FirebaseDatabase.getInstance().getReference("HomeBanner").child("home_ad").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                // A missing "imgurl" reads as empty, which hides the ad card.
                String imgurl=Objects.toString(snapshot.child("imgurl").getValue(), "");

                if(!imgurl.isEmpty()){
                    Uri imguri= Uri.parse(imgurl);
                    // Glide is bound to this Activity, so the image request ends with the
                    // Activity's lifecycle.
                    Glide.with(MainActivity.this).load(imguri).into(adImgView);
                    layoutAd.setVisibility(View.VISIBLE);
                }else {
                    layoutAd.setVisibility(View.GONE);
                }

                // A missing "url" reads as empty too. When url is empty, no new click listener is
                // set, so any listener from an earlier non-empty value stays in place.
                String url= Objects.toString(snapshot.child("url").getValue(), "");

                if(!url.isEmpty()){
                    // Each non-empty url replaces the earlier listener, so a click always opens
                    // the most recent url; an ActivityNotFoundException is only logged.
                    layoutAd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));

                            }catch (ActivityNotFoundException e){
                                Log.e("LayoutAd Clicked", "onClick: "+e );
                            }
                        }
                    });

                }

            }


            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

    }



    //------------< check in-appupdate() >-----------

    private void CheckUpdate() {
        // Starts an IMMEDIATE update only when Play reports one available and that type is
        // allowed; the result comes back to onActivityResult with MY_CODE_REQUEST.
        appUpdateManager = AppUpdateManagerFactory.create(this);
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(IMMEDIATE)) {
                try {
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo,IMMEDIATE,this,MY_CODE_REQUEST);
                } catch (IntentSender.SendIntentException e) {
                    throw new RuntimeException(e);
                }

            }

        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only non-OK results for the update request are logged; other request codes and
        // successful results pass through with no action.
        if (requestCode ==  MY_CODE_REQUEST ) {
            if (resultCode != RESULT_OK) {
                Log.d("inappupdate", "onActivityResult: " + resultCode);
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        appUpdateManager
                .getAppUpdateInfo()
                .addOnSuccessListener(
                        appUpdateInfo -> {
                            // Restarts the IMMEDIATE flow when an update this app started is still
                            // in progress, for example after the user left the update screen, so
                            // the update resumes on return.
                            if (appUpdateInfo.updateAvailability()
                                    == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                                try {
                                    appUpdateManager.startUpdateFlowForResult(
                                            appUpdateInfo,
                                            IMMEDIATE,
                                            this,
                                            MY_CODE_REQUEST);
                                } catch (IntentSender.SendIntentException e) {
                                    throw new RuntimeException(e);
                                }
                            }
                        });
    }
}
