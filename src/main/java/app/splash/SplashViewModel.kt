package app.splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.config.Config
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import nl.jalsatra.android.core.api.config.Feature
import nl.jalsatra.android.core.data.service.AccountService
import nl.jalsatra.android.core.data.service.ConfigService
import repository.CmsRepository

/**
 * The splash screen's work: fetches the app config (the last one kept when the CMS can't be reached), then the
 * account page and the CMS emergency messages. [feature] is then the config's app feature (disabled: maintenance,
 * which the screen shows) and [ready] turns true when the app can go on; [failed] when there is no config at all.
 */
class SplashViewModel(
    private val cmsRepository: CmsRepository,
    private val accountService: AccountService,
    private val configService: ConfigService,
) : ViewModel() {

    @JvmField
    val feature = MutableLiveData<Feature>()

    val ready = MutableLiveData(false)

    val failed = MutableLiveData(false)

    private val disposables = CompositeDisposable()

    fun load() {
        disposables += configService.fetchConfig()
            .onErrorResumeNext { error -> keptConfig()?.let { Single.just(it) } ?: Single.error(error) }
            .flatMap { config -> accountService.fetchAccountPage(false, null).map { config } }
            .flatMap { config -> cmsRepository.decorate(cmsRepository.cmsApi.getEmergencyMessages()).map { config }.onErrorReturnItem(config) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ config ->
                val appFeature = config.features.appFeature
                feature.value = appFeature
                ready.value = !appFeature.disabled
            }, { failed.value = true })
    }

    private fun keptConfig(): Config? = runCatching { configService.config.value }.getOrNull()

    override fun onCleared() {
        disposables.clear()
    }
}
