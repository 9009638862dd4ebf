package textbinding;

import android.widget.TextView;

/** Text setter of the binding classes that import it from this package; same behaviour as bindings.TextBindingAdapter. */
public final class TextBindingAdapters {
    private TextBindingAdapters() {
    }

    /** Sets the text unless it is the same as the shown one. */
    public static void setText(TextView view, CharSequence text) {
        bindings.TextBindingAdapter.setText(view, text);
    }
}
