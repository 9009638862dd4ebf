/*
 * Holds the views of a number-pad style layout: two buttons, a button row, three divider views and
 * two text views. It also holds a public HomeBlockContent model. A generated subclass passes the
 * views through the constructor and implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.home.block.HomeBlockContent;

public abstract class NumberPadBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public HomeBlockContent viewModel;
    public final LinearLayout buttonRow;
    public final AppCompatButton clearButton;
    public final AppCompatButton confirmButton;
    public final View divider;
    public final TextView subtitleText;
    public final View topDivider;
    public final View bottomDivider;
    public final TextView titleText;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Arguments bind by position, not by field order: the two buttons become clear then confirm,
     * view2 the middle divider, view3 and view4 the top and bottom dividers, and title comes
     * before subtitle.
     */
    public NumberPadBinding(Object obj, View view, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, View view2, LinearLayout linearLayout, View view3, View view4, TextView textView, TextView textView2) {
        super(0, view, obj);
        this.clearButton = appCompatButton;
        this.confirmButton = appCompatButton2;
        this.divider = view2;
        this.buttonRow = linearLayout;
        this.topDivider = view3;
        this.bottomDivider = view4;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    public abstract void setViewModel(HomeBlockContent homeBlockContent);
}
