/*
 * Drives the splash screen and the main menu under Robolectric. Each test taps a menu button or
 * presses back, then checks the intent started next, the toast shown or whether the menu finishes.
 */
package com.lanbevia.songquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    /**
     * JUnit makes a new test instance for each method, so every test starts with a freshly set-up
     * menu.
     */
    private final ActivityController<MainMenuActivity> controller = Robolectric.buildActivity(MainMenuActivity.class).setup();
    private final MainMenuActivity menu = controller.get();

    /**
     * Returns the intent the tap started, or null when it started none.
     */
    private Intent click(int buttonId) {
        menu.findViewById(buttonId).performClick();
        return shadowOf(menu).getNextStartedActivity();
    }

    @Test
    public void splashOpensMainMenuAfterTwoSeconds() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof SongQuizApp);
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // 1900 ms passes with no start and 2100 ms does, which brackets the splash's two-second
        // delay.
        Host.idle(1900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        Host.idle(200);
        assertEquals(MainMenuActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void onePlayerOpensPackScreenInModeOne() {
        Intent intent = click(R.id.btn1Player);
        assertEquals(StateActivity.class.getName(), intent.getComponent().getClassName());
        // The default 0 matches neither mode, so a missing extra fails here.
        assertEquals(1, intent.getIntExtra("KEY_STATE", 0));
        assertTrue(menu.isFinishing());
    }

    @Test
    public void twoPlayersOpensPackScreenInModeTwo() {
        Intent intent = click(R.id.btn2Player);
        assertEquals(StateActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("KEY_STATE", 0));
        assertTrue(menu.isFinishing());
    }

    @Test
    public void rateAppOpensThisAppsStorePage() {
        Intent intent = click(R.id.btnRateApp);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The expected id is the app's package name, which RateAppListener appends after
        // details?id=.
        assertEquals("market://details?id=com.lanbevia.songquiz", intent.getDataString());
    }

    @Test
    public void moreAppsOpensTheMakersStoreList() {
        Intent intent = click(R.id.btnMoreApp);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // Only the prefix is checked, so the publisher part may change without breaking this test.
        assertTrue(intent.getDataString().startsWith("market://search?q=pub:"));
    }

    @Test
    public void quitAndBackLeaveOnTheSecondPressCountingAgainAfterResume() {
        String alert = menu.getString(R.string.back_alert);
        menu.findViewById(R.id.btnQuit).performClick();
        assertEquals(alert, ShadowToast.getTextOfLatestToast());
        assertFalse(menu.isFinishing());

        // Pausing and resuming resets the press count, so back after resume only shows the toast
        // again, giving two toasts in all, and the next quit tap is the second press.
        controller.pause().resume();
        menu.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(menu.isFinishing());

        menu.findViewById(R.id.btnQuit).performClick();
        assertTrue(menu.isFinishing());
    }
}
