/*
 * Shows the end-number choices of several tickets as a snapping list, one ticket per page, and
 * steps through them with next and previous buttons. State lives in an activity-scoped view model:
 * combinedState rebuilds the list items, selectedEndNumber patches one item, selectedIndex scrolls
 * the list and closeRequested ends the screen. Snap changes arrive in onPositionChanged, which
 * updates the view model's ticket index, the button states and labels, and the title. On the last
 * ticket, or when there is only one, the main button finishes the activity with the ticket index
 * and chosen end numbers as its result.
 */
package app.lanriren

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearSnapHelper
import base.BaseFragment
import app.databinding.SelectTicketLanriRenBinding
import app.scroll.PositionListener
import app.scroll.SnapPositionScrollListener
import app.util.AnalyticsService
import analytics.eventParams
import app.util2.setOnClickWithTracking
import nl.jalsatra.android.play.lanriren.SelectTicketLanriRenLayoutManager
import nl.jalsatra.android.play.lanriren.SelectTicketLanriRenViewModel
import nl.jalsatra.miljoenenspel.R
import pelvitec.LanriRenAdapter
import pelvitec.PelviTecItem

class SelectTicketLanriRenFragment : BaseFragment<SelectTicketLanriRenBinding>(), PositionListener {
    /**
     * Scoped to the activity, so the same instance is returned to anything else that asks that
     * activity for it.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), appComponent.viewModelFactory).get(
            SelectTicketLanriRenViewModel::class.java
        )
    }

    @LayoutRes
    override fun getLayoutId(): Int {
        return R.layout.fragment_select_ticket_end_numbers
    }

    /**
     * Does nothing when detached; otherwise returns RESULT_OK with the view model's current ticket
     * index and end-number list, then finishes the activity.
     */
    private fun finishWithResult() {
        activity?.run {
            val data = Intent()
            data.putExtra("ticket_index", viewModel.ticketIndexSubject.value)
            data.putParcelableArrayListExtra("end_numbers", viewModel.lanriRenSubject.value)
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    override fun onPositionChanged(position: Int) {
        viewModel.run {
            // Each newly reached ticket starts editing from its first end number.
            endNumberIndex = 0
            ticketIndex = position
            trackScreenView(AnalyticsService.Screen.Position(position))
            // Previous is disabled only on the first ticket.
            binding.endNumberButton12.isEnabled = position != initialPosition

            viewModel.lanriRenSubject.value.let { lanriRen ->
                if (position == lanriRen?.size?.minus(1).takeIf { lanriRen?.isNotEmpty() == true }) {
                    binding.endNumberButton11.text = getString(R.string.done_choosing_end_numbers)
                    binding.endNumberButton11.setOnClickWithTracking({
                        analyticsService.trackEvent(
                            3,
                            "Eindcijfer wijzigen",
                            6,
                            eventParams(analyticsService, "interaction_status", "Klaar")
                        )
                        finishWithResult()
                    }, trackingViewModel)
                } else {
                    binding.endNumberButton11.text = getString(R.string.choosing_end_numbers_next)
                    binding.endNumberButton11.setOnClickWithTracking({
                        // Guards against stepping past the last ticket; the move happens
                        // indirectly through selectedIndex, whose observer scrolls the list.
                        if (ticketIndex + 1 < (lanriRenSubject.value?.size ?: 0)) {
                            analyticsService.trackEvent(
                                3,
                                "Eindcijfer wijzigen",
                                6,
                                eventParams(analyticsService, "interaction_status", "Volgende")
                            )
                            viewModel.selectedIndex.setValue(ticketIndex.plus(1))
                        }
                    }, trackingViewModel)
                }

                // The subtitle is formatted with the one-based position and the count, so position
                // 0 of 3 passes "1" and "3"; with one ticket or none the title is hidden instead.
                if ((lanriRen?.size ?: 0) > 1) {
                    viewModel.titleText.setValue(
                        getString(
                            R.string.current_ticket_subtitle, (position + 1).toString(),
                            (lanriRen?.size ?: 0).toString()
                        )
                    )
                } else {
                    binding.title.visibility = View.GONE
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view returned by super is not used; binding.root is returned at the end.
        super.onCreateView(inflater, container, savedInstanceState)
        binding.viewModel = viewModel

        val adapter = LanriRenAdapter(viewLifecycleOwner).apply {
            this.onItemClickListener = {
                binding.numberList.smoothScrollToPosition(it)
            }
        }

        val snapHelper = LinearSnapHelper()
        with(binding.numberList) {
            this.layoutManager = SelectTicketLanriRenLayoutManager(context)
            this.adapter = adapter
            // No item animations run when lists are submitted or items change.
            this.itemAnimator = null
            this.setHasFixedSize(false)

            // The fragment is passed as the scroll listener's PositionListener, tying snapping to
            // onPositionChanged.
            snapHelper.attachToRecyclerView(this)
            this.addOnScrollListener(
                SnapPositionScrollListener(
                    snapHelper,
                    this@SelectTicketLanriRenFragment
                )
            )
        }

        // Rebuilds every item on each emission: one PelviTecItem per saved number, all sharing the
        // latest base state as ticket description.
        viewModel.combinedState.observe(
            viewLifecycleOwner, { (lastSaveState, lastBaseState) ->
                adapter.submitList(
                    lastSaveState.mapTo(ArrayList()) { number ->
                        PelviTecItem(
                            context = requireContext(),
                            ticketDescription = lastBaseState
                        ).apply {
                            lanriRen.setValue(number)
                        }
                    }.toMutableList()
                )
            }
        )

        // Updates only the item at the given ticket index instead of resubmitting the whole list.
        viewModel.selectedEndNumber.observe(
            viewLifecycleOwner, { (ticketIndex, lanriRen) ->
                val currentItem = adapter.getItem(ticketIndex)
                currentItem.lanriRen.setValue(lanriRen)
            }
        )

        viewModel.selectedIndex.observe(
            viewLifecycleOwner, { position ->
                binding.numberList.smoothScrollToPosition(position)
            }
        )

        // A false value is ignored and keeps the screen open.
        viewModel.closeRequested.observe(
            viewLifecycleOwner, { save ->
                if (save) finishWithResult()
            }
        )

        return binding.root
    }

    /**
     * Index of the first ticket; the previous button's enabled state and its lower bound both use
     * it.
     */
    private val initialPosition = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.endNumberButton12.setOnClickWithTracking({
            // Moves back only while an earlier ticket exists, again through selectedIndex.
            if (viewModel.ticketIndex - 1 >= initialPosition) {
                viewModel.analyticsService.trackEvent(
                    3,
                    "Eindcijfer wijzigen",
                    6,
                    eventParams(viewModel.analyticsService, "interaction_status", "Vorige")
                )
                viewModel.selectedIndex.setValue(viewModel.ticketIndex - 1)
            }
        }, trackingViewModel)

        // Sets the title for the first ticket up front, without waiting for a position change.
        viewModel.lanriRenSubject.value.let {
            if ((it?.size ?: 0) > 1) {
                viewModel.titleText.setValue(
                    getString(
                        R.string.current_ticket_subtitle, 1.toString(),
                        (it?.size ?: 0).toString()
                    )
                )
            } else {
                binding.title.visibility = View.GONE
                binding.endNumberButton12.isVisible = false
                // A single ticket: the done button takes the full width between both sides.
                ConstraintSet().run {
                    clone(binding.rootLayout)

                    val nextButtonId = binding.endNumberButton11.id

                    connect(nextButtonId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                    connect(nextButtonId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                    // A match-constraint width lets the button stretch between the two parent
                    // edges just connected.
                    getConstraint(nextButtonId).layout.mWidth = ConstraintSet.MATCH_CONSTRAINT
                    applyTo(binding.rootLayout)
                }

                // The only ticket is also the last one, so the button reads as done.
                binding.endNumberButton11.text =
                    getString(R.string.done_choosing_end_numbers)
            }
        }
    }
}
