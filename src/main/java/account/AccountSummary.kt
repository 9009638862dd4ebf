package account

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.config.Config
import app.config.PurchaseType
import app.draw.title
import app.error.ErrorMapper
import app.util.ProductRepository
import app.util2.mapLiveData
import app.util2.observeIoThenMainSingle
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import logging.ReadOnlySubject
import org.threeten.bp.LocalDate
import nl.jalsatra.android.core.api.draw.MsDraw
import nl.jalsatra.android.core.error.Error
import nl.jalsatra.miljoenenspel.R
import repository.DrawRepository

/**
 * The play screen's draw selection: the draws open for sales (at most the config's `game.maxDraws`, soonest first)
 * and how they are bought ([purchaseType]: one draw, the fixed series of draws, or a subscription).
 */
class AccountSummary(
    private val context: Context,
    private val configRepository: DrawRepository,
    private val productRepository: ProductRepository,
    private val cacheStore: ReadOnlySubject<Config>,
    private val messageProvider: ErrorMapper,
) : ViewModel() {

    private val disposables = CompositeDisposable()

    val draws = MutableLiveData<List<MsDraw>>()
    val error = MutableLiveData<Error?>()
    @JvmField val purchaseType = MutableLiveData(PurchaseType.Once)
    val ticketsSelected: LiveData<Boolean> = purchaseType.mapLiveData { it == PurchaseType.Once }
    val fixedDraws: LiveData<Boolean> = purchaseType.mapLiveData { it == PurchaseType.Fixed }
    val subscribed: LiveData<Boolean> = purchaseType.mapLiveData { it == PurchaseType.Subscription }

    /** The subscription option is offered while the config's direct-play (subscription) feature is on. */
    val subscriptionVisible: LiveData<Boolean> = MutableLiveData(!cacheStore.value.features.directPlayFeature.disabled)

    /** Under the one-draw option: the first open draw. */
    val onceSubtitle: LiveData<String> = draws.mapLiveData { it.firstOrNull()?.title(context).orEmpty() }

    /** Under the fixed-draws option: the last draw the series covers (config `game.draws.fixedDraws`, else 5). */
    val fixedSubtitle: LiveData<String> = draws.mapLiveData { list ->
        list.take(cacheStore.value.game.draws.fixedDraws ?: 5).lastOrNull()?.title(context).orEmpty()
    }

    /** The one-draw option's error: the draws came in and none is open for sales. */
    val singleTicketError: LiveData<Error?> = draws.mapLiveData {
        if (it.isEmpty()) Error(IllegalStateException("No draw open for sales"), context.getString(R.string.error_no_draw_present)) else null
    }

    /** Loads the draws open for sales, from the one named [identifier] on when it is among them. */
    fun loadDraws(identifier: String? = null) {
        error.value = null
        disposables += configRepository.getDraws(LocalDate.now()).observeIoThenMainSingle().subscribe(
            { list: List<MsDraw>? ->
                draws.value = list.orEmpty().filter { it.isOpenForSales }.sortedBy { it.drawDateTime }
                    .let { open -> open.drop(open.indexOfFirst { it.identifier == identifier }.coerceAtLeast(0)) }
                    .take(cacheStore.value.game.maxDraws)
            },
            { error.value = messageProvider.map(it) },
        )
    }

    fun retry() = loadDraws()

    override fun onCleared() = disposables.clear()
}
