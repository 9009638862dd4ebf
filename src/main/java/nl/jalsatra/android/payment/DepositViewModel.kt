/*
 * Drives a wallet deposit screen: it loads the wallet balance and payment options, optionally
 * prices a product order to offer the missing amount as the first option, checks a chosen or typed
 * amount in cents, and starts a deposit. setProductOrder, which onRefresh also calls, fills
 * balanceCents, depositOptions and paymentOptions. selectDepositOption and setDepositAmount both
 * end in validateAmount, which sets depositAmount and submitEnabled. deposit reads depositAmount,
 * stores the Transaction under PAYMENT_TRANSACTION and publishes the page to open in
 * pendingDeposit. onDepositReturn loads that transaction back by id and restores the order and the
 * selected option, and the screen sees results, errors and busy flags only through the
 * MutableLiveData fields.
 */
package nl.jalsatra.android.payment

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.config.Config
import app.error.ErrorMapper
import app.util.AnalyticsService
import app.util.SessionService
import io.reactivex.functions.Function3
import app.logging.Logger
import format.Formats
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import java.util.ArrayList
import java.util.UUID
import kotlin.math.max
import logging.ReadOnlySubject
import nl.jalsatra.android.core.api.config.Feature
import nl.jalsatra.android.core.api.payment.PaymentOption
import nl.jalsatra.android.core.api.payment.Transaction
import nl.jalsatra.android.core.api.productorder.ProductOrder
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import nl.jalsatra.android.core.data.OrderStatus
import nl.jalsatra.android.core.error.Error
import nl.jalsatra.android.core.openapi.player.models.WalletDeposit
import nl.jalsatra.miljoenenspel.R
import repository.DepositRedirectRepository
import repository.ProductOrderRepository
import helpers.combine
import io.reactivex.rxkotlin.plusAssign
import nl.jalsatra.android.core.data.OrderStatus.BalanceUpdated
import wallet.totalCents

