/*
 * Abstract binding for an item detail layout. It keeps a container ConstraintLayout and two
 * TextViews given to its constructor, and a public ItemModel field that subclasses fill through
 * setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import io.ItemModel;

public abstract class ItemDetailBinding extends ViewDataBinding {

	public final ConstraintLayout container;
	public final TextView titleText;
	public final TextView subtitleText;

	public ItemModel item;

	public ItemDetailBinding(Object dataBindingComponent, View root, ConstraintLayout container, TextView titleText, TextView subtitleText) {
		super(0, root, dataBindingComponent);
		this.container = container;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
	}

	public abstract void setItem(ItemModel item);

}
