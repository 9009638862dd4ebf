/*
 * Base binding for an icon with a label. setBallDrawable and setNumber only forward to the
 * abstract icon and label setters, so they behave however a subclass implements those setters.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding extends ViewDataBinding {
    public String mLabelText;
    public Drawable mIconDrawable;
    public int mIconSize;

    public IconLabelBinding(View _root, Object _bindingComponent) {
        super(0, _root, _bindingComponent);
    }

    public abstract void setLabelText(String labelText);

    public abstract void setIconDrawable(Drawable iconDrawable);

    public abstract void setIconSize(int iconSize);

    public abstract void setTextColor(int textColor);

    public void setBallDrawable(Drawable ball) { setIconDrawable(ball); }

    public void setNumber(String number) { setLabelText(number); }
}
