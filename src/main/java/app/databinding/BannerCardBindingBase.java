/*
 * Holds the four views of a banner card (image, title, description and chevron) for code that
 * fills them itself. Nothing here binds data or observes anything.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Card with a banner image, title and description and a chevron; binds no variables. */
public abstract class BannerCardBindingBase extends ViewDataBinding {
    public final TextView bannerDescription;
    public final ImageView bannerImage;
    public final TextView bannerTitle;
    public final ImageView chevronRight;

    public BannerCardBindingBase(Object bindingComponent, View root, TextView bannerDescription, ImageView bannerImage, TextView bannerTitle, ImageView chevronRight) {
        // Zero observable slots: no LiveData or observable field is followed, so these views
        // change only when set directly.
        super(0, root, bindingComponent);
        this.bannerDescription = bannerDescription;
        this.bannerImage = bannerImage;
        this.bannerTitle = bannerTitle;
        this.chevronRight = chevronRight;
    }
}
