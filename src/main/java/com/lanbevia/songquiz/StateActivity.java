/*
 * Pack-selection screen shared by both game modes. The KEY_STATE extra picks which game screen to
 * launch; PackAdapter fills the grid of packs, and a tap goes to PackItemClickListener. An
 * interstitial ad is loaded here and, through InterstitialAdListener, shown between picking an
 * unlocked pack and starting the game. selectedPacketId carries the pick across that wait.
 */
package com.lanbevia.songquiz;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import unnamed.PackAdapter;
import unnamed.ViewCleaner;

public class StateActivity extends Activity {
    /**
     * Game screen for the chosen pack: OnePlayerActivity when playerMode is 1, TwoPlayerActivity
     * for any other value.
     */
    Class targetActivity;
    int playerMode;
    Context context = this;
    private PackAdapter packAdapter;
    private GridView packGrid;
    private AdView adView;
    InterstitialAd interstitialAd;
    /**
     * Set by PackItemClickListener and sent as KEY_PACKET_ID to the game screen.
     */
    int selectedPacketId;

    final void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent mainMenu = new Intent(context, MainMenuActivity.class);
        // These flags clear the task, so the menu starts afresh rather than on top of older
        // screens.
        mainMenu.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mainMenu);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_state);

        // A missing KEY_STATE defaults to mode 1.
        playerMode = getIntent().getExtras().getInt("KEY_STATE", 1);
        if (playerMode == 1) {
            targetActivity = OnePlayerActivity.class;
        } else {
            targetActivity = TwoPlayerActivity.class;
        }

        packGrid = (GridView) findViewById(R.id.grvState);
        packGrid.setOnItemClickListener(new PackItemClickListener(this));

        packAdapter = new PackAdapter(context);
        packGrid.setAdapter(packAdapter);

        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_on_start_play_ad_id));
        interstitialAd.setAdListener(new InterstitialAdListener(this));
    }

    @Override
    public void onDestroy() {
        if (adView != null) adView.destroy();

        ViewCleaner.unbindViews(findViewById(R.id.llRootView));

        ViewCleaner.cleanUp();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (adView != null) adView.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adView != null)
            adView.resume();

        // An ad is requested only when none is loaded, so returning to this screen refills it
        // without replacing one that is ready.
        if (!interstitialAd.isLoaded()) {
            loadInterstitialAd();
        }
    }
}
