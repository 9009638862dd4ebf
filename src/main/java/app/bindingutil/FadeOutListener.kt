/*
 * Animator listener that sets the view to GONE once a fade ends, so the fully transparent view
 * stops taking layout space.
 */
package app.bindingutil

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class FadeOutListener(val view: View): AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.GONE
    }
}
