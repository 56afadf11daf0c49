/*
 * Plays pack 1 of the one-player quiz under Robolectric. Each test taps answer buttons, lets the
 * paused main looper run for set times, then checks the song playing, the status text, the score
 * line, the progress bar, the database or the result dialog. The tests expect the pack's five
 * right answers to be A, B, C, D and A.
 */
package com.lanbevia.songquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.BitmapDrawable;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.DatabaseHelper;
import unnamed.Pack;

@RunWith(RobolectricTestRunner.class)
public class OnePlayerRoundTest {
    private ActivityController<OnePlayerActivity> controller;
    private OnePlayerActivity round;

    @Before
    public void startRoundOfPackOne() throws Exception {
        // Host.setUp runs before the activity is built, so the media player finds each asset's
        // length when the activity sets its data source.
        Host.setUp();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OnePlayerActivity.class).putExtra("KEY_PACKET_ID", 1);
        controller = Robolectric.buildActivity(OnePlayerActivity.class, intent).setup();
        round = controller.get();
        // The first question shows only after this second; the same 1000 ms later separates each
        // tap from the next question.
        Host.idle(1000);
    }

    private Button button(String letter) {
        // A letter outside ABCD gives index -1 and throws.
        return round.findViewById(new int[]{R.id.btnA, R.id.btnB, R.id.btnC, R.id.btnD}["ABCD".indexOf(letter)]);
    }

    private String text(int id) {
        return ((TextView) round.findViewById(id)).getText().toString();
    }

    private int progress() {
        return ((ProgressBar) round.findViewById(R.id.progressBar)).getProgress();
    }

    /** Taps the letter on the question showing, then waits for the next one. */
    private void answer(String letter) {
        button(letter).performClick();
        Host.idle(1000);
    }

    private static int packetStatus(int id) {
        SQLiteDatabase db = new DatabaseHelper(RuntimeEnvironment.getApplication()).getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT status FROM packet WHERE id = ?", new String[]{String.valueOf(id)});
        // The packet id must exist; with no row, getInt fails.
        cursor.moveToFirst();
        int status = cursor.getInt(0);
        cursor.close();
        db.close();
        return status;
    }

    private static String dialogText(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void questionsPlayTheirSongsAndMarkThePickAndTheRightAnswer() throws Exception {
        assertEquals(Host.source("song_1_1.ogg"), shadowOf(round.mediaPlayer).getDataSource());
        assertTrue(round.mediaPlayer.isPlaying());
        assertEquals("Title 1", button("A").getText().toString());
        assertEquals("Title 4", button("D").getText().toString());
        assertEquals("0/1", text(R.id.tvNum));
        // Progress counts 10 per second from when the question shows: 3000 ms gives 30, just as
        // 2000 ms gives 20 in the pause test.
        Host.idle(3000);
        assertEquals(30, progress());
        assertTrue(((ImageView) round.findViewById(R.id.imgDisk)).getAnimation().hasStarted());

        button("B").performClick();
        assertEquals("Lost", text(R.id.tvStatus));
        // Song 1's right answer is A, so a wrong pick marks both buttons: the pick with one
        // background and the right answer with the other.
        assertSame(round.selectedBackground, button("B").getBackground());
        assertSame(round.trueBackground, button("A").getBackground());

        Host.idle(1000);
        assertEquals(Host.source("song_1_2.ogg"), shadowOf(round.mediaPlayer).getDataSource());
        assertEquals("Title 5", button("A").getText().toString());
        // The score line reads right answers over question number: 0/1 on the first question, 0/2
        // after a miss, 1/3 after a hit.
        assertEquals("0/2", text(R.id.tvNum));
        // The activity is itself the runnable it posts, so Host.pending counts the queued copies
        // of its loop.
        assertEquals(1, Host.pending(round)); // one progress loop, not one a track played
        button("B").performClick();
        assertEquals("Pass", text(R.id.tvStatus));
        Host.idle(1000);
        assertEquals("1/3", text(R.id.tvNum));

        round.onBackPressed();
        Intent packs = shadowOf(round).getNextStartedActivity();
        assertEquals(StateActivity.class.getName(), packs.getComponent().getClassName());
        // Back leaves for the pack screen in one-player mode.
        assertEquals(1, packs.getIntExtra("KEY_STATE", 0));
        assertTrue(round.isFinishing());
    }

    @Test
    public void fastRightAnswersBuildACombo_aWrongOneResetsIt() {
        button("A").performClick();
        assertEquals("Pass", text(R.id.tvStatus));
        Host.idle(1000);
        // A right pick made as soon as the question shows, after a right answer, gives Combo; a
        // third in a row gives Perfect.
        button("B").performClick();
        assertEquals("Combo", text(R.id.tvStatus));
        Host.idle(1000);
        button("C").performClick();
        assertEquals("Perfect", text(R.id.tvStatus));
        Host.idle(1000);
        // Song 4's right answer is D, so A is wrong, and Lost clears the run; the next right pick
        // starts again at Pass.
        button("A").performClick();
        assertEquals("Lost", text(R.id.tvStatus));
        Host.idle(1000);
        button("A").performClick();
        assertEquals("Pass", text(R.id.tvStatus));
    }

    @Test
    public void slowRightAnswerRestartsTheCombo_anUnansweredSongIsLostAndResetsIt() {
        answer("A");
        // Waiting 2000 ms before the right pick on song 2 gives Pass instead of Combo.
        Host.idle(2000);
        button("B").performClick();
        assertEquals("Pass", text(R.id.tvStatus));
        Host.idle(1000);
        // Song 3 plays its whole SONG_MS unanswered and is marked Lost.
        Host.idle(Host.SONG_MS);
        assertEquals("Lost", text(R.id.tvStatus));
        button("C").performClick(); // too late: the song has ended
        assertEquals("Lost", text(R.id.tvStatus));
        Host.idle(1000);
        // Two right out of four shown: the unanswered song counts as a question but not as a hit.
        assertEquals("2/4", text(R.id.tvNum));
        button("D").performClick();
        // The unanswered song also broke the run, so D starts again at Pass.
        assertEquals("Pass", text(R.id.tvStatus));
    }

    @Test
    public void backBeforeTheNextQuestionLeavesNothingToRunOnTheClosedScreen() {
        button("B").performClick();
        round.onBackPressed();
        // After destroy, the delayed next-question step must not run, so completedCount stays at
        // the one question answered.
        controller.pause().stop().destroy();
        Host.idle(1000);
        assertEquals(1, round.completedCount);
    }

    @Test
    public void allRightUnlocksTheNextPackAndContinueReturnsToThePackScreen() {
        for (String letter : new String[]{"A", "B", "C", "D", "A"}) answer(letter);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Congratulations!", dialogText(dialog, R.id.tvWonderful));
        assertEquals("You passed pack 1. The next pack is unlocked.", dialogText(dialog, R.id.tvVicInfo));
        // The unlock is written to the packet table at once, before Continue is tapped.
        assertEquals(0, packetStatus(2));

        dialog.findViewById(R.id.tvContinue).performClick();
        assertFalse(dialog.isShowing());
        Intent packs = shadowOf(round).getNextStartedActivity();
        assertEquals(1, packs.getIntExtra("KEY_STATE", 0));
        // A new pack screen builds a new adapter that rereads the table, so position 1, which is
        // pack 2, now shows status 0.
        StateActivity state = Robolectric.buildActivity(StateActivity.class, packs).setup().get();
        Pack second = (Pack) state.<android.widget.GridView>findViewById(R.id.grvState).getItemAtPosition(1);
        assertEquals(0, second.getStatus());
    }

    @Test
    public void exactlyEightyPercentUnlocksNothing() {
        // Four of five is exactly 80%, and unlocking needs more than that, so pack 2 keeps status
        // 1.
        for (String letter : new String[]{"A", "B", "C", "D", "B"}) answer(letter);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Not this time", dialogText(dialog, R.id.tvWonderful));
        assertEquals("More than 80% right answers in pack 1 unlock the next pack.", dialogText(dialog, R.id.tvVicInfo));
        assertEquals(1, packetStatus(2));
    }

    @Test
    public void pauseStopsPlaybackAndProgressAndDropsTheDisc_resumeStartsThemAgain() {
        ImageView disc = round.findViewById(R.id.imgDisk);
        Host.idle(2000);
        controller.pause();
        assertFalse(round.mediaPlayer.isPlaying());
        // Pause clears the disc image's bitmap, and resume decodes it again.
        assertNull(((BitmapDrawable) disc.getDrawable()).getBitmap());
        // The clock runs 3000 ms while paused but progress stays at 20, so the progress loop stops
        // along with playback.
        Host.idle(3000);
        assertEquals(20, progress());

        controller.resume();
        assertTrue(round.mediaPlayer.isPlaying());
        assertNotNull(((BitmapDrawable) disc.getDrawable()).getBitmap());
        Host.idle(1000);
        assertEquals(30, progress());

        // 2000, 1000 and these 7000 ms of playback add up to SONG_MS, so the track has ended.
        Host.idle(Host.SONG_MS - 3000); // the track ends
        controller.pause();
        controller.resume();
        // Resuming after the track has ended does not start it again.
        assertFalse(round.mediaPlayer.isPlaying());
    }
}
