package pages

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.databinding.ItemDetailBinding
import base.BaseFragment
import io.ItemModel
import kotlin.math.abs
import nl.jalsatra.miljoenenspel.R
import pager.OnboardingPage

/** The onboarding's welcome page (the full app's or the Play Store build's texts, by [ItemModel]); its content fades with the swipe. */
class OnboardingIntroFragment : BaseFragment<ItemDetailBinding>(), OnboardingPage {

    override fun getLayoutId(): Int = R.layout.fragment_onboarding_step_welcome

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setItem(ViewModelProvider(this, appComponent().viewModelFactory())[ItemModel::class.java])
    }

    override fun onPageOffset(offset: Float) {
        view?.findViewById<View>(R.id.fadeContainer)?.alpha = 1f - abs(offset)
    }
}
