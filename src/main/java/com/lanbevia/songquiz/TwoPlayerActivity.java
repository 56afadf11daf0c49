/*
 * Runs the two-player quiz on one screen. Both players hear the same clip, and each has four
 * option buttons (top and bottom) with their own progress bar, counter, status text and combo.
 * nextRunnable calls onTrackReady, which fills both button sets with the same options or ends the
 * round, and onPlaybackStarted resets and enables all eight buttons. Only the first tap from
 * either side counts: onClick sets the inherited playbackEnded flag and locks every button. If
 * nobody taps before the clip ends, onCompletion marks both players as lost, and the result dialog
 * leads back to the pack screen.
 */
package com.lanbevia.songquiz;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.lanbevia.widget.WheelImageView;

import unnamed.ImageLoader;
import unnamed.ViewCleaner;

/**
 * Oyuncunun şıklara ekranın üst veya alt kısmından cevap verdiği oyun modu.
 * @see OnePlayerActivity tek oyunculu oyun modu.
 */
public class TwoPlayerActivity extends BaseActivity implements View.OnClickListener, ContinueListener {

    /**
     * The top player's widgets; the bottom block mirrors them for the second player.
     */
    private ProgressBar topProgressBar;
    private Button topButton1, topButton2, topButton3, topButton4;
    private TextView topCounter;
    private TextView topStatus;
    private ProgressBar bottomProgressBar;
    private Button bottomButton1, bottomButton2, bottomButton3, bottomButton4;
    private TextView bottomCounter;
    private TextView bottomStatus;
    private WheelImageView discImage;

    /**
     * Combo and correct counts for each player; the top pair belongs to area 0 and the bottom pair
     * to area 1.
     */
    private int topCombo = 0, topCorrect = 0;
    private int bottomCombo = 0, bottomCorrect = 0;

    private TwoPlayerWinDialog resultDialog;

    /**
     * The next question is always posted through this handler and runnable, so onDestroy can
     * cancel it.
     */
    private Handler nextQuestionHandler = new Handler();
    Runnable nextRunnable = new TwoPlayerNextRunnable(this);

	/**
	 * Cevaba göre durum mesajını şık alanlarına göre ekranda gösterir. 
	 * @param text gösterilecek mesaj.
	 * @param targetText Şık alanlarına göre durum mesajını gösterecek TextView.
	 */
    private void showStatus(final String text, TextView targetText) {
        targetText.setText(text);
        targetText.startAnimation(bounceAnim);
    }

	/**
	 * Verilen alandaki oyuncu için kaybı gösterir ve kombosunu sıfırlar.
	 * @param area  Şık alanının üst (0) veya alt (1) yüzey olmasına göre göstereceği yeri seçer.
	 */
	private void onWrongAnswer(int area) {
		// Any area other than 0 is treated as the bottom player.
		if (area == 0) {
			showStatus("Lost", topStatus);
			topCombo = 0;
		} else {
			showStatus("Lost", bottomStatus);
			bottomCombo = 0;
		}
	}
	
	@Override
    protected final void initialize() {
		super.initialize();
		setContentView(R.layout.activity_two);

		topProgressBar = (ProgressBar) findViewById(R.id.progressBar1);
		topButton1 = (Button) findViewById(R.id.btnTop1);
		topButton2 = (Button) findViewById(R.id.btnTop2);
		topButton3 = (Button) findViewById(R.id.btnTop3);
		topButton4 = (Button) findViewById(R.id.btnTop4);
		topCounter = (TextView) findViewById(R.id.tvNumTop);
		topStatus = (TextView) findViewById(R.id.tvStatusTop);

		bottomProgressBar = (ProgressBar) findViewById(R.id.progressBar2);
		bottomButton1 = (Button) findViewById(R.id.btnBottom1);
		bottomButton2 = (Button) findViewById(R.id.btnBottom2);
		bottomButton3 = (Button) findViewById(R.id.btnBottom3);
		bottomButton4 = (Button) findViewById(R.id.btnBottom4);
		bottomCounter = (TextView) findViewById(R.id.tvNumBottom);
		bottomStatus = (TextView) findViewById(R.id.tvStatusBottom);

		topButton1.setOnClickListener(this);
		topButton2.setOnClickListener(this);
		topButton3.setOnClickListener(this);
		topButton4.setOnClickListener(this);
		bottomButton1.setOnClickListener(this);
		bottomButton2.setOnClickListener(this);
		bottomButton3.setOnClickListener(this);
		bottomButton4.setOnClickListener(this);
		discImage = (WheelImageView) findViewById(R.id.imgDisk);

		// The first question is scheduled one second after setup.
		nextQuestionHandler.postDelayed(nextRunnable, 1000L);
	}

