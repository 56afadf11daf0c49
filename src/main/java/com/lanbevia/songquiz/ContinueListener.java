/*
 * Callback a result dialog uses to hand control back to its game screen once the player continues.
 */
package com.lanbevia.songquiz;

public interface ContinueListener {
    void onContinue();
}
