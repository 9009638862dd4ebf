package pager

/** An onboarding page that follows the swipe: [offset] is 0 when the page is centred and runs to -1 or 1 as it leaves. */
interface OnboardingPage {
    fun onPageOffset(offset: Float)
}
