/*
 * Main menu screen. It wires five buttons to listener objects that receive this activity, loads a
 * banner ad, and requires two back presses to leave. Each lifecycle step is forwarded to the
 * AdView: pause in onPause, resume in onResume and destroy in onDestroy, where views are also
 * unbound.
 */
package com.lanbevia.songquiz;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import unnamed.ViewCleaner;

public class MainMenuActivity extends Activity {
    private final String tag = this.getClass().getSimpleName();

    private Button btnOnePlayer;
    private Button btnTwoPlayer;
    private Button btnMoreApp;
    private Button btnRateApp;
    private Button btnQuit;

    /**
     * Reset to 0 in onResume, so each return to the menu again needs two back presses to exit.
     */
    private int backPressCount;

    Context context = this;

    private AdView adView;


    @Override
    public void onBackPressed() {
        // The first press only counts and shows a toast; the second press performs the normal back
        // action.
        if( backPressCount == 0 ) {
            backPressCount++;
            Toast.makeText( context, getString( R.string.back_alert ), Toast.LENGTH_SHORT ).show();
        }
        else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        requestWindowFeature( Window.FEATURE_NO_TITLE );
        setContentView( R.layout.activity_mainmenu );

        btnOnePlayer = ( Button )findViewById( R.id.btn1Player );
        btnOnePlayer.setOnClickListener( new OnePlayerModeListener( this ) );

        btnTwoPlayer = ( Button )findViewById( R.id.btn2Player );
        btnTwoPlayer.setOnClickListener( new TwoPlayerModeListener( this ) );

        btnRateApp = ( Button )findViewById( R.id.btnRateApp );
        btnRateApp.setOnClickListener( new RateAppListener( this ) );
        btnMoreApp = ( Button )findViewById( R.id.btnMoreApp );
        btnMoreApp.setOnClickListener( new MoreAppListener( this ) );
        btnQuit = ( Button )findViewById( R.id.btnQuit );
        btnQuit.setOnClickListener( new BackButtonListener( this ) );

        adView = ( AdView )findViewById( R.id.adView );
        // Builds a request with default settings and no extra targeting.
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest request = requestBuilder.build();
        adView.loadAd( request );
    }

    @Override
    public void onDestroy() {
        // The ad is destroyed before the views are unbound.
        if( adView != null ) {
            adView.destroy();
        }
        // Runs before super.onDestroy, while the layout's views can still be found. cleanUp
        // follows.
        ViewCleaner.unbindViews( findViewById( R.id.relMainMenu ) );

        ViewCleaner.cleanUp();

        super.onDestroy();
    }

    @Override
    public void onPause() {
        if( adView != null ) {
            adView.pause();
        }
        super.onPause();
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Both mode buttons are made visible every time the menu comes back to the foreground.
        btnOnePlayer.setVisibility( View.VISIBLE );
        btnTwoPlayer.setVisibility( View.VISIBLE );
        backPressCount = 0;
        // Resumes the ad only after super.onResume, which mirrors the order in onPause.
        if( adView != null ) {
            adView.resume();
        }

    }
}
