/*
 * Shows one child per LoadState: index 0 for loading, 1 for content and 2 for error, falling back
 * to 1 when there is no third child. A styled attribute chooses both fades, fade-in only or
 * fade-out only. In the layout editor a second attribute drops that many of the first children
 * added.
 */
package nl.jalsatra.android.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils.loadAnimation
import android.widget.ViewAnimator
import app.viewmodel.LoadState
import nl.jalsatra.miljoenenspel.R

/**
 * Extension to [ViewAnimator] which displays the child View matching a [LoadState].
 */
class ViewStateAnimator(context: Context?, attrs: AttributeSet?): ViewAnimator(context, attrs) {

    /**
     * Children still to drop; stays -1 outside the editor so addView never skips.
     */
    private var pendingSkips: Int = -1

    init {
        @Suppress("LeakingThis")
        measureAllChildren = false

        val ta = context!!.obtainStyledAttributes(attrs, R.styleable.ViewStateAnimator)
        // Any value other than 0, 1 or 2 leaves both animations unset.
        when(ta.getInt(0, 0)) {
            0 -> {
                inAnimation = loadAnimation(context, android.R.anim.fade_in)
                outAnimation = loadAnimation(context, android.R.anim.fade_out)
            }
            1 ->
                inAnimation = loadAnimation(context, android.R.anim.fade_in)
            2 ->
                outAnimation = loadAnimation(context, android.R.anim.fade_out)
        }
        if (isInEditMode) {
            pendingSkips = ta.getInt(1, -1)
        }
        ta.recycle()
    }

    override fun addView(child: View?, index: Int, params: android.view.ViewGroup.LayoutParams?) {
        // The post-decrement tests the old value: with 2 skips the first two children are dropped,
        // the count then falls below zero, and every later child is added.
        if (isInEditMode && (pendingSkips-- > 0)) {
            return // skip children in edit mode
        }
        super.addView(child, index, params)
    }

    fun setViewState(viewState: LoadState) {
        displayedChild = when(viewState) {
            LoadState.Loading -> 0
            LoadState.Content -> 1
            LoadState.Error -> if (childCount > 2) 2 else 1 // third child, or the second one if omitted
        }
    }
}
