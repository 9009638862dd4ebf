/*
 * Builds the home screen by wiring several view models from the app component's factory and
 * observing their LiveData with the view lifecycle. Data flows from HomeViewModel's blocks, header
 * block and home page state into HomeBlocksViewModel, whose item lists are submitted to two list
 * adapters, while the same home page state fills DrawsViewModel's draw list. Whether purchase is
 * disabled is read once in onViewCreated. That choice decides whether the screen observes draw
 * states, which swap an inflated layout into a frame, or sale states. Link taps go through
 * openUrl, which opens in-app when this package resolves the URL and otherwise requests a one-time
 * token.
 */
package nl.jalsatra.android.home

import accessibility.isAccessibilityEnabled
import app.util.AnalyticsService
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import app.home.block.HomeHeaderAdapter as ExplanationAdapter
import app.home.block.HomeBlockAdapter
import app.home.block.HomeBlockListener
import app.home.block.HomeBlockExplanationFragment as HomeExplanationFragment
import app.databinding.HomeBinding3 as FragmentHomeBinding
import app.draw.state.DrawPair
import app.draw.state.DrawState
import emergency.Screen
import format.Formats
import app.di.Constants
import app.logging.Logger
import nl.jalsatra.android.core.alert.EmergencyMessageViewModel
import nl.jalsatra.android.core.api.cms.homepage.HomePageExplanation
import nl.jalsatra.android.core.api.draw.MsDraw
import nl.jalsatra.android.core.component.viewmodel.TokenizingViewModel.Companion.requestOneTimeToken
import nl.jalsatra.android.draw.DrawsViewModel
import nl.jalsatra.android.play.PlayActivity
import nl.jalsatra.miljoenenspel.R
import app.util2.setOnClickWithTracking
import app.viewmodel.LoadState
import draw.countdown.startSalesCloseCountdown

/**
 * Acts as the coordinator between view models: most observers only copy values from one view model
 * into another or into adapters.
 */
