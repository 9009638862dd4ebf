/*
 * Provides view helpers for hiding the keyboard, tracked clicks, two clear-button setups for text
 * fields, and snackbar text colour. addClearButton draws the clear icon as the EditText's own
 * compound drawable and detects taps on it by their position. bindClearIconVisibility instead
 * shows or hides a separate ImageView. Both treat the text becoming empty as a clear and call
 * onClear from their text watcher.
 */
package app.util2

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import compat.ThemeColors
import nl.jalsatra.android.core.component.viewmodel.BaseTrackingViewModel
import nl.jalsatra.miljoenenspel.R
import resources.DrawableLoader

fun View.hideKeyboard() {
    // The as? cast and the ?. calls make this do nothing when no input method service is
    // available.
    val imm: InputMethodManager? = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(windowToken, 0)
}

fun View.setOnClickWithTracking(handlerMethod: () -> Unit, clickViewModel: BaseTrackingViewModel) {
    setOnClickListener(TrackingClickListener(viewModel = clickViewModel, handlerMethod = handlerMethod))
}

/**
 * Adds a clear (X) button inside the EditText, calls [onClear] when cleared.
 */
fun EditText.addClearButton(onClear: () -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            if (s != null && s.isNotEmpty()) {
                // The icon is tinted with the field's current text colour and is loaded again on
                // every text change while text is present.
                val clearIcon = DrawableLoader.getDrawable(this@addClearButton.context, R.drawable.ic_clear)?.apply {
                    setColorFilter(
                        PorterDuffColorFilter(
                            this@addClearButton.currentTextColor,
                            PorterDuff.Mode.SRC_ATOP
                        )
                    )
                }
                this@addClearButton.setCompoundDrawablesWithIntrinsicBounds(null, null, clearIcon, null)
            } else {
                this@addClearButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
            // This runs for any change that leaves the field empty, whether the user deleted the
            // text or code cleared it.
            if (s.isNullOrEmpty()) {
                onClear()
            }
        }
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })

    this.setOnFocusChangeListener { v, hasFocus ->
        if (!hasFocus) {
            this.setCompoundDrawables(null, null, null, null)
        }
    }

    this.setOnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_UP) {
            // The tap zone begins where the end padding begins: with a width of 300 and a
            // compoundPaddingEnd of 60 in a left-to-right layout, an ACTION_UP at x 240 or more
            // counts as a tap on the icon.
            val drawableEnd = if (layoutDirection == View.LAYOUT_DIRECTION_LTR) this.width - this.compoundPaddingEnd else this.width - this.compoundPaddingStart
            if (event.x >= drawableEnd) {
                // clear() also fires the text watcher, which removes the icon and calls onClear,
                // so onClear runs again on the next line; returning true consumes the touch event.
                this.text.clear()
                onClear()
                return@setOnTouchListener true
            }
        }
        false
    }
}

/**
 * Binds visibility of the clear icon to text input and sets up click as clear.
 */
fun TextInputLayout.bindClearIconVisibility(clearIconView: ImageView, onClear: () -> Unit) {
    this.editText?.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            if (s != null && s.isNotEmpty()) {
                clearIconView.visibility = View.VISIBLE
            } else {
                onClear()
                clearIconView.visibility = View.GONE
            }
        }
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })

    this.editText?.setOnFocusChangeListener { _, hasFocus ->
        if (hasFocus && !this.editText?.text.isNullOrEmpty()) {
            clearIconView.visibility = View.VISIBLE
        } else {
            clearIconView.visibility = View.GONE
        }
    }

    // Clearing the text lets the watcher above hide the icon and call onClear
    clearIconView.setOnClickListener {
        this.editText?.setText("")
    }
}

fun Snackbar.styleSnackbarText() {
    // Because of the ?., the colour stays unchanged if the snackbar view has no child with the
    // snackbar_text id.
    this.view.findViewById<TextView>(R.id.snackbar_text)?.setTextColor(
        ThemeColors.ColorResolver.getColor(this.view.context, R.color.snackbar_text_color)
    )
}
