/*
 * Abstract binding base that stores three LinearLayout rows of its layout, in the order the
 * constructor receives them as first, second and third; concrete subclasses supply the binding
 * logic.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RowsBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    @NonNull
    public final LinearLayout firstRow;
    @NonNull
    public final LinearLayout secondRow;
    @NonNull
    public final LinearLayout thirdRow;

    static {
        DEFAULT_FLAGS = 0;
    }

    public RowsBinding(Object _bindingComponent, View _root, LinearLayout firstRow, LinearLayout secondRow, LinearLayout thirdRow) {
        super(0, _root, _bindingComponent);
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
    }
}
