/*
 * Stand-in, in stubs/, for the Google Mobile Ads listener, an ad service that is not rebuilt here.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
