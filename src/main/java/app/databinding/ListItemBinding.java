/*
 * Abstract binding base for a list item layout that stores its image and text views for a concrete
 * subclass to bind. The constructor receives more views than the class keeps: the container layout
 * and the distance and location texts get no field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final ImageView chevronImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final ImageView iconImage;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Parameter order differs from field order, so subclasses must pass views in this order,
     * starting with the title text and ending with the chevron image.
     */
    public ListItemBinding(Object _bindingComponent, View _root, TextView titleText, ConstraintLayout containerLayout, TextView distanceText, TextView locationText, TextView priceText, TextView amountText, ImageView iconImage, TextView labelText, ImageView arrowImage, ImageView chevronImage) {
        super(5, _root, _bindingComponent);
        this.titleText = titleText;
        this.priceText = priceText;
        this.amountText = amountText;
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.arrowImage = arrowImage;
        this.chevronImage = chevronImage;
    }
}
