/*
 * Robolectric tests of the pack-choosing screen, StateActivity, which reads its game mode from the
 * "KEY_STATE" extra (1 or 2 here) and lists the packs in the grid grvState. Each test builds the
 * screen with packScreen and drives it with a tap on a grid cell or the back key. It then checks
 * the activity that was started, the toast that was shown or the interstitial ad. How far the
 * lifecycle runs decides the ad's state: after setup() it has loaded, and after create().start()
 * it has not.
 */
package com.lanbevia.songquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PackScreenTest {

    /**
     * Returns the controller unstarted so that each test chooses how far the lifecycle runs.
     */
    static ActivityController<StateActivity> packScreen(int mode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StateActivity.class).putExtra("KEY_STATE", mode);
        return Robolectric.buildActivity(StateActivity.class, intent);
    }

    private static Intent tapPack(StateActivity state, int position) {
        GridView grid = state.findViewById(R.id.grvState);
        // Clicking with a null view acts like a tap on the cell at position.
        grid.performItemClick(null, position, grid.getAdapter().getItemId(position));
        // Null when the tap started nothing, as with a locked pack.
        return shadowOf(state).getNextStartedActivity();
    }

    @Test
    public void gridShowsThePacksLockedOnesApart() {
        GridView grid = packScreen(1).setup().get().findViewById(R.id.grvState);
        // Mode 1 lists three packs: position 0 is playable and position 1 is locked.
        assertEquals(3, grid.getAdapter().getCount());
        TextView playable = (TextView) grid.getAdapter().getView(0, null, grid);
        TextView locked = (TextView) grid.getAdapter().getView(1, null, grid);
        assertEquals("Pack 1", playable.getText().toString());
        assertEquals("Pack 2\nLocked", locked.getText().toString());
        // Locked cells are drawn fainter than playable ones.
        assertTrue(locked.getAlpha() < playable.getAlpha());
    }

    @Test
    public void playablePackShowsTheLoadedAdThenStartsTheGameAndRequestsTheNext() {
        StateActivity state = packScreen(1).setup().get();
        // setup() runs through resume, so the ad has already been requested here.
        assertTrue(state.interstitialAd.isLoaded());
        Intent game = tapPack(state, 0);
        assertEquals(OnePlayerActivity.class.getName(), game.getComponent().getClassName());
        // Position 0 is pack id 1.
        assertEquals(1, game.getIntExtra("KEY_PACKET_ID", 0));
        assertTrue(state.isFinishing());
        // show() clears the loaded flag, so a loaded ad here means a new one was requested after
        // the shown one closed.
        assertTrue(state.interstitialAd.isLoaded());
    }

    @Test
    public void packPickedBeforeTheAdLoadsStartsTheModesGameAtOnce() {
        // Stopping after start leaves the ad unrequested, so the tap does not wait on it and goes
        // straight to the mode-2 game.
        StateActivity state = packScreen(2).create().start().get();
        Intent game = tapPack(state, 0);
        assertEquals(TwoPlayerActivity.class.getName(), game.getComponent().getClassName());
        assertEquals(1, game.getIntExtra("KEY_PACKET_ID", 0));
        assertFalse(state.interstitialAd.isLoaded());
    }

    @Test
    public void lockedPackShowsTheModesToast() {
        StateActivity onePlayer = packScreen(1).setup().get();
        assertNull(tapPack(onePlayer, 1));
        assertEquals("Play the previous package to unlock this pack", ShadowToast.getTextOfLatestToast());

        // In mode 2 the cell at position 2 is locked, and its toast names one-player mode.
        assertNull(tapPack(packScreen(2).setup().get(), 2));
        assertEquals("Play the previous package in one player mode to unlock this pack", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backStartsTheMainMenuOnAClearedTask() {
        StateActivity state = packScreen(1).setup().get();
        state.onBackPressed();
        Intent menu = shadowOf(state).getNextStartedActivity();
        assertEquals(MainMenuActivity.class.getName(), menu.getComponent().getClassName());
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // Masking keeps any other flags the intent carries from failing the check.
        assertEquals(flags, menu.getFlags() & flags);
        assertTrue(state.isFinishing());
    }
}
