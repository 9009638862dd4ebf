package app.mitevex

import android.view.View

/** The stepper's checkout button: checks out as the overview's own checkout button does. */
class CheckoutClickListener(
    private val fragment: BaseMiteVexFragment,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.onCheckOutClicked(fragment.binding.buttonContainer)
    }
}
