/*
 * Handles a tap on one of the one-player answer buttons, reading and changing the activity's
 * shared fields. Only the first tap per question counts: it sets playbackEnded and disables all
 * four buttons, marks the tapped button as selected and the correct one as true, then scores the
 * answer and schedules the next question.
 */
package com.lanbevia.songquiz;

import android.annotation.SuppressLint;
import android.view.View;

/**
 * Tek oyunculu oyun moduna cevap verildiğinde çağrılacak metodu barındıran dinleyicidir.
 */
final class OnePlayerAnswerListener implements View.OnClickListener {
    final OnePlayerActivity activity;

    OnePlayerAnswerListener(final OnePlayerActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("DefaultLocale")
    @Override
	public final void onClick(View v) {
		if (!activity.playbackEnded) {
			activity.playbackEnded = true;
			activity.buttonA.setClickable(false);
			activity.buttonB.setClickable(false);
			activity.buttonC.setClickable(false);
			activity.buttonD.setClickable(false);

			//Player clicked one of the options
            OnePlayerActivity.setBackground(v, activity.selectedBackground);

			// The stored answer is upper-cased and trimmed, so an answer of " b" still matches
			// button B.
			String correctOption = activity.currentSong.getAnswer().toUpperCase().trim();

			if (correctOption.equals("A")) {
                OnePlayerActivity.setBackground(activity.buttonA, activity.trueBackground);
			} else if (correctOption.equals("B")) {
                OnePlayerActivity.setBackground(activity.buttonB, activity.trueBackground);
			} else if (correctOption.equals("C")) {
                OnePlayerActivity.setBackground(activity.buttonC, activity.trueBackground);
			} else if (correctOption.equals("D")) {
                OnePlayerActivity.setBackground(activity.buttonD, activity.trueBackground);
			}

            // The tag gets the same upper-casing and trimming, so case and spaces do not affect
            // the match.
            if (("" + v.getTag()).toUpperCase().trim().equals(correctOption)) {
				//Default behavior for correct
				activity.correctCount++;
				
				int progress = activity.getProgress();
				// A correct answer while getProgress() is below 20 extends the combo, otherwise
				// the combo restarts at 1; for example combo 2 at progress 10 becomes 3 (Perfect),
				// and at progress 50 it becomes 1 (Pass).
				activity.comboCount = (progress < 20) ? (activity.comboCount + 1) : 1; 

				if (activity.comboCount == 1) {
                    activity.showStatus("Pass");
				} else if (activity.comboCount == 2) {
                    activity.showStatus("Combo");
				} else if (activity.comboCount > 2) {
                    activity.showStatus("Perfect");
				}

				activity.nextQuestionHandler.postDelayed(activity.nextRunnable, 1000);
			} else {
				//Default behavior for incorrect
                activity.onWrongAnswer();
			}
		}
	}
}
