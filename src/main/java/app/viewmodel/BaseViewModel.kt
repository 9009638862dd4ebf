/*
 * Holds a fixed set of services, stores and repositories as public properties for subclasses to
 * use. It extends ViewModelProvider.NewInstanceFactory, so a subclass can also act as the factory
 * that creates view models.
 */
package app.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.config.Config
import app.error.ErrorMapper
import app.util.AccountRepository
import app.util.AnalyticsService
import app.util.AppService
import app.util.CacheStore
import app.util.ConfigStore
import app.util.MigrationRepository
import app.util.ReviewStore
import app.util.SecureStorage
import app.util.SessionService
import app.util.SettingsStore
import app.util.StateHolder
import app.util.TokenService
import app.util.EndpointService
import logging.ReadOnlySubject
import repository.CmsRepository
import repository.DepositRedirectRepository
import repository.DepositRepository
import repository.LocalDepositRepository
import repository.ProductOrderRepository

/**
 * depositRepository and stateHolder have no val, so they are not kept as properties. A subclass
 * that needs them must store them itself from its own constructor.
 */
open class BaseViewModel(
    val context: Context,
    val sessionStore: SessionService,
    val configStore: ConfigStore,
    val navigator: TokenService,
    val endpointService: EndpointService,
    val clientFactory: SettingsStore,
    val logger: AnalyticsService,
    val cacheStore: CacheStore,
    val userRepository: ProductOrderRepository,
    depositRepository: DepositRepository,
    val eventBus: DepositRedirectRepository,
    val storage: LocalDepositRepository,
    val viewModelScope: CmsRepository,
    val stateFlow: ReadOnlySubject<Config>,
    val resourceProvider: ErrorMapper,
    val permissionChecker: ReviewStore,
    val analytics: AppService,
    stateHolder: StateHolder,
    val featureFlags: AccountRepository,
    val timeProvider: SecureStorage,
    val notifier: MigrationRepository
) : ViewModelProvider.NewInstanceFactory()
