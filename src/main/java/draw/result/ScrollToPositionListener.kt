/*
 * Scrolls the fragment's result carousel to the position the adapter reports, without reversing
 * it.
 */
package draw.result

class ScrollToPositionListener(
    val fragment: DrawResultFragment
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        DrawResultFragment.bindingOf(fragment).carouselView.binding.recyclerView.scrollToPosition(position)
    }
}
