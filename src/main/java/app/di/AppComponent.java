/*
 * Builds the app's object graph by hand. The constructor wraps every factory in Dagger's
 * DoubleCheck.provider, so each binding is created on its first get() and that same instance is
 * returned afterwards. Providers are created in dependency order and handed to later factories, so
 * the graph is a chain of shared providers rooted in the constructor arguments. The accessor
 * methods only call get() on stored providers; that first call is when an object and everything it
 * depends on are actually built.
 */
package app.di;

import account.AccountModule;

import android.content.Context;


import app.error.ErrorMapper;

import app.factory.AccountServiceFactory;
import app.factory.AppContext;
import app.factory.AuthenticatingOkHttpClientFactory;
import app.factory.CacheStoreFactory;
import app.factory.ClientRepositoryFactory;
import app.factory.CachedOkHttpClientFactory;
import app.factory.ClientFactory;
import app.factory.CmsDataSourceFactory;
import app.factory.CmsRepositoryFactory;
import app.factory.CmsServiceFactory;
import app.factory.ConfigServiceFactory;
import app.factory.DatabaseFactory;
import app.factory.FeatureServiceFactory;
import app.factory.Features;
import app.factory.HttpFactory;
import app.factory.ImageServiceFactory;
import app.factory.IndexedProvider;
import app.factory.RepositoryFactory;
import app.factory.RetryingOkHttpClientFactory;
import app.factory.ServiceFactory;
import app.factory.ServiceRegistryProvider;
import app.factory.SessionServiceFactory;

import app.util.AccountRepository;
import app.util.AnalyticsService;
import app.util.AppConfig;
import app.util.AppService;
import app.util.BarcodeService;
import app.util.CacheStore;
import app.util.ConfigStore;
import app.util.EndpointService;
import app.util.EncryptionService;
import app.util.FileLoadService;
import app.util.HintService;
import app.util.MigrationRepository;
import app.util.ProductRepository;
import app.util.ReviewStore;
import app.util.ScanRepository;
import app.util.SecureStorage;
import app.util.SessionService;
import app.util.SettingsStore;
import app.util.TokenService;


import auth.AuthModule;

import cache.CacheModule;

import client.ClientModule;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.i1_2;
import com.squareup.moshi.Moshi;

import app.config.Config;
import app.viewmodel.AppViewModelFactory;
import app.viewmodel.SplashViewModelFactory;

import context.ContextModule;

import core.CoreModule;

import data.cache.PaymentDao;

import database.DatabaseModule;

import device.DepositFactory;
import device.DeviceModule;


import draws.DrawModule;

import endpoint.EndpointModule;

import factories.IndexedFactory;

import inject.ApiModule;

import headers.ApiKeyUserAgentInterceptor;

import image.ImageModule;

import dagger.internal.DoubleCheck;

import json.MoshiModule;

import local.LocalSourceModule;

import logging.ReadOnlySubject;

import messages.MessagesModule;

import modules.AppModule;

import nl.jalsatra.android.core.api.account.AccountPage;
import nl.jalsatra.android.core.data.database.StaatsloterijDatabase;
import nl.jalsatra.android.core.data.service.AccountService;
import nl.jalsatra.android.core.data.service.ConfigService;


import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import javax.inject.Provider;

import notification.NotificationModule;

import api.ResultsModule;

import draw.source.DrawSource;

import repository.DrawRepository;

import providers.ProviderFactory;

import reactive.ObservableKt;

import repository.CacheConfig;
import repository.CheckedDrawResultsStore;
import repository.CmsRepository;
import repository.CmsRepository2;
import repository.ConfigHolder;
import repository.DepositRedirectRepository;
import repository.DepositRepository;
import repository.DrawResultsHolder;
import repository.LocalDepositRepository;
import repository.ProductOrderRepository;
import repository.SubscriptionRequestFactory;

import resources.ResourceModule;

import review.ReviewModule;

import retrofit2.Retrofit;

import session.SessionModule;

import storage.StorageModule;

import support.LazyKt;
import support.LoggingModule;

import tasks.TaskModule;

public final class AppComponent implements AppGraph {

	public Provider<Context> contextProvider;

	public Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

	public Provider<Moshi> moshiProvider;

	public Provider<EncryptionService> encryptionServiceProvider;

