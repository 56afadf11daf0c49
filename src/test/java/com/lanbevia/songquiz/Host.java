package com.lanbevia.songquiz;

import static org.robolectric.Shadows.shadowOf;

import android.content.res.AssetFileDescriptor;
import android.os.Looper;
import android.os.Message;

import java.io.IOException;
import java.time.Duration;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host's part under Robolectric: the clock moves only when a test lets time pass (frames
 * drawn do not move it), and the MediaPlayer, which plays nothing real, is told how long each song
 * asset lasts, an asset being known by its place in the resource apk.
 */
final class Host {
    static final int SONG_MS = 10000;

    private Host() {
    }

    static void setUp() throws IOException {
        ShadowChoreographer.setPaused(true);
        DataSource.setFileDescriptorTransform((fd, offset) -> "apk@" + offset);
        for (String asset : RuntimeEnvironment.getApplication().getAssets().list("")) {
            if (asset.endsWith(".ogg")) {
                ShadowMediaPlayer.addMediaInfo(source(asset), new ShadowMediaPlayer.MediaInfo(SONG_MS, 0));
            }
        }
    }

    static DataSource source(String asset) throws IOException {
        try (AssetFileDescriptor afd = RuntimeEnvironment.getApplication().getAssets().openFd(asset)) {
            return DataSource.toDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
        }
    }

    /** How many times task waits in the main looper's queue. */
    static int pending(Runnable task) {
        int count = 0;
        Message m = ReflectionHelpers.getField(Looper.getMainLooper().getQueue(), "mMessages");
        for (; m != null; m = ReflectionHelpers.getField(m, "next")) {
            if (m.getCallback() == task) count++;
        }
        return count;
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
