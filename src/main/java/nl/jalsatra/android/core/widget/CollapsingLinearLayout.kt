/*
 * Expandable section built from a header, a header icon and a content child, found by id once
 * inflation is done, and it starts collapsed. Tapping the header flips collapsed and calls
 * animateCollapse. That method runs three animations together: a fade of the content, a rotation
 * of the icon and a change in the content's height. The running set is kept in currentAnimation,
 * so taps during it are ignored and a new call cancels the old set. setCollapsed(true) applies the
 * collapsed state at once, while setCollapsed(false) animates.
 */
package nl.jalsatra.android.core.widget

import accessibility.ContentDescriptionDelegate
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.ViewCompat
import nl.jalsatra.miljoenenspel.R

class CollapsingLinearLayout : LinearLayoutCompat {
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var collapsed = true
    private lateinit var headerView: View
    private lateinit var headerIconView: View
    private lateinit var collapseView: View
    private var currentAnimation: AnimatorSet? = null

    override fun onFinishInflate() {
        super.onFinishInflate()

        // All three ids must be present among the descendants, because the lateinit fields are
        // used by every method below.
        headerView = findViewById<View>(R.id.collapsing_layout_header)
        headerIconView = findViewById<View>(R.id.collapsing_layout_header_icon)
        collapseView = findViewById<View>(R.id.collapsing_layout_content)
        // Must follow the three lookups, since setCollapsed writes to headerIconView and
        // collapseView.
        setCollapsed(true)
        headerView.setOnClickListener {
            // Skip second click when still in animation.
            if (currentAnimation?.isRunning == true) { return@setOnClickListener }
            collapsed = !collapsed
            animateCollapse(collapsed)
        }
        ViewCompat.setAccessibilityDelegate(
            headerView,
            ContentDescriptionDelegate(context.getString(R.string.content_description_expand))
        )
    }

    fun animateCollapse(collapse: Boolean) {
        val alpha = if (collapse) 0f else 1f
        val fadeAnimation = ValueAnimator.ofFloat(collapseView.alpha, alpha).apply {
            addUpdateListener { collapseView.alpha = it.animatedValue as Float }
            // When expanding, the 150 ms fade waits 150 ms, so the content fades in during the
            // second half of the 300 ms height change; when collapsing, it fades out in the first
            // half.
            startDelay = if (collapse) 0 else 150.toLong()
            duration = 150.toLong()
            interpolator = AccelerateDecelerateInterpolator()
        }

        // 180 degrees marks collapsed and 0 marks expanded, matching setCollapsed.
        val endRotation = if (collapse) 180f else 0f

        val rotationAnimator = ValueAnimator.ofFloat(headerIconView.rotation, endRotation).apply {
            addUpdateListener { headerIconView.rotation = it.animatedValue as Float }
            duration = 300
            interpolator = AccelerateDecelerateInterpolator()
        }

        // Measures the content at this layout's width with height capped at 5000 px to get its
        // natural height as the expand target; taller content gets a 5000 px target.
        collapseView.measure(
            MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(5000, MeasureSpec.AT_MOST)
        )
        // Starts from the current laid-out height, so a reversed or restarted animation continues
        // from where the content is.
        val expandAnimator = ValueAnimator.ofInt(
            collapseView.height,
            if (collapse) 0 else collapseView.measuredHeight
        ).apply {
            addUpdateListener {
                // Reassigning layoutParams requests a new layout on every frame, which is how the
                // height change shows.
                collapseView.layoutParams = collapseView.layoutParams.apply {
                    height = it.animatedValue as Int
                }
            }
            duration = 300
            interpolator = AccelerateDecelerateInterpolator()
        }

        // Cancels any earlier set first, so two sets never write the same properties at once.
        currentAnimation?.cancel()
        currentAnimation = AnimatorSet().apply {
            playTogether(
                fadeAnimation,
                rotationAnimator,
                expandAnimator
            )
            start()
        }
    }

    fun setCollapsed(collapsed: Boolean) {
        if (collapsed) {
            headerIconView.rotation = 180f
            collapseView.alpha = 0.0f
            collapseView.setLayoutParams(
                collapseView.layoutParams.apply {
                    height = 0
                }
            )
        } else {
            // Expanding always goes through the animation, never an instant jump.
            animateCollapse(false)
        }
        // Stored last, so the next header tap toggles from this state.
        this.collapsed = collapsed
    }

}
