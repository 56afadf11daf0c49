/*
 * Handles a tap in the pack grid: stores the pack id on the StateActivity, then either shows an
 * ad, starts the game, or explains why the pack is locked.
 */
package com.lanbevia.songquiz;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import unnamed.Pack;

final class PackItemClickListener implements AdapterView.OnItemClickListener {
    final StateActivity state;

    PackItemClickListener(StateActivity state) {
        this.state = state;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Pack pack = (Pack) parent.getItemAtPosition(position);
        // Stored before any ad is shown, because InterstitialAdListener reads selectedPacketId
        // when the ad closes.
        state.selectedPacketId = pack.getId();

		/* Paket kilitli değilse önce yüklenmiş geçiş reklamı gösterilir, reklam yoksa oyun
		 * hemen başlar. Kilitli pakette önceki paketi bitirmek gerektiği bildirilir.
		 */
        if (pack.getStatus() == 0) {
            if (state.interstitialAd.isLoaded()) {
                state.interstitialAd.show();
            } else {
                // Same launch as InterstitialAdListener, used when no ad is ready so the game
                // starts at once.
                Intent playIntent = new Intent(state.context, state.targetActivity);
                playIntent.putExtra("KEY_PACKET_ID", state.selectedPacketId);
                state.startActivity(playIntent);
                state.finish();
            }
        } else {
            // In mode 1 the hint asks for the previous pack; in any other mode it points to
            // one-player mode, where onRoundEnded unlocks packs.
            if (state.playerMode == 1) {
                Toast.makeText(state.context, "Play the previous package to unlock this pack", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(state.context, "Play the previous package in one player mode to unlock this pack", Toast.LENGTH_LONG).show();
            }
        }

    }
}
