/*
 * Abstract binding that holds a button bar's views as public final fields: an icon, two buttons, a
 * row layout, title and subtitle texts, and three plain View lines. A non-final HomeBlockContent
 * viewModel field sits beside them, and its setter is left abstract for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.home.block.HomeBlockContent;

public abstract class ButtonBarBinding extends ViewDataBinding {
    public static final int defaultFlags = 0;
    public final ImageView actionIcon;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final LinearLayout buttonRow;
    public final View divider;
    public final TextView subtitleText;
    public final View spacer;
    public HomeBlockContent viewModel;
    public final View bottomLine;
    public final TextView titleText;

    /**
     * Fields are filled in parameter order: view2 becomes divider, view3 spacer and view4
     * bottomLine, then the two TextViews become titleText and subtitleText. Swapping two arguments
     * of the same type here would still compile.
     */
    public ButtonBarBinding(Object obj, View view, View view2, AppCompatButton button, AppCompatButton button2, View view3, ImageView imageView, LinearLayout linearLayout, View view4, TextView view5, TextView view6) {
        super(0, view, obj);
        this.divider = view2;
        this.primaryButton = button;
        this.secondaryButton = button2;
        this.spacer = view3;
        this.actionIcon = imageView;
        this.buttonRow = linearLayout;
        this.bottomLine = view4;
        this.titleText = view5;
        this.subtitleText = view6;
    }

    public abstract void setViewModel(HomeBlockContent homeBlockContent);
}
