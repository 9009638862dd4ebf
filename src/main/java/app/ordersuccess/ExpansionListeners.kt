package app.ordersuccess

import android.animation.ValueAnimator
import android.view.View

/** Grows the card's ticket list with the expand animation's height. */
class ExpandUpdateListener(private val holder: UpsellTicketAdapter.TicketViewHolder) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val list = holder.binding.itemList
        list.layoutParams = list.layoutParams.apply { height = animation.animatedValue as Int }
    }
}

/** Shrinks the card's ticket list with the collapse animation's height and hides it at the end. */
class CollapseUpdateListener(private val holder: UpsellTicketAdapter.TicketViewHolder) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val list = holder.binding.itemList
        val height = animation.animatedValue as Int
        list.layoutParams = list.layoutParams.apply { this.height = height }
        if (height <= 1) list.visibility = View.GONE
    }
}
