/*
 * Connects text edits to two-way data binding: once an edit is complete, it tells the
 * InverseBindingListener to read the value back into the bound property.
 */
package app.bindingutil

import android.text.Editable
import android.text.TextWatcher

import androidx.databinding.InverseBindingListener

class DataBindingTextWatcher(val listener: InverseBindingListener) : TextWatcher {
    /**
     * Only the completed edit matters here, so the before and during callbacks do nothing.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        listener.onChange()
    }
}
