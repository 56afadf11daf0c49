/*
 * Stand-in, in stubs/, for the Google Mobile Ads banner view, an ad service that is not rebuilt
 * here. It serves no ads: the banner keeps its place in the layout and shows nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
