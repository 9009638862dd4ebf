/*
 * Abstract binding base holding one ImageView and a BankOptionItem field, leaving
 * setImageViewModel for subclasses; DEFAULT_FLAG is a public constant of 0.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import verifyage.BankOptionItem;

public abstract class ImageViewBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;
    public final ImageView image;
    public BankOptionItem mImageViewModel;

    public ImageViewBinding(Object bindingComponent, View root, ImageView image) {
        super(0, root, bindingComponent);
        this.image = image;
    }

    public abstract void setImageViewModel(BankOptionItem imageViewModel);
}
