/*
 * Abstract binding that keeps a Toolbar and a TextView given to its constructor, plus public
 * title, icon and subtitle fields. Subclasses handle those three values through the three abstract
 * setters.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarTitleBinding extends ViewDataBinding {

	public final Toolbar toolbar;
	public final TextView titleView;

	public String title;
	public Drawable icon;
	public String subtitle;

	public ToolbarTitleBinding(Object dataBindingComponent, View root, Toolbar toolbar, TextView titleView) {
		super(0, root, dataBindingComponent);
		this.toolbar = toolbar;
		this.titleView = titleView;
	}

	public abstract void setTitle(String title);
	public abstract void setNavigationIcon(Drawable icon);
	public abstract void setSubtitle(String subtitle);

}
