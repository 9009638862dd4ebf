/*
 * Shows the reveal of a draw result for the user's tickets. It loads the draw outcome and CMS
 * result, plays a prize-slot animation, spins six columns of balls to the winning characters, and
 * ends on an overview of the tickets. onViewCreated reads the tickets and draw from the arguments
 * written by newInstance and starts a zipped RxJava request, whose result reaches the view model
 * through DrawResultReceiver; it then observes drawResults to call startAnimation. startAnimation
 * sets the shared state (prizeTier, myTickets, winningRow, isWinner) that bindWinningResult,
 * spinBallColumn and showOverview read later, so it must run first. bindWinningResult launches the
 * six column spins, and the first spin to end, guarded by revealDone, either plays confetti for a
 * winner or opens showOverview after one second.
 */
package app.pelletec

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import app.bindingutil.fadeByVisibility
import app.bindingutil.setImageResourceOrClear
import app.databinding.TicketDetailBinding2
import app.databinding.TitleIconBinding
import disposal.addDisposable
import province.Province
import app.mitevex.BackClickListener
import app.mitevex.CheckoutClickListener
import io.reactivex.rxkotlin.zipWith
import app.ui.listeners.TicketOverviewAdapter
import app.util2.ViewOnClick
import app.util2.observeIoThenMainSingle
import timber.log.Timber
import format.Formats
import io.reactivex.rxkotlin.subscribeBy
import nl.jalsatra.android.core.api.authenticator.ConsumerAdapter
import nl.jalsatra.android.core.api.cms.draw.CmsDrawResult
import nl.jalsatra.android.core.api.draw.DrawOutcome
import nl.jalsatra.android.core.api.draw.MsDraw
import nl.jalsatra.android.play.SelectedNumberRow
import nl.jalsatra.miljoenenspel.R
import repository.DrawResultsErrorHandler
import resources.DrawableLoader
import java.util.concurrent.TimeUnit
import kotlin.random.Random

/**
 * Fragment that encapsulates the whole reveal result.
 */
class DrawResultFragment: BaseFragment<TicketDetailBinding2>() {
  /**
   * Created on first use and scoped to this fragment through ViewModelProvider with the app
   * component's factory; onViewCreated reads it through a local delegate.
   */
  private val viewModelLazy = lazy {
    ViewModelProvider(this, appComponent.viewModelFactory)[DrawResultRevealViewModel::class.java]
  }
  /**
   * 1 for the 100k prize and 2 for the million, set in startAnimation; it stays 0 until then,
   * which bindWinningResult and showOverview treat the same as the 100k text.
   */
  private var prizeTier = 0
  private val tierCount = 2 // 100.000 and 1.000.000


  /**
   * Keyed by column number 1 to 6, not by prize tier: spinBallColumn picks each column's ball
   * image from it, and showOverview fills the six toolbar images in the same order.
   */
  private val tierBallDrawables = mapOf(
    1 to R.drawable.img_spin_ball_yellow,
    2 to R.drawable.img_spin_ball_brown,
    3 to R.drawable.img_spin_ball_orange,
    4 to R.drawable.img_spin_ball_pink,
    5 to R.drawable.img_spin_ball_blue_light,
    6 to R.drawable.img_spin_ball_blue_dark
  )
  var winningProvince: Province? = null

  private val provinceMapDrawables = mapOf(
    Province.None to R.drawable.provincie_default,
    Province.ZuidHolland to R.drawable.provincie_zuid_holland,
    Province.Drenthe to R.drawable.provincie_drenthe,
    Province.Flevoland to R.drawable.provincie_flevoland,
    Province.Friesland to R.drawable.provincie_friesland,
    Province.Gelderland to R.drawable.provincie_gelderland,
    Province.Groningen to R.drawable.provincie_groningen,
    Province.Limburg to R.drawable.provincie_limburg,
    Province.NoordBrabant to R.drawable.provincie_noord_brabant,
    Province.NoordHolland to R.drawable.provincie_noord_holland,
    Province.Overijssel to R.drawable.provincie_overijssel,
    Province.Utrecht to R.drawable.provincie_utrecht,
    Province.Zeeland to R.drawable.provincie_zeeland
  )

  private val provinceNames = mapOf(
    Province.None to "Unknown",
    Province.ZuidHolland to "Zuid Holland",
    Province.Drenthe to "Drenthe",
    Province.Flevoland to "Flevoland",
    Province.Friesland to "Friesland",
    Province.Gelderland to "Gelderland",
    Province.Groningen to "Groningen",
    Province.Limburg to "Limburg",
    Province.NoordBrabant to "Noord Brabant",
    Province.NoordHolland to "Noord Holland",
    Province.Overijssel to "Overijssel",
    Province.Utrecht to "Utrecht",
    Province.Zeeland to "Zeeland"
    )

