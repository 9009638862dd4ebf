/*
 * Serves an account page from memory, a remote API, stored preferences or a bundled asset, and
 * republishes results through pageSubject. fetchAccountPage uses lastFetchTime and a TTL to choose
 * between the in-memory value and a network call. subscribeAccountPage observes that on the main
 * thread and pushes the outcome to the subject and a callback. A main-thread Handler resets
 * lastFetchTime once the TTL passes, and a process lifecycle observer forces a refresh on each
 * resume after the first. getLocalFile supplies the subject's initial value and the fallback on
 * errors.
 */
package nl.jalsatra.android.core.data.service

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.util.FileLoadService
import app.util.CacheStore
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import config.AppConfig
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.operators.single.SingleDoOnError
import io.reactivex.internal.operators.single.SingleDoOnSuccess
import io.reactivex.internal.operators.single.SingleObserveOn
import io.reactivex.internal.operators.single.SingleOnErrorReturn
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlin.math.max
import app.logging.Logger
import nl.jalsatra.android.core.api.account.AccountPage
import nl.jalsatra.android.core.openapi.player.infrastructure.UUIDAdapter
import nl.jalsatra.android.core.openapi.player.infrastructure.OffsetDateTimeAdapter
import repository.CmsRepository2

class AccountService(
    val accountClient: CmsRepository2,
    val localStore: CacheStore,
    val assetReader: FileLoadService
) {

    /**
     * Parses the bundled asset JSON, with adapters for OffsetDateTime and UUID values and Kotlin
     * reflection for the page's classes.
     */
    val pageAdapter: JsonAdapter<AccountPage> = Moshi.Builder()
        .add(OffsetDateTimeAdapter())
        .add(UUIDAdapter())
        .add(KotlinJsonAdapterFactory())
        .build()
        .adapter(AccountPage::class.java)
    /**
     * Seeded from getLocalFile at construction, so it always holds a value and construction throws
     * if the asset is missing; it must stay declared after pageAdapter, which getLocalFile uses.
     */
    val pageSubject: BehaviorSubject<AccountPage> = BehaviorSubject.createDefault(getLocalFile())

    var cacheTtlSeconds = 600 // default TTL
    /**
     * Zero means no valid fetch. The refresh runnable and network errors reset it, which makes the
     * next fetchAccountPage call the API.
     */
    var lastFetchTime: Long = 0

    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Only clears the timestamp; no fetch runs until a later fetchAccountPage call.
     */
    val refreshRunnable = Runnable {
        lastFetchTime = 0 // trigger refresh
        Logger.instance.info("On this moment the cache TTL is expired (i.e. not availble) of AccountPage.")
    }

    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            // The first onResume after registering is skipped. Each later resume forces a refresh
            // using cacheTtlSeconds.
            var skipFirstResume: Boolean = true
            override fun onResume(owner: LifecycleOwner) {
                if (!skipFirstResume) {
                    Logger.instance.info("App has been resumed (moved to foreground), refreshing account page...")
                    subscribeAccountPage(true, null) {
                        Logger.instance.info("Account page refresh because of app resume finished.")
                    }
                } else {
                    skipFirstResume = false
                }
            }
            override fun onCreate(owner: LifecycleOwner) = Unit
            override fun onPause(owner: LifecycleOwner) = Unit
            override fun onStart(owner: LifecycleOwner) = Unit
            override fun onStop(owner: LifecycleOwner) = Unit
            override fun onDestroy(owner: LifecycleOwner) = Unit
        })
    }

    /**
     * Returns the subject's current value when not forced and the TTL has not passed. For example,
     * with ttlSeconds null and cacheTtlSeconds 600, a call 600 s after lastFetchTime gets the
     * cached page, and one 601 s after goes to the network.
     */
    fun fetchAccountPage(forceRefresh: Boolean, ttlSeconds: Int?): Single<AccountPage> {
        // serve the cached page while the (explicit) ttl has not yet passed
        if (!forceRefresh && (System.currentTimeMillis() - lastFetchTime) <= ((ttlSeconds ?: cacheTtlSeconds) * 1_000)) {
            // we have a non outdated version on this moment.
            return Single.just(pageSubject.value)
        }
        // schedule the refresh runnable ttl + 1 seconds from now
        with(mainHandler) {
            removeCallbacks(refreshRunnable) // remove previously set one to cancel
            postDelayed(refreshRunnable, ((ttlSeconds ?: cacheTtlSeconds) + 1) * 1_000L)
        }
        // Set before the request starts, so calls made while it is in flight are served the older
        // subject value.
        lastFetchTime = System.currentTimeMillis()
        // store on success, fall back to the local page on error
        return SingleOnErrorReturn<AccountPage>(
            SingleDoOnError<AccountPage>(
                SingleDoOnSuccess<AccountPage>(accountClient.cmsApi.getAccountPage().timeout(15, TimeUnit.SECONDS)) { storeAccountPage(it, ttlSeconds) }
            ) { lastFetchTime = 0 },
            null,
            getLocalFile()
        )
    }

    /**
     * Adds a second 15-second timeout and observes on the main thread. On error it logs, then
     * publishes getLocalFile's page and hands it to the callback. On success even a cached result
     * is emitted to the subject again.
     */
    fun subscribeAccountPage(forceRefresh: Boolean, ttlSeconds: Int?, callBack: (AccountPage) -> Unit): Disposable =
        SingleObserveOn<AccountPage>(fetchAccountPage(forceRefresh, ttlSeconds).timeout(15, TimeUnit.SECONDS), AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { throwable ->
                    Logger.instance.warn(throwable, "Fetching of account page has failed.")
                    getLocalFile().apply {
                        pageSubject.onNext(this)
                        callBack.invoke(this)
                    }
                },
                onSuccess = { result ->
                    pageSubject.onNext(result)
                    callBack.invoke(result)
                }
            )

    /**
     * Ignores null; otherwise publishes and saves the page, then raises cacheTtlSeconds to at
     * least 60. For example, ttlSeconds 30 gives 60, and null keeps the current value unless it is
     * below 60.
     */
    private fun storeAccountPage(it: AccountPage?, ttlSeconds: Int?) {
        it?.let {
            pageSubject.onNext(it)
            localStore.save(it)
            cacheTtlSeconds = max(ttlSeconds ?: cacheTtlSeconds, 60)
        }
    }

    /**
     * Tries the page stored in preferences under a key ending in the config description, parsed
     * with localStore's adapter. A missing key, a parse failure or a null result falls back to
     * account_page.json parsed with pageAdapter, and a missing asset throws.
     */
    fun getLocalFile(): AccountPage =
        localStore.preferences.getString("account_page_file_" + AppConfig.get().description, null)?.let { str ->
            try {
                localStore.pageJsonAdapter.fromJson(str)
            } catch (e: Exception) {
                Logger.instance.warn(e, "Unable to parse old accountPage. Maybe it has changed?")
                null
            }
        } ?: pageAdapter.fromJson(assetReader.readText("account_page.json") ?: throw RuntimeException("Unable to load file: account_page.json"))!!
}
