package bindings;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.e_2;

/** The text adapters the binding classes call: set a text, and report edits of a two-way bound field. */
public final class TextBindingAdapter {
    private TextBindingAdapter() {
    }

    /** Sets the text unless it is the same as the shown one. */
    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    /** Tells the listener after each edit of the view's text, so the binding can write it back. */
    public static void setTextWatcher(TextView view, final e_2 textAttrChanged) {
        if (textAttrChanged == null) {
            return;
        }
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                textAttrChanged.a();
            }
        });
    }
}
