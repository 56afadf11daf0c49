/*
 * Click listener that passes a tap to the menu's onBackPressed, so a button acts like the back
 * key.
 */
package com.lanbevia.songquiz;

import android.view.View;

final class BackButtonListener implements View.OnClickListener {
	final MainMenuActivity menu;

	BackButtonListener(MainMenuActivity menu) {
		this.menu = menu;
    }

	@Override
	public final void onClick(View v) {
		menu.onBackPressed();
	}
}
