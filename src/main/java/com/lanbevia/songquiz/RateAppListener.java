/*
 * Handles a menu tap by viewing the store details page for the running package's name, so the link
 * follows the package name without another string to keep in step.
 */
package com.lanbevia.songquiz;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens this app's page in the store app.
 */
final class RateAppListener implements View.OnClickListener {
    final MainMenuActivity menu;

    RateAppListener(final MainMenuActivity menu) {
        this.menu = menu;
    }

    @Override
    public final void onClick(View v) {
        menu.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + menu.getPackageName())));
    }
}
