package app.ui.keyboard

import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/** The soft keyboard showing ([visible]) or hiding; [from] and [to] are the bottom space it takes before and after. */
class KeyboardEvent(val from: Int, val to: Int, val visible: Boolean)

/** The activity's root view, whose visible frame shows how much of the window the keyboard covers. */
class KeyboardHelper private constructor(val rootView: View) {
    companion object {
        fun from(activity: Activity) = KeyboardHelper(activity.window.decorView.rootView)
    }
}

/** Watches the root view before each draw and reports each change of the keyboard to [listener]. */
class KeyboardListener(private val rootView: View, private val listener: KeyboardVisibilityListener) :
    ViewTreeObserver.OnPreDrawListener {

    private var covered = 0

    override fun onPreDraw(): Boolean {
        val frame = Rect().also { rootView.getWindowVisibleDisplayFrame(it) }
        val now = (rootView.height - frame.bottom).coerceAtLeast(0)
        // The keyboard counts as shown when it covers more than a fifth of the window.
        val visible = rootView.height > 0 && now > rootView.height / 5
        if (visible != (covered > rootView.height / 5)) {
            val animator = ValueAnimator.ofInt(covered, now).setDuration(300)
            listener.onEvent(animator, KeyboardEvent(covered, now, visible))
            animator.start()
        }
        covered = now
        return true
    }
}

/** Reacts to the keyboard showing or hiding on the activity it is [register]ed on. */
abstract class KeyboardVisibilityListener {

    abstract fun onEvent(animator: ValueAnimator, event: KeyboardEvent)

    fun register(activity: Activity): KeyboardListener {
        val root = KeyboardHelper.from(activity).rootView
        return KeyboardListener(root, this).also { root.viewTreeObserver.addOnPreDrawListener(it) }
    }
}
