/*
 * Holds the overview screen's state as LiveData and refreshes it by verifying the current product
 * order and fetching the wallet balance together. purchase() builds both requests and joins them
 * with combine. It then hands the outcome to callback objects that receive this view model, and
 * adds the subscription to the inherited disposables. OverviewFragment sets the status to Loading
 * and calls purchase() on every resume.
 */
package nl.jalsatra.android.play.overview

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.error.ErrorMapper
import helpers.combine
import io.reactivex.rxkotlin.subscribeBy
import nl.jalsatra.android.core.api.config.GameDraw
import nl.jalsatra.android.core.api.draw.MsDraw
import nl.jalsatra.android.core.api.drawcontent.Visual
import app.mitevex.ProductOrderErrorCallback
import app.mitevex.ProductOrderSuccessCallback
import repository.DepositRedirectRepository
import repository.ProductOrderRepository
import app.util.AnalyticsService
import app.util.SessionService

class OverviewViewModel(
    analyticsService: AnalyticsService,
    val productOrderRepository: ProductOrderRepository,
    val walletRepository: DepositRedirectRepository,
    errorMapper: ErrorMapper,
    val sessionService: SessionService,
    val context: Context,
) : BaseOverviewViewModel(analyticsService, productOrderRepository, errorMapper, context) {

    /**
     * Starts false, so anything bound to it stays off until a value is set.
     */
    val enabledData: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        value = false
    }

    val gameDrawData: MutableLiveData<GameDraw> = MutableLiveData()
    val titleData: MutableLiveData<String> = MutableLiveData()
    val subtitleData: MutableLiveData<String> = MutableLiveData()

    /**
     * Defaults to 1 until OverviewFragment posts the order's number of draws.
     */
    val ticketCountData: MutableLiveData<Int> = MutableLiveData<Int>().apply { value = 1 }
    val priceData: MutableLiveData<String> = MutableLiveData()

    val dateData: MutableLiveData<String> = MutableLiveData()
    val drawData: MutableLiveData<String> = MutableLiveData()

    /** The ticket count as the overview says it ("3 loten"): the subtitle the screen shows. */
    val ticketCopyData: MutableLiveData<String> get() = subtitleData
    /** The order's total price: the amount the screen shows. */
    val totalPriceData: MutableLiveData<String> get() = amountData
    /** Whether the draw's early-bird offer is on. */
    val earlyBirdEnabledData: MutableLiveData<Boolean?> = MutableLiveData()

    init {
        MutableLiveData<Boolean>().value = false
    }

    val infoVisible: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    /**
     * totalPriceData reads this field through a getter at each access, so declaring it below that
     * getter does not matter once construction has finished.
     */
    val amountData: MutableLiveData<String> = MutableLiveData()
    val statusTextData: MutableLiveData<String> = MutableLiveData()
    val visualData: MutableLiveData<Visual> = MutableLiveData()

    var draws: List<MsDraw>? = null

    fun purchase() {
        // The order is read at call time, so each call verifies the current selection; the false
        // flag goes to verifyProductOrder as is.
        val productOrder = getProductOrder()
        val orderObservable = productOrderRepository.verifyProductOrder(productOrder, false)
        val sessionId = sessionService.accessToken() ?: ""
        val balanceAndOrderObservable = combine(
            orderObservable,
            walletRepository.getBalance(sessionId)
        )
        // Both callbacks get this view model, so results land in its LiveData, and the disposable
        // joins disposables so it is released with them.
        disposables.add(
            balanceAndOrderObservable.subscribeBy(
                onSuccess = ProductOrderSuccessCallback(this),
                onError = ProductOrderErrorCallback(this)
            )
        )
    }
}