	public Provider<CacheStore> cacheStoreProvider;

	public Provider<EndpointService> endpointServiceProvider;

	public Provider<AppService> appServiceProvider;

	public Provider<ApiKeyUserAgentInterceptor> headerInterceptorProvider;

	/**
	 * One of several OkHttpClient bindings. It is built from the logging and header interceptors
	 * only, and it is the client passed to the secure-storage and session-service factories.
	 */
	public Provider<OkHttpClient> httpClientProvider;

	public Provider<SecureStorage> secureStorageProvider;

	/**
	 * Built from the same interceptors plus secure storage, cache store and endpoint service. The
	 * token service and the draw, product-order, deposit and config-holder repositories, among
	 * others, receive this client.
	 */
	public Provider<OkHttpClient> cachedHttpClientProvider;

	public Provider<ConfigStore> configStoreProvider;

	public Provider<AnalyticsService> analyticsServiceProvider;

	public Provider<SettingsStore> settingsStoreProvider;

	public Provider<SessionService> sessionServiceProvider;

	public Provider<TokenService> tokenServiceProvider;

	public Provider<AccountRepository> accountRepositoryProvider;

	public Provider<FileLoadService> fileLoadServiceProvider;

	public Provider<DrawRepository> drawRepositoryProvider;

	/**
	 * Built by CachedOkHttpClientFactory from httpFactory with a trailing 0. Its only consumer
	 * here is the local auth provider that feeds cmsRepository2Provider.
	 */
	public Provider<OkHttpClient> retryingHttpClientProvider;

	public Provider<CmsRepository2> cmsRepository2Provider;

	public Provider<CheckedDrawResultsStore> checkedDrawResultsStoreProvider;

	public Provider<StaatsloterijDatabase> databaseProvider;

	public Provider<PaymentDao> paymentDaoProvider;

	public Provider<BarcodeService> barcodeServiceProvider;

	public Provider<ProductOrderRepository> productOrderRepositoryProvider;

	public Provider<SubscriptionRequestFactory> subscriptionRequestFactoryProvider;

	public Provider<DrawResultsHolder> drawResultsHolderProvider;

	public Provider<DepositRepository> depositRepositoryProvider;

	public Provider<DepositRedirectRepository> depositRedirectRepositoryProvider;

	public Provider<LocalDepositRepository> localDepositRepositoryProvider;

	public Provider<Retrofit> restClientProvider;

	public Provider<CmsRepository> cmsRepositoryProvider;

	public Provider<ConfigHolder> configHolderProvider;

	public Provider<ConfigService> configServiceProvider;

	public Provider<ReadOnlySubject<Config>> configCallProvider;

	public Provider<AccountService> accountServiceProvider;

	public Provider<ReadOnlySubject<AccountPage>> accountCallProvider;

	public Provider<SplashViewModelFactory> splashViewModelFactoryProvider;

	public Provider<ErrorMapper> errorMapperProvider;

	public Provider<CacheConfig> cacheConfigProvider;

	public Provider<ProductRepository> productRepositoryProvider;

	public Provider<ReviewStore> reviewStoreProvider;

	public Provider<HintService> hintServiceProvider;

	public Provider<ScanRepository> scanRepositoryProvider;

	public Provider<DrawSource> drawSourceProvider;

	public Provider<AppConfig> appConfigProvider;

	public Provider<MigrationRepository> migrationRepositoryProvider;

	public Provider<AppViewModelFactory> appViewModelFactoryProvider;

