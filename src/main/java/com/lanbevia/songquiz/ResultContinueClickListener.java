/*
 * Handles a click by dismissing the one-player result dialog, then calling its listener's
 * onContinue.
 */
package com.lanbevia.songquiz;

import android.view.View;

final class ResultContinueClickListener implements View.OnClickListener {
    final OnePlayerResultDialog dialog;

    ResultContinueClickListener(final OnePlayerResultDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
            dialog.dismiss();
            // The listener is read from the dialog at click time.
            dialog.listener.onContinue();
    }
}
