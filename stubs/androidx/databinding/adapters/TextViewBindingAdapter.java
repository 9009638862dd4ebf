/* Stand-in for the data-binding adapters' TextViewBindingAdapter (not served): the text setter the bindings call. */
package androidx.databinding.adapters;

import android.widget.TextView;

public final class TextViewBindingAdapter {
    private TextViewBindingAdapter() {
    }

    /** Sets the text unless it is unchanged, so that a rebind leaves the cursor and selection alone. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) {
            return;
        }
        if (text != null && text.toString().contentEquals(old)) {
            return;
        }
        view.setText(text);
    }
}
