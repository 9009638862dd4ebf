/*
 * Abstract binding with one TextView plus text and flag values; the setters setText and setFlag
 * are left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextValueBinding extends ViewDataBinding {

	public final TextView textView;
	public String text;
	public Boolean flag;

	public TextValueBinding(Object object, View view, TextView textView) {
		super(0, view, object);
		this.textView = textView;
	}

	public abstract void setFlag(Boolean bool);

	public abstract void setText(String str);
}