class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_home

    /**
     * ViewModelProvider scopes each of these to this fragment, so the same instance is returned
     * after a configuration change; the lazy delegates create them on first access.
     */
    private val homeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, appComponent().viewModelFactory())[HomeViewModel::class.java]
    }

    private val homeBlocksViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, appComponent().viewModelFactory())[HomeBlocksViewModel::class.java]
    }

    private val drawsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, appComponent().viewModelFactory())[DrawsViewModel::class.java]
    }

    /**
     * setScreen(Screen.Home) runs only when the lazy block first executes, so it is applied once
     * per fragment instance.
     */
    private val emergencyMessageViewModel by lazy {
        ViewModelProvider(this, appComponent().viewModelFactory())[EmergencyMessageViewModel::class.java]
            .apply { setScreen(Screen.Home) }
    }

    private val notificationMigrationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, appComponent().viewModelFactory())[NotificationMigrationViewModel::class.java]
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from another activity records the screen view again.
        homeViewModel.trackScreenView(AnalyticsService.Screen.Home)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setViewModel(homeViewModel)
        // fragment_home's binding has no variable for homeBlocksViewModel: its lists reach the adapters below.

        lifecycle.addObserver(homeViewModel)
        // Registered on the fragment lifecycle rather than the view lifecycle, together with
        // homeViewModel.
        lifecycle.addObserver(emergencyMessageViewModel)
        emergencyMessageViewModel.messages.observe(viewLifecycleOwner) { list ->
            emergencyMessageViewModel.showMessages(list, requireActivity())
        }

        // Open the tickets screen when the check your tickets button is used
        homeViewModel.homeEvents.observe(viewLifecycleOwner) {
            // Skipped entirely when the fragment has no context, so neither tracking nor
            // navigation happens while detached.
            context?.let {
                val buttonLabelCheckYourTickets = it.getString(R.string.button_text_check_your_tickets)
                homeViewModel.trackInteraction(AnalyticsService.ViewClick(1, buttonLabelCheckYourTickets))
                startActivity(HomeActivity.IntentBuilder.createIntent(it, true))
            }
        }

        // Implement the topic adapter
        val topicAdapter = HomeBlockAdapter(object : HomeBlockListener {
            // The explanation travels in the dialog's arguments under "home_page_explanation"; the
            // header adapter's listener below builds the dialog the same way.
            override fun onExplanationClick(view: View, explanation: HomePageExplanation) {
                val fragment = HomeExplanationFragment()
                val bundle = Bundle()
                bundle.putParcelable("home_page_explanation", explanation)
                fragment.arguments = bundle
                fragment.show(childFragmentManager, "show-explanation")
            }

            override fun onUrlClick(view: View, url: String) {
                // Only Button taps are tracked; taps on other view types still open the URL.
                if (view is Button) {
                    homeViewModel.trackInteraction(AnalyticsService.ViewClick(view))
                }
                openUrl(url)
            }
        })

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = topicAdapter
            // With no item animator, resubmitted lists replace rows without change animations, and
            // the list size may vary as content changes.
            itemAnimator = null
            setHasFixedSize(false)
        }

        // Observing the home blocks view model block items list
        homeBlocksViewModel.blockItems.observe(viewLifecycleOwner) { items ->
            topicAdapter.submitList(items ?: emptyList())
        }

        // Observing the home view model blocks list
        homeViewModel.blocks.observe(viewLifecycleOwner) { items ->
            homeBlocksViewModel.blocks.value = items ?: emptyList()
        }

        // Observing the home view model header block
        homeViewModel.headerBlock.observe(viewLifecycleOwner) { block ->
            homeBlocksViewModel.headerBlock.value = block
        }

        // Observing the draw state
        homeViewModel.homePageLiveData.observe(viewLifecycleOwner) { drawState ->
            homeBlocksViewModel.drawState.value = drawState
        }

        // Implement the header adapter
        val headerAdapter = ExplanationAdapter( object : HomeBlockListener {
            override fun onExplanationClick(view: View, explanation: HomePageExplanation) {
                val fragment = HomeExplanationFragment()
                val bundle = Bundle()
                bundle.putParcelable("home_page_explanation", explanation)
                fragment.arguments = bundle
                fragment.show(childFragmentManager, "show-explanation")
            }

            override fun onUrlClick(view: View, url: String) {
                if (view is Button) {
                    homeViewModel.trackInteraction(AnalyticsService.ViewClick(view))
                }
                openUrl(url)
            }
        })

        // Observing the home blocks view model header items list
        homeBlocksViewModel.headerItems.observe(viewLifecycleOwner) { items ->
            headerAdapter.submitList(items ?: emptyList())
        }

        // Observing the home play signal
        homeViewModel.selectedDraw.observe(viewLifecycleOwner) {
            // The draw identifier is read null-safely, so a missing draw passes a null identifier
            // to PlayActivity.
            val intent = PlayActivity.IntentFactory.createIntent(
                requireContext(),
                parentFragmentManager,
                it.first?.identifier,
                it.second
            )
            activity?.startActivity(intent)
        }

        // Observing the draw state list
        homeViewModel.homePageLiveData.observe(viewLifecycleOwner) {
            // Builds the list in a fixed order of closed, upcoming open, subsequent open and
            // published, skipping null entries; with only an upcoming and a published draw the
            // list is [upcoming, published].
            drawsViewModel.draws.value = mutableListOf<MsDraw>().apply {
                it.closedDraw?.let(this::add)
                it.upcomingOpenDraw?.let(this::add)
                it.subsequentOpenDraw?.let(this::add)
                it.publishedDraw?.let(this::add)
            }
            // The sales close countdown starts only when an upcoming open draw is present.
            it.upcomingOpenDraw?.let(drawsViewModel::startSalesCloseCountdown)
        }

        // Pick which draw info container is shown and which draw states drive it
        when {
            // Evaluated once when the view is created, so a later change does not switch which of
            // the two observers below is registered.
            homeViewModel.isPurchaseDisabled -> {
                binding.header.visibility = View.GONE
                binding.firstContainer.visibility = View.VISIBLE
                // isEnabled is true only for Updated or Refreshed draw states, and the jackpot is
                // fetched again on every emission.
                drawsViewModel.drawStates.observe(viewLifecycleOwner) { drawState ->
                    homeBlocksViewModel.isEnabled.value = when (drawState) {
                        is DrawState.UpdatedDrawState,
                        is DrawState.RefreshedDrawState -> true
                        else -> false
                    }
                    homeBlocksViewModel.fetchJackpot()

                    // An unavailable draw state shows the header binding's root and hides
                    // secondFrame; every other state does the reverse.
                    val isLoading = drawState is DrawState.UnavailableDrawState
                    binding.headerBinding.root.visibility = if (isLoading) View.VISIBLE else View.GONE
                    binding.secondFrame.visibility = if (isLoading) View.GONE else View.VISIBLE

                    when (drawState) {
                        is DrawState.UnavailableDrawState -> Constants.APP_LOCALE
                        is DrawState.RefreshedDrawState -> inflateDrawInfoLayout(R.layout.include_tile_home_draw_delayed)
                        is DrawState.LoadedDrawState -> inflateDrawInfoLayout(R.layout.include_tile_home_after_draw)
                        is DrawState.UpdatedDrawState -> {
                            // Stays null when the draw or its expected publish time is missing;
                            // otherwise it holds the time formatted by Formats.timeFormat and
                            // lowercased with the app locale.
                            homeViewModel.expectedPublishedText.value =
                                drawState.draw?.expectedPublishedDateTime?.let {
                                    Formats.timeFormat.format(it).lowercase(Constants.APP_LOCALE)
                                }
                            inflateDrawInfoLayout(R.layout.include_tile_home_during_draw)
                        }
                        else -> Constants.APP_LOCALE
                    }

                    // Set after every emission, whatever the draw state was.
                    homeViewModel.loadingState.value = LoadState.Content
                }
            }
            else -> {
                binding.header.visibility = View.VISIBLE
                binding.firstContainer.visibility = View.GONE
                // isEnabled is true only for Swapped or Complete draw pairs.
                drawsViewModel.saleStates.observe(viewLifecycleOwner) { drawPair ->
                    homeBlocksViewModel.isEnabled.value = when (drawPair) {
                        is DrawPair.SwappedDrawPair,
                        is DrawPair.CompleteDrawPair -> true
                        else -> false
                    }
                    homeBlocksViewModel.fetchJackpot()
                    homeViewModel.loadingState.value = LoadState.Content
                }
            }
        }

        drawsViewModel.drawResults.observe(viewLifecycleOwner) {
            homeViewModel.contentState.value = it
        }

        drawsViewModel.refreshTrigger.observe(viewLifecycleOwner) {
            // Every emission of the trigger requests a refresh with true, whatever value it
            // carries.
            homeViewModel.onRefresh(true)
        }

        drawsViewModel.actions.observe(viewLifecycleOwner) {
            if (it is DrawsViewModel.Action.Refresh) {
                // The toast is shown only for automatic refreshes while accessibility is enabled;
                // other actions are ignored here.
                if (context.isAccessibilityEnabled() && it.autoRefresh) {
                    Toast.makeText(
                        context,
                        R.string.content_description_page_reloaded,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        notificationMigrationViewModel.migrationResult.observe(viewLifecycleOwner) { showScreen ->
            if (showScreen) {
                // Only a true result opens the rationale screen; false does nothing.
                startActivity(Intent(context, NotificationMigrationRationaleActivity::class.java))
            }
        }

        // The emitted value is passed unchanged to setSelectedDrawIndex; the same method is called
        // with 1 from the banner's choice label below.
        homeViewModel.drawIndexSignal.observe(viewLifecycleOwner) { numberOfTickets ->
            Logger.instance.debug("Purchase ticket clicked with number of tickets: $numberOfTickets")
            homeViewModel.setSelectedDrawIndex(numberOfTickets)
        }

        binding.bannerBinding.choiceLabel.setOnClickWithTracking({
            homeViewModel.setSelectedDrawIndex(1)
        }, homeViewModel)

    }

    /**
     * Removes any previous layout first so the frame holds one draw info layout at a time;
     * attachToRoot true adds the inflated view to the frame.
     */
    private fun inflateDrawInfoLayout(layoutId: Int) {
        val container = binding.thirdFrame
        if (container.childCount > 0) {
            container.removeAllViews()
        }
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(container.context),
            layoutId,
            container,
            true
        )
        // Without a lifecycle owner, LiveData expressions in the inflated layout would not update
        // after the first bind.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.W(homeViewModel)
        // Applies the bindings at once instead of waiting for the next frame, so the new layout
        // shows values as soon as it appears.
        binding.executePendingBindings()
    }

    // Opens the URL in this app when it handles it, otherwise through a tokenized link
    private fun openUrl(url: String?) {
        when (url) {
            null -> Logger.instance.warn("URL not opened because it is null.")
            else -> {
                // Returns silently when the fragment has no context.
                val packageManager = context?.packageManager ?: return
                val parse = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, parse)
                val list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                // Checks whether any activity resolving this VIEW intent belongs to this app's own
                // package.
                val containsPackageName = list.any { resolveInfo -> resolveInfo.activityInfo.packageName == context?.packageName }
                when {
                    // Handled in-app when this package resolves the URL; otherwise a one-time
                    // token is requested for the URL with forceNew set to true.
                    containsPackageName -> startActivity(intent)
                    else -> homeViewModel.requestOneTimeToken(requireContext(), url, forceNew = true, true)
                }
            }
        }
    }

    companion object
}
