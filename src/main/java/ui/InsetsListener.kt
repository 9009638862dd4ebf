package ui

import android.view.View
import android.view.WindowInsets
import androidx.core.view.WindowInsetsCompat

/** Pads a screen's content clear of the status and navigation bars. */
class InsetsListener : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        val bars = WindowInsetsCompat.toWindowInsetsCompat(insets, view).getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        return insets
    }
}
