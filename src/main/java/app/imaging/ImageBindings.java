package app.imaging;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Loads an image URL into an ImageView for the binding classes. */
public final class ImageBindings {
    private ImageBindings() {
    }

    /**
     * Loads the image, or clears the view when there is no URL. {@code fixedSide} ("width" or "height") names
     * the side the layout fixes; the other side then follows the image's aspect ratio.
     */
    public static void loadImage(ImageView view, String url, String fixedSide) {
        if (url == null || url.isEmpty()) {
            Glide.with(view).clear(view);
            view.setImageDrawable(null);
            return;
        }
        view.setAdjustViewBounds("width".equals(fixedSide) || "height".equals(fixedSide));
        Glide.with(view).load(url).into(view);
    }
}
