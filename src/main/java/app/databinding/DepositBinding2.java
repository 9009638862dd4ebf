/*
 * Base binding for a deposit row. It holds six views and a DepositViewModel slot, and leaves
 * setViewModel to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.payment.DepositViewModel;

public abstract class DepositBinding2 extends ViewDataBinding {
    public final TextView bonusText;
    public final ImageView iconImage;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    public final TextView titleText;
    public final TextView feeText;
    public final TextView totalText;
    public DepositViewModel mViewModel;

    /**
     * The argument order differs from the field order: _root comes first and _bindingComponent
     * last. The TextViews bonusText, titleText, feeText and totalText must be passed in exactly
     * this order to reach the right fields.
     */
    public DepositBinding2(View _root, ImageView iconImage, TextView bonusText, TextView titleText,
                           TextView feeText, TextView totalText, androidx.constraintlayout.widget.ConstraintLayout constraintLayout,
                           Object _bindingComponent) {
        super(3, _root, _bindingComponent);
        this.bonusText = bonusText;
        this.iconImage = iconImage;
        this.constraintLayout = constraintLayout;
        this.titleText = titleText;
        this.feeText = feeText;
        this.totalText = totalText;
    }

    public abstract void setViewModel(DepositViewModel viewModel);

}
