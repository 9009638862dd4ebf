/*
 * Abstract binding for an explanation block on the home screen. It holds a container, an icon,
 * title and body texts, a footer, two buttons and a separator view. Its
 * HomeBlockExplanationViewModel lives in explanationViewModel and is set through an abstract
 * setter. NO_VALUE is set to 0 in a static block.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.home.block.HomeBlockExplanationViewModel;

public abstract class HomeBlockExplanationBinding extends ViewDataBinding {
    public static final int NO_VALUE;

    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final View separatorView;

    public final LinearLayout container;
    public final ImageView iconView;
    public final TextView bodyView;
    public final LinearLayout footer;
    public final TextView titleView;
    public HomeBlockExplanationViewModel explanationViewModel;

    static {
        NO_VALUE = 0;
    }

    public HomeBlockExplanationBinding(final Object bindingComponent, final View view, final AppCompatButton primaryButton, final AppCompatButton secondaryButton, final View separatorView, final LinearLayout container, final ImageView iconView, final TextView bodyView, final LinearLayout footer, final TextView titleView) {
        // Passes 1 to the base constructor along with the root view and the binding component.
        super(1, view, bindingComponent);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.separatorView = separatorView;
        this.container = container;
        this.iconView = iconView;
        this.bodyView = bodyView;
        this.footer = footer;
        this.titleView = titleView;
    }

    public abstract void setExplanationViewModel(final HomeBlockExplanationViewModel p0);
}
