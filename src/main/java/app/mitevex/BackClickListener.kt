package app.mitevex

import android.view.View
import androidx.fragment.app.Fragment

/** A toolbar's back button: goes back as the system back does. */
class BackClickListener(
    private val fragment: Fragment,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.activity?.onBackPressedDispatcher?.onBackPressed()
    }
}
