/*
 * Abstract binding for a layout built around one button, holding that button and an
 * ActionViewModel that a subclass supplies through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.core.component.viewmodel.ActionViewModel;

public abstract class ButtonBinding4 extends ViewDataBinding {

    public final AppCompatButton actionButton;
    /**
     * Not assigned in this class, so it stays null until a subclass's setViewModel fills it.
     */
    public ActionViewModel viewModel;

    public ButtonBinding4(final Object bindingComponent, final View view, final AppCompatButton actionButton) {
        super(0, view, bindingComponent);
        this.actionButton = actionButton;
    }

    public abstract void setViewModel(final ActionViewModel p0);
}
