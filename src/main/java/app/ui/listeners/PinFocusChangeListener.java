/*
 * Keeps the caret at the end of a PIN field on each focus change, and passes the change on to the
 * PinEntryView's own listener.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.EditText;

import nl.jalsatra.android.core.widget.PinEntryView;

public final class PinFocusChangeListener implements View.OnFocusChangeListener {
    public final EditText editText;
    public final PinEntryView pinEntryView;

    public PinFocusChangeListener(EditText editText, PinEntryView pinEntryView) {
        this.editText = editText;
        this.pinEntryView = pinEntryView;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        EditText editText = this.editText;
        PinEntryView pinEntryView = this.pinEntryView;
        // Runs on gaining and on losing focus alike.
        editText.setSelection(editText.getText().length());
        View.OnFocusChangeListener onFocusChangeListener = pinEntryView.focusChangeListener;
        if (onFocusChangeListener != null) {
            // The enclosing PinEntryView, not the inner EditText, is reported as the view. With no
            // listener set, nothing is forwarded.
            onFocusChangeListener.onFocusChange(pinEntryView, hasFocus);
        }
    }
}