	/**
	 * Nothing is constructed here beyond the factories and their memoizing wrappers; real objects
	 * appear only when get() is called. configFactory and timeFactory share the type AppModule, so
	 * swapping them still compiles. timeFactory is only passed to ResultsModule, which makes such
	 * a mix-up easy to miss.
	 */
	public AppComponent(AppContext appContext, Features features, i1_2 keyProvider, AppModule configFactory,
			LazyKt sharedResources, ObservableKt contextWrapper, HttpFactory httpFactory, ApiModule apiFactory,
			AppModule timeFactory, DatabaseFactory storageConfig) {
		// Every later factory that needs a Context receives this one memoized provider, so all of
		// them see the same Context instance.
		this.contextProvider = DoubleCheck.provider(new ContextModule(appContext));
		this.loggingInterceptorProvider = DoubleCheck.provider(new CoreModule(features, 1));
		this.moshiProvider = DoubleCheck.provider(new MoshiModule(features));
		this.encryptionServiceProvider = DoubleCheck.provider(new IndexedFactory(configFactory, contextProvider, 4));
		// Each provider must be assigned before a later line passes it on. Moving a line above the
		// assignment of a provider it uses would hand that factory null, which the compiler does
		// not flag because the fields start out null.
		this.cacheStoreProvider =
				DoubleCheck.provider(new CacheStoreFactory(configFactory, contextProvider, moshiProvider));
		this.endpointServiceProvider = DoubleCheck.provider(new SessionModule(configFactory, cacheStoreProvider));
		this.appServiceProvider = DoubleCheck.provider(new EndpointModule(configFactory, 3));
		// httpClientProvider and cachedHttpClientProvider both receive this provider, so both
		// clients share one interceptor instance.
		this.headerInterceptorProvider =
				DoubleCheck.provider(new LoggingModule(features, endpointServiceProvider, appServiceProvider));
		this.httpClientProvider = DoubleCheck.provider(new RetryingOkHttpClientFactory(features, contextProvider,
				loggingInterceptorProvider, headerInterceptorProvider));
		// ClientModule is constructed again below with features, a different set of inputs and a
		// trailing 1, and that result is stored as the Retrofit client.
		this.secureStorageProvider = DoubleCheck.provider(new ClientModule(configFactory, httpClientProvider,
				endpointServiceProvider, cacheStoreProvider, 2));
		// Needs secure storage, which in turn needs httpClientProvider, so that client's provider
		// must be assigned first.
		this.cachedHttpClientProvider = DoubleCheck.provider(new AuthenticatingOkHttpClientFactory(features,
				contextProvider, secureStorageProvider, cacheStoreProvider, endpointServiceProvider,
				loggingInterceptorProvider, headerInterceptorProvider));
		this.configStoreProvider = DoubleCheck.provider(new FeatureServiceFactory(configFactory, contextProvider));
		this.analyticsServiceProvider = DoubleCheck.provider(new CacheModule(configFactory, contextProvider,
				configStoreProvider, cacheStoreProvider));
		this.settingsStoreProvider =
				DoubleCheck.provider(new ServiceFactory(configFactory, contextProvider, cacheStoreProvider, 1));
		// Takes both HTTP clients along with storage, analytics and encryption. Many later
		// bindings take sessionServiceProvider, so they all share one session-service instance.
		this.sessionServiceProvider = DoubleCheck.provider(new SessionServiceFactory(configFactory, httpClientProvider,
				cachedHttpClientProvider, contextProvider, analyticsServiceProvider, encryptionServiceProvider,
				secureStorageProvider, settingsStoreProvider, cacheStoreProvider, endpointServiceProvider));
		this.tokenServiceProvider = DoubleCheck.provider(new ClientFactory(configFactory,
				cachedHttpClientProvider, sessionServiceProvider, endpointServiceProvider));
		this.accountRepositoryProvider = DoubleCheck.provider(new TaskModule(6, configFactory, endpointServiceProvider));
		this.fileLoadServiceProvider = DoubleCheck.provider(new ImageServiceFactory(configFactory, contextProvider));
		this.drawRepositoryProvider = DoubleCheck.provider(new ClientRepositoryFactory(apiFactory,
				cachedHttpClientProvider, endpointServiceProvider, fileLoadServiceProvider));
		this.retryingHttpClientProvider = DoubleCheck.provider(new CachedOkHttpClientFactory(httpFactory,
				contextProvider, loggingInterceptorProvider, endpointServiceProvider, 0));
		// Kept as a local raw Provider instead of a field, so it is reachable only through
		// cmsRepository2Provider, its one consumer here. drawDaoProvider, plainHttpClientProvider
		// and configApiProvider below follow the same pattern.
		Provider authProvider = DoubleCheck.provider(new AuthModule(httpFactory, retryingHttpClientProvider,
				moshiProvider, endpointServiceProvider));
		this.cmsRepository2Provider = DoubleCheck.provider(new CmsRepositoryFactory(apiFactory, authProvider,
				contextProvider, moshiProvider, configStoreProvider, sessionServiceProvider));
		this.checkedDrawResultsStoreProvider = DoubleCheck.provider(new ProviderFactory(7, keyProvider, cacheStoreProvider));
		// The two DAO providers that follow both read this provider, so they draw on one database
		// instance.
		this.databaseProvider = DoubleCheck.provider(new DatabaseModule(storageConfig, contextProvider));
		this.paymentDaoProvider = DoubleCheck.provider(new StorageModule(1, storageConfig, databaseProvider));
		Provider drawDaoProvider = DoubleCheck.provider(new ResourceModule(2, storageConfig, databaseProvider));
		this.barcodeServiceProvider = DoubleCheck.provider(new AccountServiceFactory(contextWrapper,
				paymentDaoProvider, drawDaoProvider, moshiProvider, 0));
		this.productOrderRepositoryProvider = DoubleCheck.provider(new RepositoryFactory(apiFactory,
				cachedHttpClientProvider, sessionServiceProvider, endpointServiceProvider, barcodeServiceProvider, 0));
		this.subscriptionRequestFactoryProvider = DoubleCheck.provider(new LocalSourceModule(apiFactory,
				cachedHttpClientProvider, endpointServiceProvider, sessionServiceProvider, barcodeServiceProvider));
		this.drawResultsHolderProvider = DoubleCheck.provider(new IndexedProvider(apiFactory, cachedHttpClientProvider,
				endpointServiceProvider, sessionServiceProvider, 1));
		this.depositRepositoryProvider = DoubleCheck.provider(new DepositFactory(apiFactory));
		this.depositRedirectRepositoryProvider = DoubleCheck.provider(new CmsDataSourceFactory(keyProvider,
				cachedHttpClientProvider, contextProvider, moshiProvider, sessionServiceProvider,
				endpointServiceProvider));
		this.localDepositRepositoryProvider = DoubleCheck.provider(new CmsServiceFactory(keyProvider,
				cachedHttpClientProvider, contextProvider, moshiProvider, sessionServiceProvider,
				endpointServiceProvider));
		// Same factory class as retryingHttpClientProvider, but built from features with a
		// trailing 1 instead of httpFactory with a trailing 0. It feeds only the Retrofit client.
		Provider plainHttpClientProvider = DoubleCheck.provider(new CachedOkHttpClientFactory(features,
				contextProvider, loggingInterceptorProvider, endpointServiceProvider, 1));
		this.restClientProvider = DoubleCheck.provider(new ClientModule(features, plainHttpClientProvider,
				moshiProvider, endpointServiceProvider, 1));
		// RepositoryFactory also appears above with a trailing 0 for the product-order repository.
		// This instance instead builds on the Retrofit client and keyProvider.
		this.cmsRepositoryProvider = DoubleCheck.provider(new RepositoryFactory(keyProvider, restClientProvider,
				contextProvider, moshiProvider, sessionServiceProvider, 1));
		this.configHolderProvider = DoubleCheck.provider(new ServiceFactory(apiFactory, cachedHttpClientProvider,
				endpointServiceProvider, 0));
		Provider configApiProvider =
				DoubleCheck.provider(new AccountModule(keyProvider, restClientProvider, appServiceProvider, 2));
		// Combines the config API built on the Retrofit client with the cache, file-load, endpoint
		// and config-store providers.
		this.configServiceProvider = DoubleCheck.provider(new ConfigServiceFactory(configFactory, configApiProvider,
				cacheStoreProvider, fileLoadServiceProvider, endpointServiceProvider, configStoreProvider));
		// Wraps the config service provider together with appContext. The result is one of the
		// inputs to the app view-model factory.
		this.configCallProvider = DoubleCheck.provider(new ProviderFactory(6, appContext, configServiceProvider));
		this.accountServiceProvider = DoubleCheck.provider(new AccountServiceFactory(configFactory,
				cmsRepository2Provider, cacheStoreProvider, fileLoadServiceProvider, 1));
		this.accountCallProvider = DoubleCheck.provider(new TaskModule(5, appContext, accountServiceProvider));
		this.errorMapperProvider = DoubleCheck.provider(new IndexedProvider(appContext, contextProvider,
				moshiProvider, analyticsServiceProvider, 0));
		this.cacheConfigProvider = DoubleCheck.provider(new DrawModule(apiFactory, cachedHttpClientProvider,
				endpointServiceProvider));
		this.productRepositoryProvider = DoubleCheck.provider(new ResourceModule(3, contextWrapper, contextProvider));
		this.reviewStoreProvider = DoubleCheck.provider(new ReviewModule(configFactory, contextProvider));
		this.hintServiceProvider = DoubleCheck.provider(new DeviceModule(configFactory, contextProvider));
		this.scanRepositoryProvider = DoubleCheck.provider(new StorageModule(2, contextWrapper, contextProvider));
		this.drawSourceProvider = DoubleCheck.provider(new ResultsModule(timeFactory, drawRepositoryProvider));
		this.appConfigProvider = DoubleCheck.provider(new MessagesModule(contextWrapper, analyticsServiceProvider));
		this.migrationRepositoryProvider =
				DoubleCheck.provider(new ImageModule(configFactory, contextProvider, cacheStoreProvider));
		// Receives most of the providers above but creates none of their objects. Because each one
		// is memoized, the view-model factory shares instances with every other holder of the same
		// provider.
		this.appViewModelFactoryProvider = DoubleCheck.provider(new ServiceRegistryProvider(sharedResources,
				contextProvider, sessionServiceProvider, configStoreProvider, tokenServiceProvider,
				analyticsServiceProvider, settingsStoreProvider, cacheStoreProvider, accountRepositoryProvider,
				drawRepositoryProvider, cmsRepository2Provider, checkedDrawResultsStoreProvider,
				productOrderRepositoryProvider, subscriptionRequestFactoryProvider, drawResultsHolderProvider,
				depositRepositoryProvider, depositRedirectRepositoryProvider, localDepositRepositoryProvider,
				cmsRepositoryProvider, configHolderProvider, endpointServiceProvider, configCallProvider,
				accountCallProvider, errorMapperProvider, cacheConfigProvider, productRepositoryProvider,
				reviewStoreProvider, appServiceProvider, hintServiceProvider, scanRepositoryProvider,
				drawSourceProvider, appConfigProvider, secureStorageProvider, migrationRepositoryProvider,
				barcodeServiceProvider));
		// Assigned last, after every provider it reads (config service, account service and CMS
		// repository) has been set above.
		this.splashViewModelFactoryProvider = DoubleCheck.provider(new NotificationModule(configServiceProvider,
				accountServiceProvider, cmsRepositoryProvider));
	}

