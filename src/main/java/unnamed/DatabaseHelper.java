/*
 * Builds the quiz database the first time it is opened. onCreate runs each statement of the schema
 * asset, then fills the packet and song tables from their tab-separated assets, and every asset is
 * read through readAsset. Later opens at version 1 find the tables already in place and run none
 * of this.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * The quiz database: the packet table (id, status: 0 playable, anything else locked) and the song
 * table. Both are created and seeded from the assets schema.sql, packet.tsv and song.tsv.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {
    private final Context context;

    public DatabaseHelper(Context context) {
        super(context, "songquiz.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            // Statements are cut at every semicolon, so schema.sql may use one only to end a
            // statement; the blank piece after the last semicolon is skipped.
            for (String statement : readAsset("schema.sql").split(";")) {
                if (!statement.trim().isEmpty()) db.execSQL(statement);
            }
            seed(db, "packet");
            seed(db, "song");
        } catch (IOException e) {
            // onCreate cannot throw a checked exception, so a missing asset surfaces as this
            // unchecked one and opening the database fails.
            throw new IllegalStateException("The database seed cannot be read", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Inserts the rows of table.tsv, whose first line names the columns.
     */
    private void seed(SQLiteDatabase db, String table) throws IOException {
        String[] lines = readAsset(table + ".tsv").split("\n");
        String[] columns = lines[0].split("\t");
        for (int i = 1; i < lines.length; i++) {
            // split drops trailing empty strings, so a row whose last field is empty yields fewer
            // values than columns and values[c] throws; for example "a\t" gives one value.
            String[] values = lines[i].split("\t");
            ContentValues row = new ContentValues();
            for (int c = 0; c < columns.length; c++) row.put(columns[c], values[c]);
            db.insertOrThrow(table, null, row);
        }
    }

    private String readAsset(String name) throws IOException {
        StringBuilder text = new StringBuilder();
        BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(name), "UTF-8"));
        try {
            for (String line; (line = reader.readLine()) != null; ) text.append(line).append('\n');
        } finally {
            reader.close();
        }
        // readLine has already turned every line ending into \n, and trim drops the final one, so
        // seed finds no empty last row.
        return text.toString().trim();
    }
}