  // --- Animation state ---
  private var isWinner: Boolean = false
  /**
   * Parsed from the main prize win pattern in startAnimation; its currentNumbers must have six
   * entries for the columns to spin and for the overview toolbar to be filled.
   */
  private var winningRow: SelectedNumberRow? = null
  /**
   * All tickets passed in, including any without six numbers; showOverview lists only the
   * six-number ones but counts all of them in the caption.
   */
  private var myTickets: List<SelectedNumberRow> = emptyList()
  private var animationStep: Int = 0
  private val ballDelayMs = 200L

  private val mainHandler = Handler(Looper.getMainLooper())

  @LayoutRes
  override fun getLayoutId() = R.layout.fragment_draw_result_for_tickets

  private val provinceValues = Province.values().toList()

  private var spinnerState = 0
  /**
   * Set false by bindWinningResult before the six column spins and true by the first spin that
   * ends, so the confetti or overview step runs once although six animator sets report an end.
   */
  private var revealDone = false

  /**
   * Fills one column's row container with ball views and scrolls them so the ball for ballChar
   * stops in view. column must be 1 to 6, otherwise ballAsset is null and the Drawable cast fails.
   * Digits get 10 or 20 balls (0 to 9, once or twice) and letters always get 52 (A to Z twice).
   * Any other character, such as the space bindWinningResult passes for a missing value, adds no
   * balls.
   */
  fun spinBallColumn(ballChar: Char, column: Int) {
    val row1L = binding.row1
    val row2L = binding.row2
    val row3L = binding.row3
    val row4L = binding.row4
    val row5L = binding.row5
    val row6L = binding.row6
    val listL = mapOf(
      1 to row1L,
      2 to row2L,
      3 to row3L,
      4 to row4L,
      5 to row5L,
      6 to row6L
    )
    // nextInt's upper bound is exclusive, so n is 1 or 2 repeats of the digit strip.
    val n = Random.Default.nextInt(1, 3)
    val ballViews = arrayListOf<android.view.View>()
    val ballAsset = tierBallDrawables.get(column)
    val mylist = listL.get(column)
    val width_size = resources.getDimensionPixelSize(R.dimen.spin_ball_width)
    val H = width_size.toFloat()
    var offsetRows: Int = 0
    // offsetRows sets, in ball heights, where the strip stops. Digit '3' gives 10 - 3 = 7; letter
    // 'Z' (code 90) gives 0 % 26 + 1 = 1, and 'A' (code 65) gives 25 + 1 = 26.
    if (Character.isDigit(ballChar)) {
      offsetRows = 10 - (Character.digit(ballChar.code, 10).takeIf { it >= 0 } ?: 0)
    } else {
      offsetRows = (90 - ballChar.code) % 26 + 1
    }
    if (Character.isDigit(ballChar)) {
      val inflater = LayoutInflater.from(context)
      for (rep in 1..n) {
        for (num in 0..9) {
          val binding: TitleIconBinding =
            DataBindingUtil.inflate(inflater, R.layout.spinner_number_ball_view_result, mylist, false)
          binding.setTitle(num.toString())
          val drawable =
            ballAsset?.let { DrawableLoader.getDrawable(requireContext(), it) }
          // Throws when column has no entry in tierBallDrawables, since the drawable is then null.
          binding.setIcon(drawable as Drawable)
          val view = binding.root
          ballViews.add(view)
          // Views are added to the row container as well as collected, so the animators below move
          // what is on screen.
          mylist?.addView(view)
        }
      }
    } else if (Character.isLetter(ballChar)) {
      val inflater = LayoutInflater.from(context)
      for (rep in 1..2) {
        for (code in 'A'.code..'Z'.code) { // A..Z
          val binding: TitleIconBinding =
            DataBindingUtil.inflate(inflater, R.layout.spinner_number_ball_view_result, mylist, false)
          binding.setTitle(code.toChar().toString())
          val drawable =
            ballAsset?.let { DrawableLoader.getDrawable(requireContext(), it) }
          binding.setIcon(drawable as Drawable)
          val view = binding.root
          ballViews.add(view)
          mylist?.addView(view)
        }
      }
    }
    // For digit '3' with n = 1 there are 10 balls, so totalHeight is 10H and each ball moves from
    // H to 7H - 10H = -3H.
    val totalHeight = H * ballViews.size
    val animatorSet = AnimatorSet()
    val animators = mutableListOf<Animator>()
    // Every ball gets the same start and end translation, so the column moves as one strip over 2
    // seconds, easing in and out.
    ballViews.forEachIndexed { i, v ->
      val anim = ObjectAnimator.ofFloat(v, "translationY", H, offsetRows * H - totalHeight)
      anim.duration = 2000L
      anim.interpolator = AccelerateDecelerateInterpolator()
      animators.add(anim)
    }
    animatorSet.playTogether(animators)
    animatorSet.start()
    animatorSet.addListener(object : Animator.AnimatorListener {
      override fun onAnimationStart(animation: Animator) {}
      override fun onAnimationRepeat(animation: Animator) {}
      override fun onAnimationCancel(animation: Animator) {}
      // All six columns share this body, and revealDone lets only the first end through. Winners
      // get the confetti animation, whose end goes to ConfettiFinishedAction; others see the
      // overview after a one-second delay on the main looper.
      override fun onAnimationEnd(animation: Animator) {
        if (!revealDone) {
          revealDone = true
          if (isWinner) {
            animationStep = 0

            binding.animationView2.setAnimation(R.raw.prizeslot_confetti)
            binding.animationView2.playAnimation()
            val confettiView = binding.animationView2
            confettiView.addAnimatorListener(AnimationEndListener(ConfettiFinishedAction(this@DrawResultFragment)))
          } else {
            // Loser: 1 seconde wachten, dan door naar overview
            Handler(Looper.getMainLooper()).postDelayed(
              {
                showOverview()
              },
              1000L
            )
          }
        }
      }
    })
  }

