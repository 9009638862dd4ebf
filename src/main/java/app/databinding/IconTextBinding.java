/*
 * Declares the base binding for a layout with one image view and one title view. The views are
 * fixed at construction, and subclasses apply the icon and content description through the two
 * abstract setters.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {
public Drawable mIcon;
public String mContentDescription;
/**
 * Both view references are final and come straight from the constructor, so they stay the same for
 * the life of the binding.
 */
public final ImageView imageView;
public final TextView titleView;
public IconTextBinding(Object bindingComponent, View root
, ImageView imageView
, TextView titleView
) {
super(0, root, bindingComponent);
this.imageView = imageView;
this.titleView = titleView;
}
public abstract void setIcon(Drawable icon);
public abstract void setContentDescription(String contentDescription);
}
