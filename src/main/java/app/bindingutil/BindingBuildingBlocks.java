package app.bindingutil;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** Binding adapters of the home-block bindings: visibility by text, the visual's ratio and image, the struck text link. */
public final class BindingBuildingBlocks {
    private BindingBuildingBlocks() {
    }

    /** Shows the view when the text is not empty, else hides it (GONE). */
    public static void setVisibleIfNotEmpty(View view, String text) {
        view.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public static void setDimensionRatio(View view, String ratio) {
        ViewExtensionsKt.setDimensionRatio(view, ratio);
    }

    /** Loads the CMS image by id at the view's "width", "height" or "original" size. */
    public static void loadImage(ImageView view, String url, String size) {
        ViewExtensionsKt.loadImageBySize(view, url, size);
    }

    public static void setUnderline(TextView view) {
        ViewExtensionsKt.setUnderline(view);
    }
}
