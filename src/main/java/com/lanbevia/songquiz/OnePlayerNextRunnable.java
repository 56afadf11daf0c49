/*
 * Posted with a delay to advance the one-player game; running it calls onTrackReady for the next
 * song or the end of the round.
 */
package com.lanbevia.songquiz;

final class OnePlayerNextRunnable implements Runnable {
    final OnePlayerActivity activity;

    OnePlayerNextRunnable(final OnePlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.onTrackReady();
    }
}
