/*
 * Abstract binding that holds one text view and a HomeViewModel. The second constructor fills the
 * textView field with an AppCompatButton, which is allowed because AppCompatButton extends
 * TextView.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.home.HomeViewModel;

public abstract class HomeBinding extends ViewDataBinding {
	public final TextView textView;
	public HomeViewModel viewModel;

	public HomeBinding(Object object, View view, TextView textView) {
		super(1, view, object);
		this.textView = textView;
	}

	public HomeBinding(Object object, View view, AppCompatButton appCompatButton) {
		super(0, view, object);
		this.textView = appCompatButton;
	}

}
