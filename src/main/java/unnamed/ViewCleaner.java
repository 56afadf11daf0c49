package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

/**
 * Lets a closing screen's views and drawables go: unbindViews(root) detaches them, cleanUp()
 * then asks for the memory back.
 */
public final class ViewCleaner {
    private ViewCleaner() {
    }

    public static void unbindViews(View view) {
        if (view.getBackground() != null) view.getBackground().setCallback(null);
        if (view instanceof ImageView) ((ImageView) view).setImageDrawable(null);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) unbindViews(group.getChildAt(i));
            // An AdapterView's children belong to its adapter and cannot be removed.
            if (!(view instanceof AdapterView)) group.removeAllViews();
        }
    }

    public static void cleanUp() {
        System.gc();
    }
}