  /**
   * Resets spinnerState and fades out the content, the header and the whole root while fading the
   * card layout in; callers that need the root visible fade it back in afterwards, as
   * bindWinningResult does.
   */
  fun hideRevealContainers() {
    spinnerState = 0
    binding.contentLayout.fadeByVisibility(false)
    binding.headerLayout.fadeByVisibility(false)
    binding.root.fadeByVisibility(false)
    binding.cardLayout.fadeByVisibility(true)

  }

  /**
   * Shows the reveal card with the prize text for prizeTier and starts one spin per entry of the
   * winning row. Only the first character of each of the six entries is used, with a space for a
   * null or empty entry; a winning row without exactly six entries spins nothing.
   */
  fun bindWinningResult() {
    hideRevealContainers()
    binding.root.fadeByVisibility(true)
    val winningText = if (prizeTier == 2) "€1.000.000,-" else "€100.000,-"
    binding.titleView.setText(winningText)
    revealDone = false

    // Spin one column per character of the winning row
    val numericResult = winningRow?.currentNumbers
    if (numericResult != null && numericResult?.size == 6) {
      spinBallColumn(numericResult.get(0)?.firstOrNull() ?: ' ', 1)
      spinBallColumn(numericResult.get(1)?.firstOrNull() ?: ' ', 2)
      spinBallColumn(numericResult.get(2)?.firstOrNull() ?: ' ', 3)
      spinBallColumn(numericResult.get(3)?.firstOrNull() ?: ' ', 4)
      spinBallColumn(numericResult.get(4)?.firstOrNull() ?: ' ', 5)
      spinBallColumn(numericResult.get(5)?.firstOrNull() ?: ' ', 6)
    }
  }
  /**
   * Switches from the card to the scroll view and fills it with the toolbar row of six column
   * balls and winning characters, the list of six-number tickets, a plural caption by total ticket
   * count, and labels for a win or a loss. Winners also see the footer and get a checkout handler
   * on emptyText.
   */
  fun showOverview(){
    // Verberg confetti en reveal, en toon overzicht
    binding.cardLayout.fadeByVisibility(false)
    val overview = binding.scrollView
    overview.fadeByVisibility(true)
    // Vul overzicht winbollen
    val row = winningRow
    if  (row != null) {
      val size = row?.currentNumbers?.size
      if (size == 6) {
        val n = tierBallDrawables
        binding.toolbar.imageOne.setImageResourceOrClear(n.get(1))
        binding.toolbar.imageTwo.setImageResourceOrClear(n.get(2))
        binding.toolbar.imageThree.setImageResourceOrClear(n.get(3))
        binding.toolbar.imageFour.setImageResourceOrClear(n.get(4))
        binding.toolbar.imageFive.setImageResourceOrClear(n.get(5))
        binding.toolbar.imageSix.setImageResourceOrClear(n.get(6))
        binding.toolbar.textOne.setText(row?.currentNumbers?.get(0))
        binding.toolbar.textTwo.setText(row?.currentNumbers?.get(1))
        binding.toolbar.textThree.setText(row?.currentNumbers?.get(2))
        binding.toolbar.textFour.setText(row?.currentNumbers?.get(3))
        binding.toolbar.textFive.setText(row?.currentNumbers?.get(4))
        binding.toolbar.textSix.setText(row?.currentNumbers?.get(5))
      }
    }

    // Vul recyclerview winkaarten
    val recyclerView = binding.recyclerView
    val adapter = TicketOverviewAdapter()
    recyclerView.setLayoutManager(LinearLayoutManager(recyclerView.context))
    recyclerView.setAdapter(adapter)
    recyclerView.setItemAnimator(null)
    // Filter alleen tickets met 6 genummerde blokken
    val validTickets = myTickets.filter { it.currentNumbers.size == 6 }
    adapter.submitList(validTickets)


    // Counts myTickets, not validTickets, so tickets dropped by the filter above still count here.
    val string = requireContext().resources.getQuantityString(
      R.plurals.RevealAnimation_Overview_YourTickets_COPY,
      myTickets.size
    )
    binding.caption2.setText(string)

    if (isWinner) {
      val winningText = if (prizeTier == 2) "€1.000.000,-" else "€100.000,-"
      binding.label1.setText(winningText)
      val string = requireContext().getString(
        R.string.RevealAnimation_Overview_Title_Won_Jackpot_COPY,
      )
      binding.label3.setText(string)

      binding.label1.setVisibility(View.VISIBLE)
      binding.label2.setVisibility(View.INVISIBLE)
      binding.footerLayout.setVisibility(View.VISIBLE)
      binding.emptyText.setOnClickListener( CheckoutClickListener(this, 1) )
    } else {
      val string = requireContext().getString(
        R.string.RevealAnimation_Overview_Title_Lost_COPY,
      )
      binding.label3.setText(string)

      binding.label1.setVisibility(View.INVISIBLE)
      binding.label2.setVisibility(View.VISIBLE)
    }
  }

