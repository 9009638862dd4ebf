package nl.jalsatra.android.onboarding

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import base.BaseBindingActivity
import app.databinding.OnboardingBinding
import kotlin.math.min
import nl.jalsatra.miljoenenspel.R
import pager.OnboardingPage
import pager.OnboardingPagerAdapter
import pages.OnboardingFeaturesFragment
import pages.OnboardingFinalFragment
import pages.OnboardingIntroFragment
import app.util2.setOnClickWithTracking

/**
 * Shows the onboarding fragments.
 */
class OnboardingActivity : BaseBindingActivity<OnboardingBinding>() {
  override val layoutId: Int = R.layout.activity_onboarding

  val viewModel: OnboardingViewModel by lazy {
    ViewModelProvider(this, appComponent().viewModelFactory()).get(OnboardingViewModel::class.java)
  }

  /**
   * The last Fragment : [OnboardingFinalFragment] needs to be the last position.
   */
  private val onboardingFragments: List<Fragment> = listOf(
    OnboardingIntroFragment(),
    OnboardingFeaturesFragment(),
    OnboardingFinalFragment()
  )

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding.lifecycleOwner = this
    binding.viewModel = viewModel

    /**
     * ViewPagerAdapter to show the full screen cards for the onboarding
     */
    val adapter = OnboardingPagerAdapter(
      supportFragmentManager,
      lifecycle,
      onboardingFragments
    )

    /**
     * Main ViewPager to hold the cards that the page indicator can look to and update the
     * page indicators.
     */
    binding.viewPager.adapter = adapter
    // Above the three pages, so every page stays created while paging.
    binding.viewPager.offscreenPageLimit = 5

    /**
     * Setting the ViewPager to hold the Pager Indicator(dots on the bottom of card).
     */
    binding.pageIndicator.setViewPager(binding.viewPager)

    val pageCallback = object : ViewPager2.OnPageChangeCallback() {
      // Called repeatedly while dragging; position is the left page and positionOffset runs from 0
      // up to 1.
      override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Let the incoming and the current page follow the scroll offset
        adapter.fragments.getOrNull(position + 1)
          ?.let { it as? OnboardingPage }
          ?.onPageOffset(positionOffset - 1)

        (adapter.fragments[position] as? OnboardingPage)
          ?.onPageOffset(positionOffset)

        // Zero only when resting exactly on the last page. With three pages, position 2 and offset
        // 0 give 0. Position 1 and offset 0.5 give -0.5.
        val pseudoPosition = position - (adapter.fragments.size - 1) + positionOffset

        // Exact float comparison, so the last page counts only once the scroll has fully settled.
        viewModel.isLastPage.value = pseudoPosition - 0f == 0f
      }
    }
    binding.viewPager.registerOnPageChangeCallback(pageCallback)
    // Kept so onDestroy can unregister the same callback instance.
    pageListener = pageCallback

    /**
     * Clicking skip finishes the onboarding.
     */
    binding.statusText.setOnClickWithTracking({
      viewModel.finishOnboarding(this)
    }, trackingViewModel)

    /**
     * Clicking the next button will either move to the next fragment OR finish the onboarding
     * on the last page.
     */
    binding.actionButton.setOnClickWithTracking({
      // The LiveData value is nullable, so null is treated as not being on the last page.
      if (viewModel.isLastPage.value == true) {
        viewModel.finishOnboarding(this)
      } else {
        /**
         * Navigate to next fragment.
         */
        binding.viewPager.currentItem = min(binding.viewPager.currentItem + 1, adapter.fragments.size - 1)
      }
    }, trackingViewModel)
  }

  private var pageListener: ViewPager2.OnPageChangeCallback? = null

  override fun onDestroy() {
    super.onDestroy()
    // Removes the callback registered in onCreate so the pager no longer calls into this activity.
    pageListener?.let { binding.viewPager.unregisterOnPageChangeCallback(it) }
    pageListener = null
  }
}
