package draw.result

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.databinding.DrawResultBinding
import app.error.ErrorAction
import app.util2.setOnClickWithTracking
import base.BaseFragment
import emergency.Screen
import nl.jalsatra.android.core.alert.EmergencyMessageViewModel
import nl.jalsatra.android.core.data.local.DrawDateRange
import nl.jalsatra.android.core.data.local.DrawNavigationData
import nl.jalsatra.android.product.MJSProductOrderOverview
import nl.jalsatra.android.result.DrawResultViewModel
import app.util2.screenIntent
import nl.jalsatra.miljoenenspel.R

abstract class BaseDrawResultFragment : BaseFragment<DrawResultBinding>() {

    private val layoutId = R.layout.fragment_result
    /**
     * No locking with NONE, so this must only be read from the main thread.
     */
    val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, injector.viewModelFactory).get(DrawResultViewModel::class.java)
    }
    private val emergencyViewModel by lazy {
        ViewModelProvider(this, injector.viewModelFactory)
            .get(EmergencyMessageViewModel::class.java)
            .apply {
                setScreen(Screen.DrawResult)
            }
    }

    companion object {

        const val INITIAL_INDEX = 0

    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Detaching and reattaching the lifecycle owner makes data binding subscribe to its
        // LiveData again, so a refresh redraws the bound views.
        viewModel.refreshJob = ErrorAction {
            binding.lifecycleOwner = null
            binding.lifecycleOwner = viewLifecycleOwner
        }

        binding.viewModel = viewModel

        // Both view models follow the fragment lifecycle, not the view lifecycle.
        lifecycle.addObserver(viewModel)
        lifecycle.addObserver(emergencyViewModel)
        emergencyViewModel.messages.observe(viewLifecycleOwner) { messages ->
            emergencyViewModel.showMessages(messages, requireActivity())
        }

        // Apply the bound values now instead of waiting for the next frame.
        binding.executePendingBindings()

        binding.btnCloseResult.setOnClickWithTracking({
            activity?.finish()
        }, trackingViewModel)

        viewModel.drawDates.observe(viewLifecycleOwner) { drawDates ->
            if (drawDates.isNotEmpty()) {
                // -1 means no draw was chosen yet, so start at INITIAL_INDEX; otherwise keep the
                // earlier choice when the date list changes. An empty list selects nothing.
                if (viewModel.selectedIndex == -1) {
                    viewModel.selectDraw(INITIAL_INDEX, false)
                } else {
                    viewModel.selectDraw(viewModel.selectedIndex, false)
                }
            }
        }

        binding.btnCheck.setOnClickWithTracking({
            val context = context ?: return@setOnClickWithTracking

            // Both values are read with !!, so this click needs the selected draw and the
            // published draws to be loaded.
            startActivity(context.screenIntent("nl.jalsatra.android.tickets.overview.TicketsResultOverviewActivity").putExtra("key_product_order_overview", MJSProductOrderOverview(
                    viewModel.selectedDrawLive.value!!,
                    emptyList(),
                    null,
                    false
                )).putExtra("key_draw_date_range", DrawDateRange(
                    viewModel.publishedDraws.value!!
                        .map { DrawNavigationData(it, null) }
                )))
        }, trackingViewModel)
    }

}
