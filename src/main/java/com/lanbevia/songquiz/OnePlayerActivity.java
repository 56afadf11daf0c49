/*
 * Runs the one-player quiz: each question plays a song clip and shows four options, and the player
 * gets one answer per clip. initialize wires the buttons to OnePlayerAnswerListener and schedules
 * nextRunnable, whose run calls onTrackReady to load the next song or end the round.
 * onPlaybackStarted resets and enables the buttons. The first tap (in the listener) or the clip
 * ending (onCompletion) sets the inherited playbackEnded flag and schedules the next question one
 * second later. comboCount and correctCount are shared with the listener, and onRoundEnded scores
 * the round, may unlock the next pack and shows the result dialog.
 */
package com.lanbevia.songquiz;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.lanbevia.widget.WheelImageView;

import unnamed.ImageLoader;
import unnamed.ViewCleaner;

/**
 * Oyuncunun şıklara tek tek cevap verdiği ve tek bir ekrandan dönen oyun modu.
 * @see TwoPlayerActivity çift oyunculu oyun modu.
 */
@SuppressWarnings("deprecation")
public class OnePlayerActivity extends BaseActivity implements ContinueListener {
    private ProgressBar progressBar;
    private TextView questionCounter;
    private TextView statusText;
    /**
     * Package-private so OnePlayerAnswerListener can disable them and mark the tapped and correct
     * options.
     */
    Button buttonA, buttonB, buttonC, buttonD;
    private Drawable normalBackground;
    /**
     * trueBackground marks the correct option and selectedBackground the tapped one; both are read
     * by the answer listener.
     */
    Drawable trueBackground, selectedBackground;
    /**
     * Every move to the next question is posted through this handler and runnable, so onDestroy
     * can cancel a pending one with a single removeCallbacks.
     */
    Handler nextQuestionHandler = new Handler();
    Runnable nextRunnable = new OnePlayerNextRunnable(this);
    private OnePlayerResultDialog resultDialog;
    private WheelImageView discImage;
    private AdView adView;
    private View.OnClickListener answerListener = new OnePlayerAnswerListener(this);

    /**
     * Run of correct answers given while getProgress() is below 20; the answer listener sets it
     * and onWrongAnswer sets it back to 0.
     */
    int comboCount = 0;
    /**
     * Correct answers this round, shown as correct/completed and used for the end-of-round
     * percentage.
     */
    int correctCount = 0;

	/**
	 * Başarılı, başarısız, kombo gibi durumları ekranda gösterir.
	 * @param text görünür mesaj.
	 */
    final void showStatus(final String text) {
        statusText.setText(text);
        statusText.startAnimation(bounceAnim);
    }

	/**
	 * Yanlış cevap verildiğinde yapılacakları tetikleyen metoddur. Sonraki şarkıyı çalar.
	 */
    final void onWrongAnswer() {
        showStatus("Lost");
        // With the combo back at 0, the next correct answer starts again at Pass.
        comboCount = 0;
        // The one-second delay leaves the Lost status and the marked answer on screen before
        // onTrackReady loads the next song.
        nextQuestionHandler.postDelayed(nextRunnable, 1000);
    }

    @Override
    protected final void initialize() {
        setContentView(R.layout.activity_oneplayer);
        super.initialize();

        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        questionCounter = (TextView) findViewById(R.id.tvNum);
        statusText = (TextView) findViewById(R.id.tvStatus);

        buttonA = (Button) findViewById(R.id.btnA);
        buttonB = (Button) findViewById(R.id.btnB);
        buttonC = (Button) findViewById(R.id.btnC);
        buttonD = (Button) findViewById(R.id.btnD);
        buttonA.setOnClickListener(answerListener);
        buttonB.setOnClickListener(answerListener);
        buttonC.setOnClickListener(answerListener);
        buttonD.setOnClickListener(answerListener);

        discImage = (WheelImageView) findViewById(R.id.imgDisk);
        // The first question starts one second after setup, through the same runnable that later
        // answers use.
        nextQuestionHandler.postDelayed(nextRunnable, 1000);

        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The three backgrounds are loaded once here and reused for every question.
        trueBackground = ContextCompat.getDrawable(context, R.drawable.list_item_true);
        selectedBackground = ContextCompat.getDrawable(context, R.drawable.list_item_selected);
        normalBackground = ContextCompat.getDrawable(context, R.drawable.list_item_normal);
    }

    @Override
    protected final void onProgressUpdate(int progress) {
        progressBar.setProgress(progress);
    }

