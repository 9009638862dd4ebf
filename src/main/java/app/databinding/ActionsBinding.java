/*
 * Holds typed references to the views of an action block layout (two buttons, title and subtitle
 * texts, header, footer, divider and a container) plus the HomeBlockContent it shows. This
 * abstract base only stores the views that a concrete subclass passes to its constructor. The
 * subclass implements setViewModel and the logic that pushes content into these views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.home.block.HomeBlockContent;

public abstract class ActionsBinding extends ViewDataBinding {
    /**
     * The value is assigned in the static block rather than inline, so it is not a compile-time
     * constant, and callers read it at run time instead of inlining 0.
     */
    public static final int DEFAULT_FLAGS;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final View dividerView;
    @NonNull
    public final View footerView;
    @NonNull
    public final View headerView;
    @NonNull
    public final AppCompatButton primaryButton;
    @NonNull
    public final AppCompatButton secondaryButton;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    /**
     * Nothing in this class assigns this field, so it stays null until a setViewModel
     * implementation stores content in it.
     */
    public HomeBlockContent viewModel;

    public abstract void setViewModel(@Nullable HomeBlockContent viewModel);

    static {
        DEFAULT_FLAGS = 0;
    }

    public ActionsBinding(Object _bindingComponent, View _root, AppCompatButton primaryButton, AppCompatButton secondaryButton, View dividerView, LinearLayout containerLayout, View headerView, View footerView, TextView titleText, TextView subtitleText) {
        super(0, _root, _bindingComponent);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.dividerView = dividerView;
        this.containerLayout = containerLayout;
        this.headerView = headerView;
        this.footerView = footerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
