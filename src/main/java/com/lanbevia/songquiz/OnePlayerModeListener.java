/*
 * From the main menu, opens the pack screen in one-player mode (KEY_STATE 1), closes the menu and
 * plays a push-left transition.
 */
package com.lanbevia.songquiz;

import android.content.Intent;
import android.view.View;

final class OnePlayerModeListener implements View.OnClickListener {
	final MainMenuActivity menu;

    OnePlayerModeListener(final MainMenuActivity menu) {
            this.menu = menu;
    }

    @SuppressWarnings("deprecation")
	@Override
    public final void onClick(View v) {
            Intent stateIntent = new Intent(menu.context, StateActivity.class);
            stateIntent.putExtra("KEY_STATE", 1);
            menu.startActivity(stateIntent);
            /* finish() çağırmayınca arkamızda main menu activity'si de canlı bir şekilde kalıyor. */
            menu.finish();
            // Called after startActivity and finish so the switch to the pack screen slides to the
            // left.
            menu.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }
}
