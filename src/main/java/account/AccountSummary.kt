package account

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.config.Config
import app.config.PurchaseType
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
    val purchaseType = MutableLiveData(PurchaseType.Once)
    val ticketsSelected: LiveData<Boolean> = purchaseType.mapLiveData { it == PurchaseType.Once }
    val fixedDraws: LiveData<Boolean> = purchaseType.mapLiveData { it == PurchaseType.Fixed }
    val subscribed: LiveData<Boolean> = purchaseType.mapLiveData { it == PurchaseType.Subscription }

    fun loadDraws() {
        error.value = null
        disposables += configRepository.getDraws(LocalDate.now()).observeIoThenMainSingle().subscribe(
            { list: List<MsDraw>? ->
                draws.value = list.orEmpty().filter { it.isOpenForSales }.sortedBy { it.drawDateTime }
                    .take(cacheStore.value.game.maxDraws)
            },
            { error.value = messageProvider.map(it) },
        )
    }

    fun retry() = loadDraws()

    override fun onCleared() = disposables.clear()
}
