/*
 * Keyboard animation step: applies the animated Int as bottom padding while the keyboard is shown,
 * otherwise zero, keeping other sides. The animator must produce Int values.
 */
package app.ui.input

import android.animation.ValueAnimator
import android.view.View
import app.ui.keyboard.KeyboardEvent

internal class PaddingAnimatorListener(private val view: View, private val event: KeyboardEvent) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val bottom: Int
        bottom = if (event.visible) {
            animation.animatedValue as Int
        } else {
            0
        }
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom)
    }
}