  /**
   * Reads the tickets and draw written by newInstance, using the typed Bundle getters from API 33
   * on and the deprecated ones before. A missing draw throws, while missing tickets become an
   * empty list once a result arrives.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val arguments = this.arguments
    // Block: extract tickets and draw from arguments
    val tickets = arguments?.let { args ->
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        args.getParcelableArrayList("my_tickets", SelectedNumberRow::class.java)
      } else {
        @Suppress("DEPRECATION")
        args.getParcelableArrayList("my_tickets")
      }
    }
    val draw = arguments?.let { args ->
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        args.getParcelable("draw", MsDraw::class.java)
      } else {
        @Suppress("DEPRECATION")
        args.getParcelable<Parcelable>("draw") as? MsDraw
      }
    }
    if (draw == null) throw IllegalArgumentException("Draw is required")

    // Initialize ViewModel and load the draw result
    val viewModel by viewModelLazy
    // The draw date shown in the layout comes from the passed draw, before any request finishes.
    viewModel.drawDate.value = draw.drawDateTime.format(Formats.weekdayDayMonthFormat)
    val drawRepository = viewModel.drawRepository
    // Maps the list from allMsDraws through DrawLookup for this draw, giving the draw that decides
    // what getDrawOutcomes receives below.
    val latestDraw = io.reactivex.internal.operators.single.SingleMap(
      drawRepository.api.allMsDraws(5, null),
      io.reactivex.functions.Function(DrawLookup(draw))
    )
    // The looked-up draw is only passed on while it is open for sales
    val outcomeRequest = latestDraw.flatMap { latest -> drawRepository.getDrawOutcomes(draw, if (!latest.isOpenForSales) null else latest) }
    // After 15 seconds without a response, the CMS request fails with a timeout error.
    val cmsDrawResults = viewModel.cmsRepository.cmsApi.getCmsDrawResults().timeout(15, TimeUnit.SECONDS)
    // zipWith emits only once both requests succeed, as a pair that DrawResultReceiver hands to
    // the view model. CMS errors first pass through DrawResultsErrorHandler, and an error from
    // either side ends the chain in Timber.e with no result.
    val disposable = outcomeRequest
      .zipWith(io.reactivex.internal.operators.single.SingleDoOnError(cmsDrawResults, ConsumerAdapter(1, DrawResultsErrorHandler)))
      .observeIoThenMainSingle()
      .subscribeBy(onError = { Timber.e(it) }, onSuccess = DrawResultReceiver(viewModel, draw))
    viewModel.disposables.addDisposable(disposable)
    binding.viewModel = viewModel
    binding.F()

    // Block: observe draw result and trigger animation
    viewModel.drawResults.observe(viewLifecycleOwner, { (drawResult, drawOutcome): Pair<CmsDrawResult?, DrawOutcome?> ->
      Timber.d("Triggering data update in fragment with cmsDrawResult: $drawResult and drawOutcome: $drawOutcome")
      if (drawResult != null && drawOutcome != null) {
        val myTicketsFinal = if (tickets != null) { tickets.toList() } else emptyList()
        val winningProvince = drawResult.winningProvince
        startAnimation(revealResult = drawOutcome, myTickets = myTicketsFinal, winningProvince = winningProvince)
      }
    })
  }

  /**
   * Sets the state the later steps read and starts the prize-slot animation. It must run before
   * bindWinningResult or showOverview, because those read the prizeTier, winningRow, myTickets and
   * isWinner set here.
   */
  fun startAnimation(
    myTickets: List<SelectedNumberRow>,
    revealResult: DrawOutcome,
    winningProvince: Province?
  ) {
    Timber.d("Start animation with myTickets: $myTickets, drawOutcome: $revealResult")
    hideRevealContainers()
    binding.scrollView.setVisibility(View.GONE)
    binding.cardLayout.setVisibility(View.VISIBLE)

    binding.actionButton2.setOnClickListener(SpinnerClickListener(this))
    binding.secondaryButton.setOnClickListener(ViewOnClick(this, 1))
    binding.dividerView.setOnClickListener({ binding.getRoot().fadeByVisibility(false) })
    binding.primaryButton.setOnClickListener(BackClickListener(this, 1))

        // PrizeType.OneMillion gives tier 2; every other prize type gives tier 1.
        this.prizeTier = if (revealResult.prizeType == DrawOutcome.Companion.PrizeType.OneMillion) {
          2
        } else {
          1
        }
    this.myTickets = myTickets
    // A null main prize result or win pattern falls back to parsing an empty pattern instead of
    // failing here.
    this.winningRow = SelectedNumberRow.SelectedNumberRowFactory.parse(revealResult.mainPrizeDrawResult()?.winPattern ?: "")
    // A ticket wins only when its whole currentNumbers equals the winning row's; a null winning
    // row compares against null.
    this.isWinner = myTickets.any { row ->
      row.currentNumbers == this.winningRow?.currentNumbers
    }
    this.winningProvince = winningProvince

    // The root is faded in only when there are tickets; the content layout is faded in either way.
    if (myTickets.isNotEmpty()) {
              binding.root.fadeByVisibility(true)
    }
        binding.contentLayout.fadeByVisibility(true)

        // Pick the prize slot animation for the prize tier and the night mode
        val isDarkMode = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        // Cases are checked in order: dark with tier 1 gives 100k dark, any other dark case gives
        // 1m dark, light with tier 1 gives 100k, and anything else gives 1m.
        val prizeSlotRes = when {
          isDarkMode && prizeTier == 1 -> R.raw.prizeslot_100k_dark
          isDarkMode -> R.raw.prizeslot_1m_dark
          prizeTier == 1 -> R.raw.prizeslot_100k
          else -> R.raw.prizeslot_1m
        }
        binding.animationView1.setAnimation(prizeSlotRes)
        val prizeSpinnerAnimation = binding.animationView1
        // The end listener is attached before playAnimation, so the end of the prize slot reaches
        // PrizeSpinnerFinishedAction.
        prizeSpinnerAnimation.addAnimatorListener(AnimationEndListener(PrizeSpinnerFinishedAction(this)))

        binding.animationView1.playAnimation()  // Start
}

  // Creates the fragment with its arguments
  companion object Factory {
    /**
     * The keys "my_tickets" and "draw" must match those read in onViewCreated, where a missing
     * draw throws.
     */
    fun newInstance(
      myTickets: ArrayList<SelectedNumberRow>,
      revealDraw: MsDraw
    ): DrawResultFragment {
      val fragment = DrawResultFragment()
      val args = Bundle()
      // Use ArrayList<SelectedNumberRow> for parcelable bundle
      args.putParcelableArrayList("my_tickets", ArrayList(myTickets))
      args.putParcelable("draw", revealDraw)
      fragment.arguments = args
      return fragment
    }
  }
}
