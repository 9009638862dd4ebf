/*
 * Exposes ten TextView labels of one layout as public final fields, set once in the constructor;
 * there is no model field, setter or inflate helper.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextGridBinding extends ViewDataBinding  {
    // views
    public final TextView label1;
    public final TextView label2;
    public final TextView label3;
    public final TextView label4;
    public final TextView label5;
    public final TextView label6;
    public final TextView label7;
    public final TextView label8;
    public final TextView label9;
    public final TextView label10;

    /**
     * All ten parameters are TextView, so position alone decides which field each one lands in;
     * swapping two at a call site compiles without error.
     */
    public TextGridBinding(final Object bindingComponent, final View root,
        final TextView label1,
        final TextView label2,
        final TextView label3,
        final TextView label4,
        final TextView label5,
        final TextView label6,
        final TextView label7,
        final TextView label8,
        final TextView label9,
        final TextView label10
    ) {
        // super runs before the labels are assigned, so they are still null while it runs.
        super(0, root, bindingComponent);
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.label8 = label8;
        this.label9 = label9;
        this.label10 = label10;
    }
}
