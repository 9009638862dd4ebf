/*
 * Pages draws from DrawSource, 100 per page with a prefetch distance of 20 and no placeholders,
 * and reports load, error and scroll state as LiveData. Each new data source from
 * DrawSource.requests gets its networkState subscribed on the main thread, replacing the previous
 * subscription. Each DrawResult is mapped into loadState, errorState or scrollPosition.
 * scrollToLatest sets autoScroll and pushes loading toward the end, and autoScroll then holds back
 * the Content state until a result arrives without a position.
 */
package nl.jalsatra.android.tickets.draw

import timber.log.Timber
import app.config.Config
import datasource.DrawResult
import draw.source.DrawSource
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import app.bindingutil.SingleEventLiveData
import app.error.ErrorMapper
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import nl.jalsatra.android.core.error.Error
import nl.jalsatra.android.product.ProductOrderOverview
import repository.CheckedDrawResultsStore
import repository.DrawResultsHolder
import repository.ProductOrderRepository
import app.util.AnalyticsService
import app.util.SessionService
import app.viewmodel.LoadState
import logging.ReadOnlySubject

class DrawListViewModel(
    analyticsService: AnalyticsService,
    sessionService: SessionService,
    resultCacheRepository: CheckedDrawResultsStore,
    productOrderRepository: ProductOrderRepository,
    subscriptionGroupManagementRepository: DrawResultsHolder,
    @JvmField val drawDataSourceFactory: DrawSource,
    private val errorMapper: ErrorMapper,
    config: ReadOnlySubject<Config>
): TrackingViewModel(analyticsService, 0) {
    /**
     * The activity picks a smooth scroll for orderOverview and an instant jump for orderDetails,
     * so these two events only choose how positions are applied.
     */
    val orderDetails = SingleEventLiveData<ProductOrderOverview>()
    val orderOverview = SingleEventLiveData<ProductOrderOverview>()
    @JvmField val errorState = MutableLiveData<Error>()
    /**
     * Starting in Loading means the first Loading result changes nothing.
     */
    @JvmField val loadState = MutableLiveData<LoadState>().also { it.value = LoadState.Loading }
    /**
     * A null value means there is no target, and the activity's handlers then do nothing.
     */
    val scrollPosition = MutableLiveData<Int?>()
    private var autoScroll: Boolean = false
    private var disposable2: Disposable? = null
    val drawPagedList = run {
        val pagedListConfig = PagedList.Config.Builder()
            .setPageSize(100)
            .setPrefetchDistance(20)
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(100).build()
        LivePagedListBuilder(drawDataSourceFactory,pagedListConfig).build()
    }

    init {
        // A new data source replaces the old one, so the previous networkState subscription is
        // disposed first and stale results cannot overwrite the state.
        disposables += drawDataSourceFactory.requests.subscribeBy { dataSource -> disposable2?.dispose()
            disposable2 = dataSource.networkState
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy (
                    onError = { throwable ->
                        errorState.value = errorMapper.map(throwable)
                        loadState.value = LoadState.Error
                        Timber.e(throwable, "Unable to fetch draws.")
                    },
                    onNext = { it.also {
                        when(it) {
                            is DrawResult.Loading -> {
                                // The check skips setting a value that is already current, so
                                // observers are not notified again.
                                if (loadState.value != LoadState.Loading) {
                                    loadState.value = LoadState.Loading
                                }
                            }
                            is DrawResult.Content -> {
                                // While autoScroll is set, only Content without a position ends
                                // loading. For example, Content(position=5) leaves loadState as it
                                // is but sets scrollPosition to 5, and a later Content(null) sets
                                // Content and clears autoScroll.
                                if (!autoScroll ||
                                    (autoScroll && it.position == null)) {
                                    loadState.value = LoadState.Content
                                    autoScroll = false
                                }
                                scrollPosition.value = it.position
                            }
                            is DrawResult.Error -> {
                                errorState.value = errorMapper.map(it.throwable)
                                loadState.value = LoadState.Error
                            }
                            else -> {}
                        }
                    }}
                )
            // The subscription is also added to the view model's composite, so it is held with the
            // other subscriptions.
            disposables += disposable2!!
        }

    }

    fun scrollToLatest() {
        autoScroll = true
        val v = drawPagedList.value
        // If the list is not built yet or nothing has loaded, nothing is done. With 100 loaded
        // items, loadAround(99) touches the last item, which lies within the prefetch distance of
        // the end and so asks for the next page.
        if (v != null && v.loadedCount > 0) {
            v.loadAround(v.loadedCount - 1)
        }
    }
}
