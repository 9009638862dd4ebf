package app.mitevex

import android.view.View
import androidx.fragment.app.Fragment

/**
 * The stepper's checkout button: checks out as the overview's own checkout button does. Under a won result reveal
 * (no order to check out) it goes back, as the system back does.
 */
class CheckoutClickListener(
    private val fragment: Fragment,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (fragment is BaseOverviewFragment) fragment.onCheckOutClicked(fragment.binding.buttonContainer)
        else fragment.activity?.onBackPressedDispatcher?.onBackPressed()
    }
}
