/*
 * Abstract binding for a card layout with two constructors that take different view sets, and both
 * of them fill titleText, topDivider and bottomDivider.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardBinding extends ViewDataBinding {
    public final View bottomDivider;
    /**
     * Typed Object and non-final because only the ConstraintLayout constructor assigns it, and it
     * assigns an ImageView.
     */
    public Object cardImage;
    public final TextView titleText;
    public final View topDivider;

    /**
     * Leaves cardImage null, and the three TextViews fill titleText, topDivider and bottomDivider
     * in that order.
     */
    public CardBinding(Object obj, View view, TextView textView, TextView textView2, TextView textView3) {
        super(1, view, obj);
        this.titleText = textView;
        this.topDivider = textView2;
        this.bottomDivider = textView3;
    }

    public CardBinding(Object obj, View view, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ImageView imageView, TextView textView) {
        super(0, view, obj);
        this.topDivider = constraintLayout;
        this.bottomDivider = constraintLayout2;
        this.cardImage = imageView;
        this.titleText = textView;
    }
}
