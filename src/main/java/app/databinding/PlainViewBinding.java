/*
 * Minimal binding with no typed views: the three-argument constructor stores an extra view in the
 * untyped boundView field, while the two-argument one leaves it null.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainViewBinding extends ViewDataBinding {

	public Object boundView;

	public PlainViewBinding(Object dataBindingComponent, View root, View view) {
		super(0, root, dataBindingComponent);
		this.boundView = view;
	}

	public PlainViewBinding(View root, Object dataBindingComponent) {
		super(0, root, dataBindingComponent);
	}

}
