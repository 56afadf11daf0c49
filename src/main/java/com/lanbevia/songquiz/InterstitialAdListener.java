/*
 * When the interstitial ad closes, requests the next ad, then starts the game screen picked on the
 * pack screen for the selected pack and finishes that screen.
 */
package com.lanbevia.songquiz;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

final class InterstitialAdListener extends AdListener {
    final StateActivity state;

    InterstitialAdListener(StateActivity state) {
        this.state = state;
    }

    @Override
    public final void onAdClosed() {
            state.loadInterstitialAd();

            Intent playIntent = new Intent(state.context, state.targetActivity);
            playIntent.putExtra("KEY_PACKET_ID", state.selectedPacketId);
            state.startActivity(playIntent);
            state.finish();
    }
}
