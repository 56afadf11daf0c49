/*
 * Copies one song row out of a cursor into immutable fields, so a Song stays valid after the
 * cursor moves or closes.
 */
package unnamed;

import android.database.Cursor;

/**
 * A row of the song table: four options, the letter of the right one, where the progress bar
 * starts, and the audio asset that plays.
 */
public final class Song {
    private final String optionA, optionB, optionC, optionD;
    private final String answer;
    private final int startProgress;
    private final String asset;

    /**
     * The cursor must already sit on a row: the constructor neither moves it nor checks its
     * position, and getColumnIndexOrThrow throws IllegalArgumentException when a named column is
     * missing from the query.
     */
    public Song(Cursor cursor) {
        optionA = cursor.getString(cursor.getColumnIndexOrThrow("option_a"));
        optionB = cursor.getString(cursor.getColumnIndexOrThrow("option_b"));
        optionC = cursor.getString(cursor.getColumnIndexOrThrow("option_c"));
        optionD = cursor.getString(cursor.getColumnIndexOrThrow("option_d"));
        // The letter is kept as text, and comparing it with a pick is left to the caller.
        answer = cursor.getString(cursor.getColumnIndexOrThrow("answer"));
        startProgress = cursor.getInt(cursor.getColumnIndexOrThrow("start_progress"));
        asset = cursor.getString(cursor.getColumnIndexOrThrow("asset"));
    }

    public String getOptionA() {
        return optionA;
    }

    public String getOptionB() {
        return optionB;
    }

    public String getOptionC() {
        return optionC;
    }

    public String getOptionD() {
        return optionD;
    }

    public String getAnswer() {
        return answer;
    }

    public int getStartProgress() {
        return startProgress;
    }

    public String getAsset() {
        return asset;
    }
}
