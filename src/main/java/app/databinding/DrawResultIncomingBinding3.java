/*
 * Abstract base for the incoming draw result layout. It keeps five views passed in by a subclass
 * and a public viewModel field, while setViewModel is left for subclasses to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.result.incoming.DrawResultIncomingViewModel;

public abstract class DrawResultIncomingBinding3 extends ViewDataBinding {

    public final ConstraintLayout backgroundView;

    public final View divider;

    public final FrameLayout frame;

    public final AppCompatButton actionButton;

    public final LinearLayout countdownContainer;

    public DrawResultIncomingViewModel viewModel;

    public DrawResultIncomingBinding3(Object _bindingComponent, View _root, ConstraintLayout root, View divider, FrameLayout frame, AppCompatButton actionButton, LinearLayout countdownContainer) {
        // Unlike the sibling bases that pass defaultLayoutId 0, this one passes 6 as the first
        // superclass argument.
        super(6, _root, _bindingComponent);
        // The parameter named root is stored as backgroundView.
        this.backgroundView = root;
        this.divider = divider;
        this.frame = frame;
        this.actionButton = actionButton;
        this.countdownContainer = countdownContainer;
    }

    public abstract void setViewModel(DrawResultIncomingViewModel viewModel);

}
