/* Stand-in: the short name under which the app's bindings call TextViewBindingAdapter.setText, as a(...). */
package g4;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class d_2 {
    private d_2() {
    }

    public static void a(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
