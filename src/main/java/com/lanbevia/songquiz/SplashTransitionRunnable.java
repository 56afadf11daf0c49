/*
 * Runs once after the splash delay, opening the main menu and finishing the splash screen so back
 * does not return to it.
 */
package com.lanbevia.songquiz;

import android.content.Intent;

final class SplashTransitionRunnable implements Runnable {
	final SplashScreenActivity splash;

    SplashTransitionRunnable(SplashScreenActivity splash) {
            this.splash = splash;
    }

    @Override
    public final void run() {
            Intent i = new Intent(splash.getApplicationContext(), MainMenuActivity.class);
            splash.startActivity(i);
            splash.finish();
    }
}
