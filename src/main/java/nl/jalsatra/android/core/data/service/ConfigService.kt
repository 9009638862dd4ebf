package nl.jalsatra.android.core.data.service

import androidx.core.content.edit
import app.config.Config
import app.util.CacheStore
import app.util.ConfigStore
import app.util.EndpointService
import app.util.FileLoadService
import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import logging.ReadOnlySubject
import repository.CmsConfigRepository
import repository.FunctionConsumer

/**
 * The app config the CMS serves for this app version. The last one served is kept per backend environment
 * (preference `app_config_<Environment>`), so [config] has a value from the start once one was ever fetched.
 */
class ConfigService(
    val configRepository: CmsConfigRepository,
    private val preferenceService: CacheStore,
    fileLoadService: FileLoadService,
    private val endpointService: EndpointService,
    featureService: ConfigStore,
) {
    private val adapter = Moshi.Builder().add(FallbackEnum.ADAPTER_FACTORY).add(KotlinJsonAdapterFactory()).build()
        .adapter(Config::class.java)

    private val subject: BehaviorSubject<Config> =
        savedConfig()?.let { BehaviorSubject.createDefault(it) } ?: BehaviorSubject.create()

    /** The current config; each successful [fetchConfig] pushes the new one. */
    val config: ReadOnlySubject<Config> = ReadOnlySubject(subject)

    /** Asks the CMS for the config; on success it becomes current and is kept. */
    fun fetchConfig(): Single<Config> =
        configRepository.cmsApi.getConfig(configRepository.version).doOnSuccess(FunctionConsumer(ConfigHandler(this)))

    private fun key() = "app_config_" + endpointService.currentEndpoint().name

    private fun savedConfig(): Config? =
        preferenceService.preferences.getString(key(), null)?.let { runCatching { adapter.fromJson(it) }.getOrNull() }

    /** Takes a config the CMS served: keeps it and makes it current. */
    class ConfigHandler(private val service: ConfigService) : (Config) -> Unit {
        override fun invoke(config: Config) {
            service.preferenceService.preferences.edit { putString(service.key(), service.adapter.toJson(config)) }
            service.subject.onNext(config)
        }
    }
}
