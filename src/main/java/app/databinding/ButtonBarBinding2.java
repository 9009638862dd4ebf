package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.home.block.ButtonBarViewModel;

/**
 * Base for the button bar layout. It holds the views and leaves binding of viewModel to subclasses
 * through setViewModel.
 */
public abstract class ButtonBarBinding2 extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;

    public ButtonBarViewModel viewModel;
    public final LinearLayout container;
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final LinearLayout buttonGroup;
    public final AppCompatButton thirdButton;
    public final AppCompatButton fourthButton;
    public final View divider;
    public final View separator;
    public final ImageView icon;
    public final View spacer;
    public final LinearLayout footer;
    public final View bottomDivider;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView captionView;

    /**
     * Each view parameter is stored in the field of the same name. Swapping two arguments of the
     * same type, such as the four AppCompatButtons, would still compile but bind the wrong view.
     */
    public ButtonBarBinding2(Object _bindingComponent, View _root
        , LinearLayout container, AppCompatButton firstButton, AppCompatButton secondButton
        , LinearLayout buttonGroup, AppCompatButton thirdButton, AppCompatButton fourthButton, View divider
        , View separator, ImageView icon, View spacer
        , LinearLayout footer, View bottomDivider, TextView titleView, TextView subtitleView
        , TextView captionView) {
        super(0, _root, _bindingComponent);
        this.container = container;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.buttonGroup = buttonGroup;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.divider = divider;
        this.separator = separator;
        this.icon = icon;
        this.spacer = spacer;
        this.footer = footer;
        this.bottomDivider = bottomDivider;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.captionView = captionView;
    }

    public abstract void setViewModel(ButtonBarViewModel viewModel);
}
