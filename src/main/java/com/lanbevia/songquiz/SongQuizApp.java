/*
 * At app start, creates the Google Analytics instance and a tracker for the tracker_id string,
 * keeps both in static fields, and calls three setup methods on the tracker.
 */
package com.lanbevia.songquiz;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

public class SongQuizApp extends Application {
    private static GoogleAnalytics analytics;
    private static Tracker tracker;

    @Override
    public void onCreate() {
        super.onCreate();

        analytics = GoogleAnalytics.getInstance(this);
        tracker = analytics.newTracker(getString(R.string.tracker_id));
        tracker.b();
        tracker.d();
        tracker.c();
    }
}
