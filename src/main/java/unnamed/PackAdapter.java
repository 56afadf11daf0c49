/*
 * Reads every pack once, in the constructor, into a list that getCount, getItem, getItemId and
 * getView then serve by position. Status changes written later reach the grid only when a new
 * adapter is built.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanbevia.songquiz.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The pack grid's adapter over the packet table. A locked pack is shown faded and marked Locked.
 */
public final class PackAdapter extends BaseAdapter {
    private final Context context;
    private final List<Pack> packs = new ArrayList<Pack>();

    public PackAdapter(Context context) {
        this.context = context;
        SQLiteDatabase db = new DatabaseHelper(context).getReadableDatabase();
        // ORDER BY id makes position follow id: with ids 1, 2 and 3, position 1 is pack 2.
        Cursor cursor = db.rawQuery("SELECT id, status FROM packet ORDER BY id", null);
        while (cursor.moveToNext()) {
            packs.add(new Pack(cursor.getInt(0), cursor.getInt(1)));
        }
        cursor.close();
        db.close();
    }

    @Override
    public int getCount() {
        return packs.size();
    }

    @Override
    public Pack getItem(int position) {
        return packs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return packs.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view may have shown a locked pack, so its text, alpha and every other
        // property are set again on each call, not only for new views.
        TextView item = convertView == null ? new TextView(context) : (TextView) convertView;
        Pack pack = getItem(position);
        boolean playable = pack.getStatus() == 0;
        item.setText("Pack " + pack.getId() + (playable ? "" : "\nLocked"));
        item.setGravity(Gravity.CENTER);
        // setMinHeight takes pixels, not dp.
        item.setMinHeight(160);
        item.setBackgroundResource(R.drawable.list_item_normal);
        item.setAlpha(playable ? 1f : 0.4f);
        return item;
    }
}
