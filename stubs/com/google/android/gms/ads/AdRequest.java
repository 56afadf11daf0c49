/*
 * Stand-in, in stubs/, for the Google Mobile Ads request, an ad service that is not rebuilt here.
 * A request carries nothing.
 */
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
