/*
 * Abstract binding for a layout that holds an AppCompatButton inside a LinearLayout, with a public
 * ProductOrderItem field for the bound item. Concrete subclasses supply setItem, and inflate
 * creates the binding from a layout resource through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import model.ProductOrderItem;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import nl.jalsatra.miljoenenspel.R;

public abstract class ItemButtonBinding extends ViewDataBinding {

    public static final int NO_FLAGS = 0;
    public final AppCompatButton button;
    public ProductOrderItem viewModel;
    public final LinearLayout layout;

    public ItemButtonBinding(Object bindingComponent, View root
        , AppCompatButton button, LinearLayout layout) {
        super(0, root, bindingComponent);
        this.button = button;
        this.layout = layout;
    }

    public abstract void setItem(ProductOrderItem item);

    /** Inflates R.layout.item_mytickets_no_participation and binds it through the app's mapper. */
    public static ItemButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed straight through, so with true the inflated root is added to
        // parent.
        return DataBindingUtil.inflate(inflater, R.layout.item_mytickets_no_participation, parent, attachToParent);
    }
}
