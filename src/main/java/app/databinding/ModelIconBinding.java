/*
 * Abstract binding holding a layout's leading and trailing ImageViews and an ArrowInfo model
 * field, with setModel left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.arrow.ArrowInfo;

public abstract class ModelIconBinding extends ViewDataBinding {

    public final ImageView leadingIcon;
    public final ImageView trailingIcon;
    public ArrowInfo model;
    /**
     * Constant 0 that this class never reads.
     */
    public static final int defaultFlag = 0;
    public ModelIconBinding(Object bindingComponent, View view, ImageView leadingIcon, ImageView trailingIcon) {
        super(0, view, bindingComponent);
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
    }

    public abstract void setModel(ArrowInfo dialogModel);
}
