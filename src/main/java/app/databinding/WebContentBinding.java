/*
 * Abstract binding with three constructors for three different layouts, each filling the same
 * broadly typed fields: contentGroup, contentView, headerView, firstItem, secondItem and the
 * Object-typed wrapper and icon. Which widget a field holds depends on the constructor used, so
 * callers cast back according to the layout they inflated.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.core.widget.CollapsingLinearLayout;
import nl.jalsatra.android.core.widget.ConfirmationTicketNumberView;

public abstract class WebContentBinding extends ViewDataBinding {
    public final ViewGroup contentGroup;
    public final View contentView;
    public final View headerView;
    public final View firstItem;
    public final View secondItem;
    public Object wrapper;
    public Object icon;

    /**
     * Here contentGroup is the WebView and headerView the collapsing ImageView, the two label
     * ImageViews become the items, and wrapper and icon get the FrameLayout and the ImageView.
     */
    public WebContentBinding(Object component, View rootView, WebView webView, View view, ImageView collapsingView,
            ImageView firstLabel, ImageView secondLabel, FrameLayout frameLayout, ImageView imageView) {
        super(0, rootView, component);
        contentGroup = webView;
        contentView = view;
        headerView = collapsingView;
        firstItem = firstLabel;
        secondItem = secondLabel;
        wrapper = frameLayout;
        icon = imageView;
    }

    /**
     * Leaves wrapper and icon null; headerView gets the CollapsingLinearLayout and the two
     * TextViews become the items.
     */
    public WebContentBinding(Object component, View rootView, CollapsingLinearLayout collapsingLinearLayout,
            LinearLayout linearLayout, LinearLayout linearLayout1, TextView textView, TextView textView1) {
        super(0, rootView, component);
        headerView = collapsingLinearLayout;
        contentGroup = linearLayout;
        contentView = linearLayout1;
        firstItem = textView;
        secondItem = textView1;
    }

    /**
     * Leaves icon null and stores the ConstraintLayout in wrapper, with the ticket number view as
     * headerView.
     */
    public WebContentBinding(Object component, View rootView, LinearLayout linearLayout, LinearLayout linearLayout1,
            ConfirmationTicketNumberView confirmationTicketNumberView, TextView textView, TextView textView1,
            ConstraintLayout constraintLayout) {
        super(0, rootView, component);
        contentGroup = linearLayout;
        contentView = linearLayout1;
        headerView = confirmationTicketNumberView;
        firstItem = textView;
        secondItem = textView1;
        wrapper = constraintLayout;
    }
}
