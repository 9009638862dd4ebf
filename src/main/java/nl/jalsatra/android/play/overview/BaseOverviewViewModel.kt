/*
 * Holds the order overview state shared by subclasses as LiveData: the order, ticket items, tip,
 * order status, checkout progress, wallet text and errors. Two flags are derived from the status
 * and the checkout state. A MediatorLiveData merges these flags with the wallet text into the
 * disclaimer. handleOrderError turns a failed order call into an Error in errorData, resetting
 * checkout progress for ApiException and ErrorBodyException.
 */
package nl.jalsatra.android.play.overview

import app.util.AnalyticsService
import android.content.Context
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.error.ErrorMapper
import exceptions.ErrorBodyException
import app.util2.mapLiveData
import http.ApiException
import app.logging.Logger
import nl.jalsatra.android.core.api.productorder.ProductOrder
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import nl.jalsatra.android.core.data.OrderStatus
import nl.jalsatra.android.core.error.Error
import nl.jalsatra.miljoenenspel.R
import repository.ProductOrderRepository
import draw.results.ControlTicket

abstract class BaseOverviewViewModel(
    analyticsService: AnalyticsService,
    private val productOrderRepository: ProductOrderRepository,
    private val errorMapper: ErrorMapper,
    private val context: Context
) : TrackingViewModel(analyticsService) {

    /**
     * Must be assigned before getProductOrder is called; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var order: ProductOrder

    fun getProductOrder(): ProductOrder = order

    val itemsData = MutableLiveData<List<ControlTicket>>().apply { value = emptyList() }
    val tipData = MutableLiveData<String>()
    val statusData = MutableLiveData<OrderStatus>().apply { value = OrderStatus.Loading }
    var currentOrderStatus: OrderStatus? = null
    /**
     * While status is Loading the flag follows currentOrderStatus, so a reload keeps the last
     * known warning; e.g. Loading after InsufficientBalance still gives true.
     */
    val showBalanceWarning = statusData.mapLiveData { status ->
        when (status) {
            is OrderStatus.Loading -> currentOrderStatus is OrderStatus.InsufficientBalance
            else -> status is OrderStatus.InsufficientBalance
        }
    }
    val loadingData = MutableLiveData<Boolean>().apply { value = false }
    val checkoutStateData = MutableLiveData<CheckoutState>().apply { value = CheckoutState.None }
    val isCheckoutPressed = checkoutStateData.mapLiveData { it == CheckoutState.DidPressCheckoutButtonOnce }
    val errorData = MutableLiveData<Error>()
    val walletData = MutableLiveData<String>()
    /**
     * The locals cache each source's latest value, starting null, and every update recomputes from
     * all three; sources deliver only while the disclaimer is observed.
     */
    val disclaimer = MediatorLiveData<String?>().also {
        var didPressCheckout: Boolean? = null
        var showBalanceWarning: Boolean? = null
        var computedWalletData: String? = null

        it.addSource(walletData) { wallet ->
            computedWalletData = wallet
            updateDisclaimer(it, didPressCheckout, showBalanceWarning, computedWalletData)
        }
        it.addSource(isCheckoutPressed) { didPress ->
            didPressCheckout = didPress
            updateDisclaimer(it, didPressCheckout, showBalanceWarning, computedWalletData)
        }
        it.addSource(this@BaseOverviewViewModel.showBalanceWarning) { walletWarning ->
            showBalanceWarning = walletWarning
            updateDisclaimer(it, didPressCheckout, showBalanceWarning, computedWalletData)
        }
    }

    enum class CheckoutState {
        DidPressCheckoutButtonOnce,
        DiscountCodeGivenButNotAdded,
        None
    }

    private fun updateDisclaimer(
        disclaimerLiveData: MediatorLiveData<String?>,
        didPressCheckout: Boolean?,
        showBalanceWarning: Boolean?,
        computedWalletData: String?
    ) {
        disclaimerLiveData.value = when {
            // With checkout pressed and a known warning, true picks the balance text and false the
            // wallet disclaimer; otherwise, e.g. before checkout is pressed, the raw wallet string
            // is used, possibly null.
            didPressCheckout == true && showBalanceWarning != null -> when {
                showBalanceWarning -> context.getString(R.string.play_overview_checkout_balance_disclaimer)
                else -> context.getString(R.string.play_overview_checkout_with_wallet_disclaimer)
            }
            else -> computedWalletData
        }
    }

    fun handleOrderError(throwable: Throwable) {
        Logger.error(throwable, "Unable to create order!")
        val errorBody = when (throwable) {
            is ApiException -> {
                // string() consumes the response body, so it is read once here and reused below.
                val body = throwable.response?.errorBody()?.string()
                checkoutStateData.value = CheckoutState.None
                body
            }
            is ErrorBodyException -> {
                val body = throwable.errorBody
                checkoutStateData.value = CheckoutState.None
                body
            }
            else -> null
        }

        // An ApiException with a body is rewrapped as ErrorBodyException so the mapper sees the
        // body text; a null body or any other throwable is mapped unchanged.
        errorMapper.map(if (throwable is ApiException && errorBody != null) ErrorBodyException(errorBody) else throwable).also {
            errorData.value = it
        }
    }
}
