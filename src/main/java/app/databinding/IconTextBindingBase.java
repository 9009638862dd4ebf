/*
 * Keeps the icon, label text and text colour of an icon-and-label row. The three abstract setters
 * are how subclasses take and bind each value.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Icon next to a label, with the label's text colour. */
public abstract class IconTextBindingBase extends ViewDataBinding {
    public Drawable iconDrawable;
    public String labelText;
    /**
     * Being an int, it is 0 until setTextColor is called.
     */
    public int textColor;

    public IconTextBindingBase(View root, Object bindingComponent) {
        super(0, root, bindingComponent);
    }

    public abstract void setIconDrawable(Drawable iconDrawable);

    public abstract void setLabelText(String labelText);

    public abstract void setTextColor(int textColor);
}
