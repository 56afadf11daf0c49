/*
 * Shows the splash layout without a title bar and posts SplashTransitionRunnable to run two
 * seconds later, which moves on to the main menu.
 */
package com.lanbevia.songquiz;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

public class SplashScreenActivity extends Activity {
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView adds the content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_splashscreen);
        
        new Handler().postDelayed(new SplashTransitionRunnable(this), 2000L);
    }
}
