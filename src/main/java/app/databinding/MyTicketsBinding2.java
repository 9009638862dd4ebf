/*
 * Abstract binding that keeps one AppCompatButton and a public MyTicketsViewModel field; the
 * constructor passes 2, the root and the component to ViewDataBinding, and subclasses implement
 * setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.tickets.MyTicketsViewModel;

public abstract class MyTicketsBinding2 extends ViewDataBinding {

	public final AppCompatButton actionButton;

	public MyTicketsViewModel viewModel;

	public MyTicketsBinding2(View root, AppCompatButton actionButton, Object dataBindingComponent) {
		super(2, root, dataBindingComponent);
		this.actionButton = actionButton;
	}

	public abstract void setViewModel(MyTicketsViewModel viewModel);

}
