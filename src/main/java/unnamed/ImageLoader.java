/*
 * Runs one decode per chain: load stores the resource id, prepare decodes it with the context's
 * resources, and into hands the result to the view.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

/**
 * Decodes a drawable resource into a bitmap and sets it on an image view:
 * with(context).load(resId).prepare().into(view).
 */
public final class ImageLoader {
    private final Context context;
    private int resId;
    private Bitmap bitmap;

    private ImageLoader(Context context) {
        this.context = context;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    public ImageLoader load(int resId) {
        this.resId = resId;
        return this;
    }

    public ImageLoader prepare() {
        bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        return this;
    }

    public void into(ImageView view) {
        // If prepare was skipped or the resource could not be decoded, bitmap is null and the view
        // is left without an image.
        view.setImageBitmap(bitmap);
    }
}
