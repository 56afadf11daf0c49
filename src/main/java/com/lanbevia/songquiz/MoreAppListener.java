/*
 * Handles a menu tap by starting a view intent for the store's publisher search, which the store
 * app opens; the listener never finishes the menu, so back returns to it.
 */
package com.lanbevia.songquiz;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the store's list of the maker's apps.
 */
final class MoreAppListener implements View.OnClickListener {
    final MainMenuActivity menu;

    MoreAppListener(final MainMenuActivity menu) {
        this.menu = menu;
    }

    @Override
    public final void onClick(View v) {
        menu.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Lanbevia")));
    }
}
