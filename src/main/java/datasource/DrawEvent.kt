package datasource

import androidx.paging.PageKeyedDataSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import nl.jalsatra.android.core.api.draw.MsDraw
import repository.DrawRepository

/**
 * The draw history as pages for the paged list: page n of [DrawRepository.getDrawHistory] (newest first), the next
 * page as long as the response has more. [networkState] tells each page's loading, arrival or failure.
 */
class DrawEvent(private val api: DrawRepository) : PageKeyedDataSource<Int, MsDraw>() {
    val networkState: BehaviorSubject<DrawResult> = BehaviorSubject.create()
    private val requests = CompositeDisposable()

    init {
        addInvalidatedCallback { requests.dispose() }
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, MsDraw>) =
        load(0) { draws, next -> callback.onResult(draws, null, next) }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, MsDraw>) =
        load(params.key) { draws, next -> callback.onResult(draws, next) }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, MsDraw>) = Unit

    private fun load(page: Int, deliver: (List<MsDraw>, Int?) -> Unit) {
        networkState.onNext(DrawResult.Loading)
        requests.add(api.getDrawHistory(page).subscribe({ response ->
            deliver(response.draws, if (page + 1 < response.numberOfPages) page + 1 else null)
            // The first page brings the latest draw, at the top of the list.
            networkState.onNext(DrawResult.Content(if (page == 0) 0 else null))
        }, { networkState.onNext(DrawResult.Error(it)) }))
    }
}
