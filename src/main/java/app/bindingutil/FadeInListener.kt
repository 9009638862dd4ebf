/*
 * Animator listener that makes the view VISIBLE as soon as a fade starts, so the rising alpha can
 * be seen.
 */
package app.bindingutil

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class FadeInListener(val view: View): AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        view.visibility = View.VISIBLE
    }
}
