package app.util2

import android.view.View
import androidx.fragment.app.Fragment

/** Hides the soft keyboard that [view] of this fragment's screen shows. */
fun Fragment.hideKeyboard(view: View) = view.hideKeyboard()