class DepositViewModel constructor(
    private val context: Context,
    private val walletRepository: DepositRedirectRepository,
    private val productOrderRepository: ProductOrderRepository,
    val config: ReadOnlySubject<Config>,
    analyticsService: AnalyticsService,
    private val errorMapper: ErrorMapper,
    private val sessionService: SessionService,
) : TrackingViewModel(analyticsService, 0) {

    companion object {
        /**
         * Smallest deposit in cents: setDepositAmount and validateAmount refuse less, and
         * loadDepositOptions raises a smaller missing amount to it.
         */
        const val MINIMUM_DEPOSIT_CENTS = 500
        /**
         * Cap in cents on balance plus deposit; with balanceCents 499000, only 1000 more passes
         * the checks.
         */
        const val MAXIMUM_BALANCE_CENTS = 500000
        const val PAYMENT_TRANSACTION = "payment_transaction"
        private const val TRANSACTION_SECONDS = 3600L
    }

    /** The status a payment page answered, as the cause of the error shown for it. */
    private class PaymentStatusException(status: String) : Exception(status)

    /**
     * Requests a deposit of the chosen amount through [option]; the transaction is kept for the payment page's
     * return link, and [pendingDeposit] gets the page to open.
     */
    fun deposit(option: PaymentOption) {
        /**
         * -1, the value validateAmount uses for no usable amount, and 0 both stop here, so no
         * transaction is stored and no request is sent.
         */
        val amount = depositAmount.value?.takeIf { it > 0 } ?: return
        val transaction = Transaction(UUID.randomUUID().toString(), amount, option, productOrder)
        /**
         * Stored before the request under one fixed key, so onDepositReturn can find it again by
         * id after the payment page.
         */
        walletRepository.store(PAYMENT_TRANSACTION, Transaction::class.java, transaction, TRANSACTION_SECONDS, false)
        this.transaction.value = transaction
        processing.value = true
        /**
         * A missing access token is sent as an empty string; processing is reset in both the error
         * and the success branch.
         */
        disposables += walletRepository.getDepositRequest(sessionService.accessToken() ?: "", transaction.id, amount, option.key)
            .subscribeBy(
                onError = { processing.value = false; error.value = errorMapper.map(it) },
                onSuccess = { processing.value = false; pendingDeposit.value = it },
            )
    }

    /**
     * The payment page's return link (`.../deposit/<status>?id=<transaction id>`): for the kept transaction of that
     * id, the order and amount come back; error and reject show the payment error, success the new balance.
     */
    fun onDepositReturn(status: String, transactionId: String) {
        val kept = walletRepository.load<Transaction>(PAYMENT_TRANSACTION, Transaction::class.java)
        // A kept transaction with another id, or none, clears transaction, and the next line stops
        // the method with the screen left as it was.
        transaction.value = kept?.takeIf { it.id == transactionId }
        val current = transaction.value ?: return
        pendingDeposit.value = null
        productOrder = current.productOrder
        // Reselects the paid amount's option; if the amount is not listed, indexOf gives -1,
        // selectedIndex becomes -1 and submit is disabled until the later validateAmount call.
        depositOptions.value?.let { selectDepositOption(it.indexOf(current.amount)) }
        // Error and reject both report the same payment error; the status text only goes into the
        // exception.
        if (status == "error" || status == "reject") {
            val paymentError = Error(
                PaymentStatusException(status),
                context.getString(R.string.deposit_payment_status_error_message),
                context.getString(R.string.deposit_payment_status_error_title),
            )
            errorMapper.report(paymentError)
            error.value = paymentError
        }
        // On success the screen gets the paid amount and balanceCents as last loaded; any other
        // status puts the amount back through validateAmount, which enables submit again if the
        // amount still passes the rule for the current selection.
        if (status == "success") orderStatus.value = BalanceUpdated(current.amount, balanceCents.toInt()) else validateAmount(current.amount)
    }

    var productOrder: ProductOrder? = null
    var balanceCents: Long = 0L
    var amount: Int = 0
    val correlationId: String = UUID.randomUUID().toString()

    init {
        UUID.randomUUID().toString()
        UUID.randomUUID().toString()
    }

    val walletUpgradeFeature = MutableLiveData<Feature>().apply { value = config.value.features.walletUpgrade }
    val balanceText: MutableLiveData<String> = MutableLiveData()
    val optionLabels: MutableLiveData<List<String>> = MutableLiveData<List<String>>().apply { value = emptyList() }
    /**
     * Amounts in cents, in the same order as optionLabels; selectedIndex points into this list.
     */
    val depositOptions: MutableLiveData<java.util.ArrayList<Int>> = MutableLiveData<java.util.ArrayList<Int>>().apply { value = java.util.ArrayList() }
    val submitEnabled = MutableLiveData<Boolean>().apply { value = false }
    val orderStatus: MutableLiveData<OrderStatus> = MutableLiveData()
    val loading = MutableLiveData<Boolean>().apply { value = false }
    val error: MutableLiveData<Error> = MutableLiveData()
    val amountError: MutableLiveData<Error> = MutableLiveData()
    /**
     * -1 means no usable amount, and deposit proceeds only on a positive value.
     */
    val depositAmount: MutableLiveData<Int> = MutableLiveData<Int>().apply { value = -1 }
    /**
     * -1 means no listed option is selected, so validateAmount applies the minimum and cap checks
     * instead of just checking that an amount is set.
     */
    val selectedIndex: MutableLiveData<Int> = MutableLiveData<Int>().apply { value = -1 }
    val depositAmountText: MutableLiveData<String> = MutableLiveData()
    val hasAmount = MutableLiveData<Boolean>()
    val paymentOptions: MutableLiveData<List<PaymentOption>> = MutableLiveData()
    val paymentReady = MutableLiveData<Boolean>().apply { value = false }
    val transaction: MutableLiveData<Transaction> = MutableLiveData()
    val pendingDeposit: MutableLiveData<WalletDeposit> = MutableLiveData()
    val processing = MutableLiveData<Boolean>().apply { value = false }
    val paymentMessage: MutableLiveData<String> = MutableLiveData()
    val paymentTitle: MutableLiveData<String> = MutableLiveData()
    val canProceed = MutableLiveData<Boolean>().apply { value = false }

    /** The outcome the screen shows (new balance, order placed). */
    val statusText = MutableLiveData<String>()
    val statusOrderSuccess = MutableLiveData(false)
    val showStatus = MutableLiveData(false)
    /** Off once an outcome is shown, so no second deposit starts. */
    val mainActionEnabled = MutableLiveData(true)

    /**
     * Reloads for the current order with forceNew false, so a pending deposit is reported as
     * unfinished and dropped.
     */
    override fun onRefresh(forceRefresh: Boolean) {
        this.setProductOrder(productOrder, false)
    }

    fun setProductOrder(productOrder: ProductOrder?, forceNew: Boolean) {
        error.value = null
        // With forceNew the pending deposit stays and no error is shown.
        pendingDeposit.value?.let {
            if (!forceNew) {
                error.value = Error(
                    Exception(),
                    context.getString(R.string.deposit_payment_unfinished_message),
                    context.getString(R.string.deposit_payment_unfinished_title)
                )
                pendingDeposit.value = null
            }
        }

        // The success result of this verification is ignored and only failures reach error; the
        // zip below verifies the order again with false.
        if (productOrder != null) {
            disposables.add(
                productOrderRepository.verifyProductOrder(productOrder, true).subscribeBy(
                    onError = { throwable -> error.value = errorMapper.map(throwable) },
                    onSuccess = { }
                )
            )
        }

        // Must be set before the zip, which reads this.productOrder and, in onSuccess, its
        // ticketPrice.
        this.productOrder = productOrder

        val disposable = if (productOrder != null) {
            // The zip waits for all three calls; if any one fails, the whole goes to onError and
            // no balance, options or payment methods are loaded.
            Single.zip(
                walletRepository.getBalance(sessionService.accessToken() ?: "")
                    .doOnError { Logger.log("Wallet balance could not be retrieved") },
                walletRepository.getPaymentOptions()
                    .doOnError { Logger.log("Wallet payment options could not be retrieved") },
                productOrderRepository.verifyProductOrder(this.productOrder as ProductOrder, false)
                    .doOnError { Logger.log("Product order could not be verified") },
                Function3 { a, b, c -> Triple(a, b, c) }
            ).subscribeBy(
                onError = { throwable ->
                    error.value = errorMapper.map(throwable)
                    Logger.e(throwable)
                },
                onSuccess = { (walletBalances, paymentOptions, productOrderResponses) ->
                    val walletBalanceCents = walletBalances.totalCents()
                    this@DepositViewModel.balanceCents = walletBalanceCents
                    balanceText.value = Formats.formatAmount(
                        walletBalanceCents.toDouble() / 100.toDouble(),
                        trimWholeNumbers = false
                    )

                    // Total price of the order; responses without a price count as one ticket
                    var totalPrice = 0L
                    for (response in productOrderResponses) {
                        // Example: prices 500, null and 1000 with ticketPrice 300 give 1800; with
                        // balanceCents 1200 the shortfall passed on is 600.
                        totalPrice += response.price ?: this@DepositViewModel.productOrder!!.ticketPrice
                    }

                    loadDepositOptions(
                        balance = totalPrice.toInt() - this@DepositViewModel.balanceCents.toInt()
                    )
                    this@DepositViewModel.paymentOptions.value = paymentOptions
                    paymentReady.value = true
                }
            )
        } else {
            // Without an order no shortfall is offered, and loadDepositOptions(0) lists only the
            // amounts from config.
            combine(
                walletRepository.getBalance(sessionService.accessToken() ?: "")
                    .doOnError { Logger.log("Wallet balance could not be retrieved") },
                walletRepository.getPaymentOptions()
                    .doOnError { Logger.log("Wallet payment options could not be retrieved") }
            ).subscribeBy(
                onError = { throwable ->
                    Logger.error(throwable, "Unable to get payment options or wallet balance.")
                    error.value = errorMapper.map(throwable)
                },
                onSuccess = { (walletBalances, paymentOptions) ->

                    loadDepositOptions(
                        balance = 0
                    )
                    val walletBalanceCents = walletBalances.totalCents()
                    this@DepositViewModel.balanceCents = walletBalanceCents
                    balanceText.value = Formats.formatAmount(
                        walletBalanceCents.toDouble() / 100.toDouble(),
                        trimWholeNumbers = false
                    )
                    this@DepositViewModel.paymentOptions.value = paymentOptions
                    paymentReady.value = true
                }
            )
        }
        disposables.add(disposable)
    }

    fun setDepositAmount(amount: Int) {
        this.amount = amount
        error.value = null
        amountError.value = null
        when {
            // A cleared amount of 0 disables submit without showing an error.
            this.amount == 0 -> {
                validateAmount(-1)
            }
            this.amount < MINIMUM_DEPOSIT_CENTS -> {
                validateAmount(-1)
                // The 5 here and the 5000 below equal MINIMUM_DEPOSIT_CENTS and
                // MAXIMUM_BALANCE_CENTS divided by 100, the unit that the other formatAmount calls
                // pass.
                amountError.value = Error(
                    Exception(),
                    context.getString(
                        R.string.deposit_minimum_message,
                        Formats.formatAmount(
                            5
                        )
                    ),
                    context.getString(R.string.deposit_minimum_title)
                )
            }
            // The limit is the room left under the cap: with balanceCents 498000, anything over
            // 2000 is refused, while the message names the fixed cap.
            this.amount > (MAXIMUM_BALANCE_CENTS - balanceCents.toInt()) -> {
                validateAmount(-1)
                amountError.value = Error(
                    Exception(),
                    context.getString(
                        R.string.deposit_maximum_message,
                        Formats.formatAmount(
                            5000
                        )
                    ),
                    context.getString(R.string.deposit_maximum_title)
                )
            }
            else -> {
                validateAmount(this.amount)
            }
        }
    }

    fun validateAmount(amount: Int) {
        depositAmount.value = amount
        // With selectedIndex -1 (typed amount), submit needs amount >= 500 and amount +
        // balanceCents <= 500000. With any other index, or a null one, it only needs depositAmount
        // other than -1. For example, index 2 with 2500 enables submit, and an index past the list
        // end gives -1 and disables it.
        submitEnabled.value = selectedIndex.value?.takeIf { it == -1 }
            ?.let { amount >= MINIMUM_DEPOSIT_CENTS && amount + balanceCents <= MAXIMUM_BALANCE_CENTS }
            ?: (depositAmount.value?.plus(1) != 0)
    }

    fun selectDepositOption(index: Int) {
        this.selectedIndex.value = index
        // An index outside the list, -1 included, yields -1, which validateAmount treats as no
        // amount.
        validateAmount(
            amount = depositOptions.value?.getOrElse(index) { -1 } ?: -1
        )
    }

    private fun loadDepositOptions(balance: Int) {
        val walletDepositOptions = config.value.game.walletDepositOptions
        val depositOptions = ArrayList<Int>()
        val optionLabels = ArrayList<String>()

        // Add the missing amount as the first option, raised to MINIMUM_DEPOSIT_CENTS when it is lower
        if (balance != 0) {
            // Any nonzero shortfall up to 500, negative ones included, is offered as 500; a
            // shortfall of 1800 is offered as 1800.
            if (balance <= MINIMUM_DEPOSIT_CENTS) {
                depositOptions.add(MINIMUM_DEPOSIT_CENTS)
                optionLabels.add(
                    Formats.formatAmount(
                        MINIMUM_DEPOSIT_CENTS.toDouble() / 100.toDouble()
                    )
                )
            } else {
                depositOptions.add(balance)
                optionLabels.add(
                    Formats.formatAmount(
                        balance.toDouble() / 100.toDouble()
                    )
                )
            }

            depositAmountText.value = Formats.formatAmount(
                max(balance, MINIMUM_DEPOSIT_CENTS).toDouble() / 100.toDouble()
            )
            // Set only here, so a zero shortfall leaves hasAmount as it was.
            hasAmount.value = true
        }

        // At most five options in total, the shortfall entry included; config amounts are taken in
        // their config order.
        for (option in walletDepositOptions!!) {
            if (depositOptions.size >= 5) {
                break
            }
            // Only config amounts above the first entry are added: with shortfall 300 the
            // threshold is 500, and with no order it is 0, so every positive amount qualifies.
            val compareWith = if (balance != 0) max(balance, MINIMUM_DEPOSIT_CENTS) else 0
            if (compareWith < option) {
                depositOptions.add(option)
                optionLabels.add(
                    Formats.formatAmount(
                        option.toDouble() / 100
                    )
                )
            }
        }
        // Amounts and labels are published together so their indexes line up for
        // selectDepositOption.
        this.depositOptions.value = depositOptions
        this.optionLabels.value = optionLabels
    }
}
