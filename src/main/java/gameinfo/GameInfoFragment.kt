package gameinfo

import app.util.AnalyticsService
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import base.BaseFragment
import app.databinding.GameInfoOverviewBinding
import app.util2.setOnClickWithTracking
import nl.jalsatra.android.gameinfo.GameInfoOverviewViewModel
import app.util2.screenIntent
import nl.jalsatra.miljoenenspel.R

class GameInfoFragment : BaseFragment<GameInfoOverviewBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_game_info_overview

    /**
     * NONE means no locking, so this must only be read from a single thread such as the main
     * thread.
     */
    val viewModel: GameInfoOverviewViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Scoped to this fragment, so the same instance survives configuration changes.
        ViewModelProvider(
            this,
            appComponent().viewModelFactory()
        ).get(
            GameInfoOverviewViewModel::class.java
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setViewModel(viewModel)
        // The back arrow pops this fragment from the parent's back stack instead of finishing the
        // activity.
        binding.headerSection.toolbar.setNavigationOnClickListener {
            parentFragmentManager.popBackStack()
        }

        with(binding.actionButton) {
            setOnClickWithTracking(
                {
                    // The feature is read from the view model at click time, not when the listener
                    // is set.
                    startActivity(binding.actionButton.context.screenIntent("nl.jalsatra.android.play.PlayActivity"))
                },
                trackingViewModel
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // This is tracked on every resume, so returning to this screen counts again.
        viewModel.trackScreenView(AnalyticsService.Screen.GameInfo.OVERVIEW)
    }
}
