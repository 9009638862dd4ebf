/*
 * Shows an overlay for a draw whose result is not yet available, picking its content from the view
 * model's drawState. onCreate starts loading draws and then observes drawState. A during-draw
 * state inflates the waiting tile and starts a one-second countdown, a delayed state inflates the
 * pending tile, and any other state sets result 10102 and finishes. The countdown subscription is
 * kept in a field so that a later during-draw emission or onDestroy can dispose it.
 */
package nl.jalsatra.android.result.incoming

import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import app.drawresult.ClosedForSalesErrorLogger
import app.drawresult.CountdownFinishedHandler
import app.drawresult.CountdownTickHandler
import app.drawresult.NonNegativeCheck
import app.drawresult.SecondsToDurationMapper
import app.databinding.DrawResultIncomingBinding3
import disposal.addDisposable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import nl.jalsatra.miljoenenspel.BR
import nl.jalsatra.miljoenenspel.R
import overlay.LayoutConstants
import timer.CountdownValue
import timeutil.timeUntil
import app.util2.observeIoThenMainObservable
import app.util2.postLayoutUpdate
import app.util2.setOnClickWithTracking

class DrawResultIncomingActivity : BaseActivity<DrawResultIncomingBinding3>() {

    companion object {

        /**
         * Clears any tile inflated earlier so that a repeated drawState emission replaces the tile
         * rather than adding a second one to the frame; the new binding gets the activity as
         * lifecycle owner so its LiveData bindings update, and executePendingBindings fills it at
         * once.
         */
        private fun inflateContent(activity: DrawResultIncomingActivity, @LayoutRes layoutRes: Int) {
            with(activity) {
                with(binding.frame) {
                    if (childCount > 0) {
                        removeAllViews()
                    }

                    DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), layoutRes, this, true).run {
                        lifecycleOwner = activity
                        setVariable(BR.viewModel, viewModel)
                        executePendingBindings()
                    }
                }
            }
        }
    }

    override val layoutId: Int
        get() = R.layout.activity_draw_result_incoming

    private val viewModel by lazy {
        ViewModelProvider(this, component.viewModelFactory).get(DrawResultIncomingViewModel::class.java)
    }

    private var countdownDisposable: Disposable? = null

    /**
     * loadDraws starts before the binding gets the view model; its results reach the screen only
     * through the drawState observer below.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        viewModel.loadDraws()
        binding.setViewModel(viewModel)

        LayoutConstants.Builder(this).apply {
            config.radius = 10
            config.inset = 8
            postLayoutUpdate(binding.backgroundView)
        }


        binding.divider.setOnClickWithTracking({
            // Closed by the user
            setResult(10101)
            finish()
        }, trackingViewModel)

        viewModel.drawState.observe(this, { state ->
            val draw = state.draw
            when {
                draw == null -> {
                    // No draw result to show
                    setResult(10102)
                    finish()
                }
                state is DrawResultState.DuringDrawState -> {
                    inflateContent(this, R.layout.include_tile_draw_result_during_draw)
                    viewModel.selectDraw(draw)
                    viewModel.apply {
                        val publishedEpochSecond = draw.expectedPublishedDateTime.toEpochSecond()
                        // Fills the display right away, because Observable.interval first emits
                        // only after one second.
                        countdownValue.value = CountdownValue(timeUntil(publishedEpochSecond))
                        // Disposes a countdown from an earlier emission so that two timers never
                        // drive countdownValue at once.
                        this@DrawResultIncomingActivity.countdownDisposable?.dispose()
                        // Each tick is mapped by a SecondsToDurationMapper built from the publish
                        // time. takeWhile ends the stream at the first value NonNegativeCheck
                        // rejects, which completes it and calls CountdownFinishedHandler. Inside
                        // apply, this is the view model, so both handlers receive the view model.
                        val countdown = Observable.interval(1, TimeUnit.SECONDS)
                            .map(SecondsToDurationMapper(publishedEpochSecond))
                            .takeWhile(NonNegativeCheck)
                            .observeIoThenMainObservable()
                            .subscribeBy(
                                onError = ClosedForSalesErrorLogger,
                                onComplete = CountdownFinishedHandler(this),
                                onNext = CountdownTickHandler(this)
                            )
                        // Added to the view model's disposables and also disposed when this activity is destroyed.
                        disposables.addDisposable(countdown)
                        this@DrawResultIncomingActivity.countdownDisposable = countdown
                    }
                }
                state is DrawResultState.DelayedState -> {
                    inflateContent(this, R.layout.include_tile_draw_result_delayed)
                    viewModel.selectDraw(draw)
                }
                else -> {
                    // No draw result to show
                    setResult(10102)
                    finish()
                }
            }
        })

        // Unlike the divider, this button finishes without setting a result code.
        binding.actionButton.setOnClickWithTracking({ finish() }, trackingViewModel)
    }

    override fun onDestroy() {
        // Stops the countdown before the activity is torn down, whenever the view model later
        // clears its own disposables.
        countdownDisposable?.dispose()
        super.onDestroy()
    }
}
