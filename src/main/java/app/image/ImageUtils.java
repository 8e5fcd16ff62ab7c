package app.image;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * The app's image loader.
 */
public final class ImageUtils {

    private ImageUtils() {
    }

    /**
     * Loads the image at url into the view with Glide; a null or empty url clears the view.
     */
    public static void load(ImageView view, String url) {
        if (view == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            Glide.with(view).clear(view);
            view.setImageDrawable(null);
            return;
        }
        Glide.with(view).load(url).into(view);
    }
}
