/*
 * Abstract binding that keeps only the TextView handed in by a subclass, as titleView.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {

	public final TextView titleView;

	public TitleBinding(Object object, View view, TextView textView) {
		super(0, view, object);
		this.titleView =
			textView;
	}
}
