package draw.countdown

import app.util2.observeIoThenMainObservable
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import nl.jalsatra.android.core.api.draw.MsDraw
import nl.jalsatra.android.draw.DrawsViewModel
import timer.CountdownValue
import timeutil.timeUntil
import java.util.concurrent.TimeUnit

/**
 * Counts down each second to [draw]'s sales close into [DrawsViewModel.drawResults]; at zero the draw state is
 * reset and a refresh is triggered (ResetDrawStateAction). A countdown already running is dropped first.
 */
fun DrawsViewModel.startSalesCloseCountdown(draw: MsDraw) {
    val closesAt = draw.salesCloseDateTime.toEpochSecond()
    disposables.clear()
    drawResults.value = CountdownValue(timeUntil(closesAt))
    disposables.add(
        Observable.interval(1, TimeUnit.SECONDS)
            .map(ConstantLongLambda(closesAt))
            .takeWhile(NonNegativeLongPredicate)
            .observeIoThenMainObservable()
            .subscribeBy(onNext = CountdownTickHandler(this), onError = CountdownErrorLogger, onComplete = ResetDrawStateAction(this))
    )
}
