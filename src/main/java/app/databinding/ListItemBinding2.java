/*
 * Base binding for a list row with icon, title, subtitle and arrow views inside a container, plus
 * an ItemModel slot whose setter subclasses provide.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import io.ItemModel;

public abstract class ListItemBinding2 extends ViewDataBinding {
    public final ImageView iconImage;
    public final TextView subtitleText;
    public final ImageView arrowImage;
    public final TextView titleText;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public ItemModel mItem;

    /**
     * The parameter order is iconImage, container, titleText, subtitleText, arrowImage. titleText
     * and subtitleText share a type, so swapping them compiles but fills the wrong fields.
     */
    public ListItemBinding2(Object _bindingComponent, View _root,
                            ImageView iconImage, androidx.constraintlayout.widget.ConstraintLayout container,
                            TextView titleText, TextView subtitleText, ImageView arrowImage) {
        super(0, _root, _bindingComponent);
        this.iconImage = iconImage;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.arrowImage = arrowImage;
    }

    public abstract void setItem(ItemModel item);
}