	/** The factory of the app's view models. */
	public final AppViewModelFactory viewModelFactory() {
		// The first call triggers creation of the whole chain this factory depends on, and later
		// calls return that same object.
		return appViewModelFactoryProvider.get();
	}

	/** The same factory, for the callers that read it as the property `viewModelFactory`. */
	public final AppViewModelFactory getViewModelFactory() {
		// Returns the same memoized instance as viewModelFactory().
		return appViewModelFactoryProvider.get();
	}

	/**
	 * Also returns the app view-model factory instance, not a separate object, so all three of
	 * these accessors give the same instance.
	 */
	public final AppViewModelFactory getNotificationFactory() {
		return appViewModelFactoryProvider.get();
	}

	/** The splash screen's view-model factory. */
	public final SplashViewModelFactory getNotificationHandler() {
		// Returns the memoized factory built by NotificationModule from the config service,
		// account service and CMS repository.
		return splashViewModelFactoryProvider.get();
	}

	/** The app's image URLs. */
	public final AccountRepository accountRepository() {
		// Returns the TaskModule-built binding, which depends only on configFactory and the
		// endpoint service.
		return accountRepositoryProvider.get();
	}

	@Override
	public final MigrationRepository getConfigRepository() {
		return migrationRepositoryProvider.get();
	}

	/**
	 * Returns the same EndpointService instance that the header interceptor and the HTTP client
	 * factories were given.
	 */
	@Override
	public final EndpointService getClock() {
		return endpointServiceProvider.get();
	}

	@Override
	public final TokenService getApiService() {
		return tokenServiceProvider.get();
	}

	@Override
	public final CacheStore getSessionStore() {
		// Returns the shared CacheStore that many bindings above were built on.
		return cacheStoreProvider.get();
	}

	@Override
	public final void clearResources() {
	}
}
