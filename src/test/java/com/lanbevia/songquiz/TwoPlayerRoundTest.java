/*
 * Robolectric tests of a two-player round of pack 1. The top and bottom halves of the screen each
 * have four answer buttons for the same question while its song plays. The @Before starts the
 * round, and the tests move time on with Host.idle and read each half's status line after taps.
 * The checks cover several rules: the first tap on either half settles the question, and a right
 * answer on one half marks the other Lost. A song that ends unanswered loses for both halves, and
 * five questions end the round in a dialog that returns to the pack screen in mode 2.
 */
package com.lanbevia.songquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.PixelCopy;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TwoPlayerRoundTest {
    private TwoPlayerActivity round;

    @Before
    public void startRoundOfPackOne() throws Exception {
        Host.setUp();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TwoPlayerActivity.class).putExtra("KEY_PACKET_ID", 1);
        round = Robolectric.buildActivity(TwoPlayerActivity.class, intent).setup().get();
        // Waits the same 1000 ms the tests leave between questions, so the first question is
        // showing before any test taps.
        Host.idle(1000);
    }

    private String text(int id) {
        return ((TextView) round.findViewById(id)).getText().toString();
    }

    private void tap(int buttonId) {
        round.findViewById(buttonId).performClick();
    }

    @Test
    public void firstTapTakesTheQuestionForItsHalf() throws Exception {
        // The first song played is the one for pack 1, question 1.
        assertEquals(Host.source("song_1_1.ogg"), shadowOf(round.mediaPlayer).getDataSource());
        // Both halves show the same options in the same order.
        assertEquals(text(R.id.btnTop1), text(R.id.btnBottom1));
        assertEquals(text(R.id.btnTop4), text(R.id.btnBottom4));
        tap(R.id.btnBottom3); // wrong: the answer is A
        assertEquals("Lost", text(R.id.tvStatusBottom));
        // A wrong first tap loses only for its own half, and the other half stays blank.
        assertEquals("", text(R.id.tvStatusTop));
        tap(R.id.btnTop1); // too late
        // Once the first tap has settled the question, a later tap from the other half changes
        // nothing.
        assertEquals("", text(R.id.tvStatusTop));

        Host.idle(1000);
        // After the 1000 ms gap the next question is showing, and its answer is B.
        tap(R.id.btnTop2);
        assertEquals("Pass", text(R.id.tvStatusTop));
        Host.idle(1000);
        tap(R.id.btnBottom3);
        assertEquals("Pass", text(R.id.tvStatusBottom));
        // A right answer from one half marks the other half Lost.
        assertEquals("Lost", text(R.id.tvStatusTop));

        Host.idle(1000);
        // Nobody taps, so the song runs out and both halves lose.
        Host.idle(Host.SONG_MS);
        assertEquals("Lost", text(R.id.tvStatusTop));
        assertEquals("Lost", text(R.id.tvStatusBottom));
        tap(R.id.btnTop4); // too late: the song has ended
        assertEquals("Lost", text(R.id.tvStatusTop));

        Host.idle(1000);
        // Each half has taken one question, top the second and bottom the third, and both show
        // 1/5.
        assertEquals("1/5", text(R.id.tvNumTop));
        assertEquals("1/5", text(R.id.tvNumBottom));
        tap(R.id.btnTop1);
        assertEquals("Pass", text(R.id.tvStatusTop));

        round.onBackPressed();
        // Back leaves for the pack screen in two-player mode, state 2.
        assertEquals(2, shadowOf(round).getNextStartedActivity().getIntExtra("KEY_STATE", 0));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void capturesOfTheWindowShowTheBottomHalfsOptionsOnceTheyHaveSlidIn() {
        ShadowChoreographer.setPaused(false); // frames move the clock, so a slide-in runs
        tap(R.id.btnTop1);
        Host.idle(1700); // the next question's options slide in
        View bottomA = round.findViewById(R.id.btnBottom1);
        int[] at = new int[2];
        // The button's place is read only once, so the check depends on the options staying still
        // after the 1700 ms slide-in.
        bottomA.getLocationInWindow(at);
        View window = round.getWindow().getDecorView();
        // ARGB_8888 keeps the alpha byte, so getPixel can be compared with an opaque colour.
        Bitmap capture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        // Two captures 300 ms apart show that the colour holds from frame to frame and does not
        // match just once in mid-animation.
        for (int frame = 0; frame < 2; frame++) {
            Host.idle(300);
            PixelCopy.request(round.getWindow(), capture, result -> { }, new Handler());
            // Sampling 2 px inside the button's top-left corner reads its fill.
            assertEquals(0xFFD6E4F0, capture.getPixel(at[0] + 2, at[1] + 2)); // list_item_normal
        }
    }

    @Test
    public void roundEndsInTheWinDialogWhoseContinueReturnsToThePackScreen() {
        // Five taps on the top half's A, each followed by the 1000 ms gap, play out all five
        // questions of the round.
        for (int question = 0; question < 5; question++) {
            tap(R.id.btnTop1);
            Host.idle(1000);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tvContinue).performClick();
        Intent packs = shadowOf(round).getNextStartedActivity();
        assertEquals(StateActivity.class.getName(), packs.getComponent().getClassName());
        // Continue returns to the pack screen in two-player mode and finishes the round.
        assertEquals(2, packs.getIntExtra("KEY_STATE", 0));
        assertTrue(round.isFinishing());
    }
}
