package pages

import android.view.View
import androidx.databinding.ViewDataBinding
import base.BaseFragment
import kotlin.math.abs
import nl.jalsatra.miljoenenspel.R
import pager.OnboardingPage

/** The onboarding's ticket scan page; its content fades with the swipe. */
class OnboardingFinalFragment : BaseFragment<ViewDataBinding>(), OnboardingPage {

    override fun getLayoutId(): Int = R.layout.fragment_onboarding_step_scan_ticket

    override fun onPageOffset(offset: Float) {
        view?.findViewById<View>(R.id.fadeContainer)?.alpha = 1f - abs(offset)
    }
}
