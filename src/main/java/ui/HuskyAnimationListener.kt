package ui

import android.view.View
import android.view.animation.Animation

/** Shows the husky view when its slide-in starts (it may be laid out hidden). */
class HuskyAnimationListener(private val view: View) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
        view.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animation) {}

    override fun onAnimationRepeat(animation: Animation) {}
}
