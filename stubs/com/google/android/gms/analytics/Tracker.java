/*
 * Stand-in, in stubs/, for a Google Analytics tracker, a tracking service that is not rebuilt here.
 * send only logs the hit. b(), c() and d() are the reporting switches that the app turns on; there
 * is nothing here for them to turn on.
 */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public final class Tracker {
    private final String trackingId;
    private String screenName;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> hit) {
        Log.d("Tracker", trackingId + " " + screenName + " " + hit);
    }

    public void b() {
    }

    public void c() {
    }

    public void d() {
    }
}
