/*
 * Abstract binding holding one AppCompatButton given to its constructor; subclasses implement the
 * argument-less bindContent.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class SingleButtonBinding extends ViewDataBinding {

	public final AppCompatButton actionButton;

	public SingleButtonBinding(Object dataBindingComponent, View root, AppCompatButton actionButton) {
		super(0, root, dataBindingComponent);
		this.actionButton = actionButton;
	}

	public abstract void bindContent();

}
