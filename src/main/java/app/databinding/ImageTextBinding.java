/*
 * Abstract binding over two TextViews with an optional image. The first constructor stores an
 * ImageView in the Object-typed icon and passes 0 to the base. The second passes 2 and leaves icon
 * null, so callers must check icon before casting it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
    public Object icon;
    public final TextView firstText;
    public final TextView secondText;

    public ImageTextBinding(Object component, View view, ImageView imageView, TextView textView, TextView textView1) {
        super(0, view, component);
        this.icon = imageView;
        this.firstText = textView;
        this.secondText = textView1;
    }

    public ImageTextBinding(Object component, View view, TextView textView, TextView textView1) {
        super(2, view, component);
        this.firstText = textView;
        this.secondText = textView1;
    }
}
