package app.pelletec

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/** Runs [action] when the animation it listens to ends. */
class AnimationEndListener(private val action: () -> Unit) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) = action()
}
