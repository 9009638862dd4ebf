package app.ui.listeners

import android.text.Editable
import android.text.TextWatcher
import nl.jalsatra.android.core.widget.PinEntryView

/**
 * Follows the digits typed into a [PinEntryView]'s hidden field: one cell is filled per digit, and a complete PIN
 * goes to the view's PinEnteredListener.
 */
class PinTextWatcher(private val pinEntryView: PinEntryView) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable) {
        // The cells are the children before the input field and the disabled field.
        val cellCount = pinEntryView.childCount - 2
        for (i in 0 until cellCount) {
            pinEntryView.getChildAt(i).isSelected = i < s.length
        }
        if (s.length == cellCount) {
            pinEntryView.getOnPinEnteredListener()?.onPinEntered(s.toString())
        }
    }
}
