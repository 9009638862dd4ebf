package draw.result

import android.Manifest
import android.animation.LayoutTransition
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import app.bindingutil.setImageResourceOrClear
import app.ticketresult.CarouselAdapter
import app.util2.setOnClickWithTracking
import nl.jalsatra.android.core.data.local.DrawNavigationData
import app.permissions.PermissionTypes
import app.util2.screenIntent
import nl.jalsatra.android.play.SelectedNumberRow
import nl.jalsatra.android.result.incoming.DrawResultIncomingActivity
import nl.jalsatra.android.scan.ScanTicketLoginActivity
import nl.jalsatra.android.tickets.overview.CarouselLayoutManager
import nl.jalsatra.miljoenenspel.R
import androidx.core.content.ContextCompat

class DrawResultFragment : BaseDrawResultFragment() {

    /**
     * The result is ignored; the launcher has to be registered while the fragment is being
     * constructed, before it is created.
     */
    private val resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
    ) {}

    /**
     * Ball positions 1 to 6 map to a background each; any other key gives null.
     */
    private val ballDrawableByNumber = mapOf(
            1 to R.drawable.img_spin_ball_yellow,
            2 to R.drawable.img_spin_ball_brown,
            3 to R.drawable.img_spin_ball_orange,
            4 to R.drawable.img_spin_ball_pink,
            5 to R.drawable.img_spin_ball_blue_light,
            6 to R.drawable.img_spin_ball_blue_dark,
    )

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun bindingOf(fragment: DrawResultFragment) = fragment.binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Turn off the change and disappear animations of the container
        binding.container2.layoutTransition?.run {
            disableTransitionType(LayoutTransition.CHANGING)
            disableTransitionType(LayoutTransition.DISAPPEARING)
        }

        binding.btnCloseResult.setOnClickWithTracking({
            requireActivity().finish()
        }, trackingViewModel)
        
        binding.actionButton.setOnClickWithTracking({
            if (context != null) {
                val fabContext = binding.actionButton.context
                // Login is checked before the camera permission; without the permission the
                // rationale screen opens instead of the scanner.
                if (viewModel.sessionService.isLoggedIn().not()) {
                    startActivity(ScanTicketLoginActivity.IntentFactory.createIntent(fabContext, true))
                } else if (ContextCompat.checkSelfPermission(fabContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    startActivity(fabContext.screenIntent("nl.jalsatra.android.scan.reader.ScanTicketActivity"))
                } else {
                    activity?.let { activity ->
                        startActivity(activity.screenIntent("nl.jalsatra.android.home.RationaleActivity").putExtra("PERMISSION_TYPE_EXTRA", PermissionTypes.name(1)).putExtra("PARAM_SHOW_ALT_OPTION", true))
                    }
                }
            }
        }, trackingViewModel)

        binding.btnCloseResult.setOnClickWithTracking({
            activity?.finish()
        }, trackingViewModel)

        viewModel.drawOutcome.observe(viewLifecycleOwner) { outcome ->
            val mainResult = outcome.mainPrizeDrawResult()

            // A missing main result or win pattern is parsed as an empty string.
            val currentNumbers = mainResult
                    ?.winPattern
                    .orEmpty()
                    .let { SelectedNumberRow.SelectedNumberRowFactory.parse(it).currentNumbers }

            // Only exactly six numbers fill the six balls; any other count hides the row, so
            // indices 0 to 5 are never read out of range.
            if (currentNumbers.size == 6) {
                binding.overviewBalls.root.visibility = View.VISIBLE
                val drawables = ballDrawableByNumber
                binding.overviewBalls.overviewBallBg1.setImageResourceOrClear(drawables[1])
                binding.overviewBalls.overviewBallBg2.setImageResourceOrClear(drawables[2])
                binding.overviewBalls.overviewBallBg3.setImageResourceOrClear(drawables[3])
                binding.overviewBalls.overviewBallBg4.setImageResourceOrClear(drawables[4])
                binding.overviewBalls.overviewBallBg5.setImageResourceOrClear(drawables[5])
                binding.overviewBalls.overviewBallBg6.setImageResourceOrClear(drawables[6])
                binding.overviewBalls.overviewBallText1.text = currentNumbers[0]
                binding.overviewBalls.overviewBallText2.text = currentNumbers[1]
                binding.overviewBalls.overviewBallText3.text = currentNumbers[2]
                binding.overviewBalls.overviewBallText4.text = currentNumbers[3]
                binding.overviewBalls.overviewBallText5.text = currentNumbers[4]
                binding.overviewBalls.overviewBallText6.text = currentNumbers[5]
            } else {
                binding.overviewBalls.root.visibility = View.GONE
            }
        }

        viewModel.scanButtonEnabled.observe(viewLifecycleOwner) { show ->
            if (show) {
                // Only launch while resumed; a value delivered while merely started is dropped,
                // not kept for later.
                if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                    context?.let { context ->
                        val intent = Intent(context, DrawResultIncomingActivity::class.java)
                        resultLauncher.launch(intent)
                    }
                }
            }
        }

        viewModel.publishedDraws.observe(viewLifecycleOwner) { publishedDraws ->
            val draws = publishedDraws.map { date ->
                DrawNavigationData(date, secondaryDraw = null)
            }

            // The calendar, carousel and list button share this one list, so their indices refer
            // to the same draws.
            draws.toList().let {
                binding.carouselView.setLongPressListener(
                    ShowCalendarAction(
                        draws = it,
                        fragment = this
                    )
                )
                binding.carouselView.binding.recyclerView.apply {
                    adapter = CarouselAdapter(
                        draws = it,
                        dateStyle = R.style.CarouselDateViewStyleDrawResults,
                        scrollToPosition = ScrollToPositionListener(this@DrawResultFragment)
                    )
                    layoutManager = CarouselLayoutManager()
                    // Start at the last item, which CarouselScrollListener maps back to draw index
                    // 0.
                    scrollToPosition(it.size - 1)
                    setItemSelectListener(CarouselScrollListener(it, this@DrawResultFragment))
                }

                binding.btnList.setOnClickWithTracking(ShowDrawListAction(it, this), trackingViewModel)
            }
        }
    }
}