    @Override
    protected final void onTrackReady() {
        // When the iterator has no songs left, the round ends here instead of playing another
        // clip.
        if (songIterator.hasNext()) {
            //Starts next song track from playlist
            incrementCompleted();
            // currentSong is replaced before playback, so the answer listener checks each tap
            // against this song.
            currentSong = songIterator.next();
            playAsset(currentSong.getAsset());

            buttonA.startAnimation(slideInLeft3Anim);
            buttonB.startAnimation(slideInLeft2Anim);
            buttonC.startAnimation(slideInLeft1Anim);
            buttonD.startAnimation(slideInLeftAnim);

            buttonA.setText(currentSong.getOptionA());
            buttonB.setText(currentSong.getOptionB());
            buttonC.setText(currentSong.getOptionC());
            buttonD.setText(currentSong.getOptionD());

            // Shows correctCount over completedCount as read after incrementCompleted; for example
            // 2 correct and a completedCount of 4 gives 2/4.
            questionCounter.setText(correctCount + "/" + completedCount);

            // The bar shows the song's start progress until onPlaybackStarted sets it back to 0.
            onProgressUpdate(currentSong.getStartProgress());
        } else {
            onRoundEnded();
        }
    }

    @Override
    protected final void onPlaybackStarted() {
        duration = mediaPlayer.getDuration();

        progressBar.setProgress(0);

        // Clears the marks from the previous question and re-enables the taps that the answer
        // listener switched off.
        setBackground(buttonA, normalBackground);
        setBackground(buttonB, normalBackground);
        setBackground(buttonC, normalBackground);
        setBackground(buttonD, normalBackground);


        buttonA.setVisibility(View.VISIBLE);
        buttonB.setVisibility(View.VISIBLE);
        buttonC.setVisibility(View.VISIBLE);
        buttonD.setVisibility(View.VISIBLE);

        buttonA.setClickable(true);
        buttonB.setClickable(true);
        buttonC.setClickable(true);
        buttonD.setClickable(true);

    }

    @Override
    protected final void onRoundEnded() {
        // Integer percentage, rounded down: 9 of 10 gives 90 and unlocks, 8 of 10 gives 80 and
        // does not, since the test is strictly above 80.
        int percent = correctCount * 100 / songCount;

        if (percent > 80) {
            // Sonraki paketin kilidini açar
            SQLiteDatabase readableDatabase = quizHelper.getReadableDatabase();
            // Status 0 is what PackItemClickListener treats as unlocked, so this opens the pack
            // whose id is one above packetId.
            readableDatabase.execSQL("UPDATE `packet` SET `status` = 0 WHERE id = ?",
                    new Object[]{packetId + 1});
            readableDatabase.close();
        }

        // Playback is stopped before the result dialog covers the screen.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }

        // The dialog gets the same percent, so its success title follows the same above-80 rule as
        // the unlock.
        resultDialog = new OnePlayerResultDialog(context, percent, packetId);
        // With this activity as listener, the dialog's continue button leads to onContinue and
        // back to the pack screen.
        resultDialog.setListener(this);
        resultDialog.show();
    }

    @Override
    public final void onContinue() {
        onBackPressed();
    }

	/**
	 * Geri tuşuna basıldığında uygulamadan çıkmadan önce kullanıcıyı paket seçim ekranına
	 * yönlendirir.
	 */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent stateIntent = new Intent(context, StateActivity.class);
        // KEY_STATE 1 makes StateActivity open packs in this one-player screen again.
        stateIntent.putExtra("KEY_STATE", 1);
        startActivity(stateIntent);
        // finish removes this game screen so it does not stay under the pack screen.
        finish();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        super.onCompletion(mp);
        // playbackEnded is still false only if no option was tapped, so a track that ends
        // unanswered counts as wrong. Setting it ignores a late tap before the next question.
        if (!playbackEnded) {
            playbackEnded = true;
            onWrongAnswer();
        }
    }

    @Override
    public void onDestroy() {
        if (adView != null) adView.destroy();
        // A next question still pending must not run on the closed screen.
        nextQuestionHandler.removeCallbacks(nextRunnable);

        ViewCleaner.unbindViews(findViewById(R.id.llRootView));

        trueBackground = null;
        selectedBackground = null;
        normalBackground = null;

        ViewCleaner.cleanUp();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The disc bitmap is dropped while paused; onResume loads it again and restarts the spin.
        if (discImage != null) discImage.setImageBitmap(null);

        ViewCleaner.cleanUp();

        if (adView != null) adView.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        ImageLoader.with(context)
                .load(R.drawable.ic_disc4)
                .prepare()
                .into(discImage);

        discImage.startSpinning();

        // A screen event with action start is sent on every resume, not only the first.
        Tracker tracker = GoogleAnalytics.getInstance(context).newTracker(getString(R.string.tracker_id));
        tracker.setScreenName("OnePlayer");
        tracker.send(new HitBuilders.EventBuilder()
                .setCategory("Action")
                .setAction("start")
                .setLabel("submit")
                .build());


        if (adView != null)
            adView.resume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