	@Override
    protected final void onProgressUpdate(int progress) {
        // Both bars show the same clip position, since both players hear the same song.
        topProgressBar.setProgress(progress);
        bottomProgressBar.setProgress(progress);
    }

	@Override
    protected final void onTrackReady() {
        // When no songs remain, onRoundEnded shows the result instead of loading another clip.
        if (songIterator.hasNext()) {
            //Starts next song track from playlist
            incrementCompleted();
            currentSong = songIterator.next();
            playAsset(currentSong.getAsset());

            // Each bottom button starts its own copy of the top button's animation at the same
            // moment, so the options arrive together for both players.
            topButton1.startAnimation(twoPlayAAnim);
            topButton2.startAnimation(twoPlayBAnim);
            topButton3.startAnimation(twoPlayCAnim);
            topButton4.startAnimation(twoPlayDAnim);

            bottomButton1.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_in_left_twoplay_a));
            bottomButton2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_in_left_twoplay_b));
            bottomButton3.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_in_left_twoplay_c));
            bottomButton4.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_in_left_twoplay_d));

            // Both sets get the same option order, so on each side button 1 is A, 2 is B, 3 is C
            // and 4 is D.
            topButton1.setText(currentSong.getOptionA());
            topButton2.setText(currentSong.getOptionB());
            topButton3.setText(currentSong.getOptionC());
            topButton4.setText(currentSong.getOptionD());

            bottomButton1.setText(currentSong.getOptionA());
            bottomButton2.setText(currentSong.getOptionB());
            bottomButton3.setText(currentSong.getOptionC());
            bottomButton4.setText(currentSong.getOptionD());

            // Each side shows its own correct count over the shared completedCount.
            topCounter.setText(topCorrect + "/" + completedCount);
            bottomCounter.setText(bottomCorrect + "/" + completedCount);

            // Start progress is shown on both bars until onPlaybackStarted sets them to 0.
            onProgressUpdate(currentSong.getStartProgress());
        } else {
            onRoundEnded();
        }
    }

	@Override
    protected final void onPlaybackStarted() {
        duration = mediaPlayer.getDuration();

        topProgressBar.setProgress(0);
        bottomProgressBar.setProgress(0);

        // Re-enables all eight buttons that onClick switched off after the previous answer.
        topButton1.setClickable(true);
        topButton2.setClickable(true);
        topButton3.setClickable(true);
        topButton4.setClickable(true);
        bottomButton1.setClickable(true);
        bottomButton2.setClickable(true);
        bottomButton3.setClickable(true);
        bottomButton4.setClickable(true);

        topButton1.setVisibility(View.VISIBLE);
        topButton2.setVisibility(View.VISIBLE);
        topButton3.setVisibility(View.VISIBLE);
        topButton4.setVisibility(View.VISIBLE);
        bottomButton1.setVisibility(View.VISIBLE);
        bottomButton2.setVisibility(View.VISIBLE);
        bottomButton3.setVisibility(View.VISIBLE);
        bottomButton4.setVisibility(View.VISIBLE);

        // Clears the selected and correct marks left from the previous question.
        topButton1.setBackgroundResource(R.drawable.list_item_normal);
        topButton2.setBackgroundResource(R.drawable.list_item_normal);
        topButton3.setBackgroundResource(R.drawable.list_item_normal);
        topButton4.setBackgroundResource(R.drawable.list_item_normal);
        bottomButton1.setBackgroundResource(R.drawable.list_item_normal);
        bottomButton2.setBackgroundResource(R.drawable.list_item_normal);
        bottomButton3.setBackgroundResource(R.drawable.list_item_normal);
        bottomButton4.setBackgroundResource(R.drawable.list_item_normal);

    }

	@Override
    protected final void onRoundEnded() {
        // Stops the clip before the result dialog, which shows no per-player score.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }

        resultDialog = new TwoPlayerWinDialog(context);
        resultDialog.setListener(this);
        resultDialog.show();
    }

	@Override
    public final void onContinue() {
        // Continuing from the result dialog goes back to the pack screen through onBackPressed.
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
        // KEY_STATE 2 makes StateActivity open packs in this two-player screen again.
        stateIntent.putExtra("KEY_STATE", 2);
        startActivity(stateIntent);
        finish();
    }

    @Override
    public void onClick(View v) {
        if (!playbackEnded) {
            int viewId = v.getId();
            // Area 0 is the top player; a tap on any button that is not a bottom button counts as
            // top.
            int currentArea = 0;
            //Determines which player has given answer by using area detection
            //depending on selected option's button id
            if (viewId == R.id.btnBottom1 || viewId == R.id.btnBottom2 || viewId == R.id.btnBottom3 || viewId == R.id.btnBottom4) {
                currentArea = 1;
            }

            // playbackEnded is set and all eight buttons are disabled, so each question accepts
            // only one tap, whichever side it comes from.
            playbackEnded = true;
            topButton1.setClickable(false);
            topButton2.setClickable(false);
            topButton3.setClickable(false);
            topButton4.setClickable(false);
            bottomButton1.setClickable(false);
            bottomButton2.setClickable(false);
            bottomButton3.setClickable(false);
            bottomButton4.setClickable(false);

            //Player selected one of the options
            v.setBackgroundResource(R.drawable.list_item_selected);

            // The top and bottom buttons of the correct option are both marked, so each player
            // sees the answer.
            String correctOption = currentSong.getAnswer();

            if (correctOption.equals("A")) {
                topButton1.setBackgroundResource(R.drawable.list_item_true);
                bottomButton1.setBackgroundResource(R.drawable.list_item_true);
            } else if (correctOption.equals("B")) {
                topButton2.setBackgroundResource(R.drawable.list_item_true);
                bottomButton2.setBackgroundResource(R.drawable.list_item_true);
            } else if (correctOption.equals("C")) {
                topButton3.setBackgroundResource(R.drawable.list_item_true);
                bottomButton3.setBackgroundResource(R.drawable.list_item_true);
            } else if (correctOption.equals("D")) {
                topButton4.setBackgroundResource(R.drawable.list_item_true);
                bottomButton4.setBackgroundResource(R.drawable.list_item_true);
            }

            // The tag is compared with the answer exactly, with no upper-casing or trimming.
            if (("" + v.getTag()).equals(currentSong.getAnswer())) {
                int progress = getProgress();
                if (currentArea == 0) {
                    topCorrect++;

                    // Same combo rule as the one-player mode: a correct answer while getProgress()
                    // is below 20 extends the run, otherwise it restarts at 1. For example,
                    // topCombo 2 at progress 10 becomes 3 and shows Perfect, while at progress 50
                    // it becomes 1 and shows Pass.
                    topCombo = progress < 20 ? topCombo + 1 : 1;
                    if (topCombo == 1) {
                        showStatus("Pass", topStatus);
                    } else if (topCombo == 2) {
                        showStatus("Combo", topStatus);
                    } else if (topCombo > 2) {
                        showStatus("Perfect", topStatus);
                    }

                    // The bottom player did not answer first, so they are shown Lost and their
                    // combo resets.
                    onWrongAnswer(1);
                } else {
                    bottomCorrect++;

                    bottomCombo = progress < 20 ? bottomCombo + 1 : 1;
                    if (bottomCombo == 1) {
                        showStatus("Pass", bottomStatus);
                    } else if (bottomCombo == 2) {
                        showStatus("Combo", bottomStatus);
                    } else if (bottomCombo > 2) {
                        showStatus("Perfect", bottomStatus);
                    }

                    // Likewise, the top player is shown Lost and loses their combo when the bottom
                    // player answers correctly first.
                    onWrongAnswer(0);
                }
                //Default behavior for correct
                nextQuestionHandler.postDelayed(nextRunnable, 1000);
            } else {
                //Default behavior for incorrect
                onWrongAnswer(currentArea);
                // After a wrong tap only the tapper is marked Lost; the other player's combo is
                // kept, and the next question still follows one second later.
                nextQuestionHandler.postDelayed(nextRunnable, 1000);
            }
        }
    }

	@Override
    public void onCompletion(MediaPlayer mp) {
		super.onCompletion(mp);
        if (!playbackEnded) {
            //Default behavior for unanswered; a late tap before the next question is ignored
            playbackEnded = true;
            // Nobody answered, so both players are marked Lost and both combos reset.
            showStatus("Lost", topStatus);
            topCombo = 0;

            showStatus("Lost", bottomStatus);
            bottomCombo = 0;

            nextQuestionHandler.postDelayed(nextRunnable, 1000);
        }
    }

	@Override
    protected void onDestroy() {
		// A next question still pending must not run on the closed screen.
		nextQuestionHandler.removeCallbacks(nextRunnable);
		ViewCleaner.unbindViews(findViewById(R.id.rlRootView));

        ViewCleaner.cleanUp();
        super.onDestroy();
    }

	@Override
    public void onPause() {
		// The disc bitmap is dropped while paused; onResume loads it again and restarts the spin.
		if (discImage != null) discImage.setImageBitmap(null);

        ViewCleaner.cleanUp();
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
        tracker.setScreenName("TwoPlayer");
        tracker.send(new HitBuilders.EventBuilder()
                .setCategory("Action")
                .setAction("start")
                .setLabel("submit")
                .build());

	}
}
