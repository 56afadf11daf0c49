/*
 * Closes the two-player result dialog and then calls its ContinueListener, which must already be
 * set through setListener.
 */
package com.lanbevia.songquiz;

import android.view.View;

final class ContinueClickListener implements View.OnClickListener {
    final TwoPlayerWinDialog dialog;

    ContinueClickListener(final TwoPlayerWinDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
            dialog.dismiss();
            dialog.listener.onContinue();
    }
}
