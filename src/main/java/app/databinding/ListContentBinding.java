/*
 * Shares view fields between two layout shapes through two constructors. One gives a button as the
 * divider and a text view as the content; the other gives a LinearLayout as the divider, a
 * NestedScrollView as the content and a RecyclerView as the list. Both pass 0, the root and the
 * component to the base class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListContentBinding extends ViewDataBinding {
    public final ImageView iconImage;

    public final View divider;

    public final TextView titleText;

    public final View contentView;

    /**
     * Typed as Object and not final so that it can hold the RecyclerView from the second
     * constructor; the first constructor leaves it null.
     */
    public Object listView;

    /**
     * Neither constructor assigns it, so it starts null.
     */
    public Object pendingData;

    public final ConstraintLayout rootLayout;

    public ListContentBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, ImageView iconImage,  AppCompatButton divider, TextView titleText, TextView contentView) {
        super(0,_root,_bindingComponent);
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.divider = divider;
        this.titleText = titleText;
        this.contentView = contentView;
    }

    public ListContentBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout,  LinearLayout divider, ImageView iconImage, NestedScrollView contentView,  RecyclerView listView, TextView titleText) {
        super(0,_root,_bindingComponent);
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.iconImage = iconImage;
        this.contentView = contentView;
        this.listView = listView;
        this.titleText = titleText;
    }

}
