/*
 * Posted with a delay to advance the two-player game; running it calls onTrackReady for the next
 * song or the end of the round.
 */
package com.lanbevia.songquiz;

final class TwoPlayerNextRunnable implements Runnable {
    final TwoPlayerActivity activity;

    TwoPlayerNextRunnable(final TwoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.onTrackReady();
    }
}
