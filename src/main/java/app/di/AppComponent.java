package app.di;

import account.AccountModule;

import android.content.Context;

import api.ApiFactory;
import api.ResultsModule;

import app.error.ErrorMapper;

import app.factory.AccountServiceFactory;
import app.factory.AppContext;
import app.factory.AuthenticatingOkHttpClientFactory;
import app.factory.CacheStoreFactory;
import app.factory.CachedOkHttpClientFactory;
import app.factory.ClientFactory;
import app.factory.ClientRepositoryFactory;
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
import app.util.FileStore;
import app.util.FlagStore;
import app.util.HintService;
import app.util.MigrationRepository;
import app.util.ProductRepository;
import app.util.ReviewStore;
import app.util.ScanRepository;
import app.util.SecureStorage;
import app.util.SessionService;
import app.util.SettingsStore;
import app.util.TokenService;

import app.viewmodel.AppViewModelFactory;
import app.viewmodel.SplashViewModelFactory;

import auth.AuthModule;

import cache.CacheModule;

import client.ClientModule;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.i1_2;
import com.squareup.moshi.Moshi;

import app.config.Config;

import context.ContextModule;

import core.CoreModule;

import data.cache.PaymentDao;

import database.DatabaseModule;

import device.DepositFactory;
import device.DeviceModule;

import draw.source.DrawSource;

import draws.DrawModule;

import endpoint.EndpointModule;

import factories.IndexedFactory;

import headers.ApiKeyUserAgentInterceptor;

import image.ImageModule;

import inject.DoubleCheck;

import json.MoshiModule;

import local.LocalSourceModule;

import logging.ReadOnlySubject;

import messages.MessagesModule;

import module.AppModule;

import nl.jalsatra.android.core.api.account.AccountPage;
import nl.jalsatra.android.core.data.database.StaatsloterijDatabase;
import nl.jalsatra.android.core.data.service.AccountService;
import nl.jalsatra.android.core.data.service.ConfigService;

import notification.NotificationModule;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import provider.Provider;

import providers.ProviderFactory;

import reactive.ObservableKt;

import repository.CacheConfig;
import repository.CheckedDrawResultsStore;
import repository.CmsRepository;
import repository.CmsRepository2;
import repository.ConfigHolder;
import repository.DepositRedirectRepository;
import repository.DepositRepository;
import repository.DrawRepository;
import repository.DrawResultsHolder;
import repository.LocalDepositRepository;
import repository.ProductOrderRepository;
import repository.SubscriptionRequestFactory;

import resources.ResourceModule;

import rest.RestClient;

import session.SessionModule;

import storage.StorageModule;

import support.LazyKt;
import support.LoggingModule;

import tasks.TaskModule;

public final class AppComponent implements AppGraph {
	public Provider<Context> contextProvider;

	public Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

	public Provider<CacheStore> cacheStoreProvider;

	public Provider<EndpointService> endpointServiceProvider;

	public Provider<AppService> appServiceProvider;

	public Provider<ApiKeyUserAgentInterceptor> headerInterceptorProvider;

	public Provider<OkHttpClient> httpClientProvider;

	public Provider<ConfigStore> configStoreProvider;

	public Provider<OkHttpClient> cachedHttpClientProvider;

	public Provider<AnalyticsService> analyticsServiceProvider;

	public Provider<FileStore> fileStoreProvider;

	public Provider<SettingsStore> settingsStoreProvider;

	public Provider<SecureStorage> secureStorageProvider;

	public Provider<SessionService> sessionServiceProvider;

	public Provider<AccountRepository> accountRepositoryProvider;

	public Provider<TokenService> tokenServiceProvider;

	public Provider<FlagStore> flagStoreProvider;

	public Provider<DrawRepository> drawRepositoryProvider;

	public Provider<OkHttpClient> retryingHttpClientProvider;

	public Provider<Moshi> moshiProvider;

	public Provider<CmsRepository2> cmsRepository2Provider;

	public Provider<CheckedDrawResultsStore> checkedDrawResultsStoreProvider;

	public Provider<StaatsloterijDatabase> databaseProvider;

	public Provider<PaymentDao> paymentDaoProvider;

	public Provider<ProductRepository> productRepositoryProvider;

	public Provider<ProductOrderRepository> productOrderRepositoryProvider;

	public Provider<SubscriptionRequestFactory> subscriptionRequestFactoryProvider;

	public Provider<DrawResultsHolder> drawResultsHolderProvider;

	public Provider<DepositRepository> depositRepositoryProvider;

	public Provider<DepositRedirectRepository> depositRedirectRepositoryProvider;

	public Provider<LocalDepositRepository> localDepositRepositoryProvider;

	public Provider<RestClient> restClientProvider;

	public Provider<CmsRepository> cmsRepositoryProvider;

	public Provider<ConfigHolder> configHolderProvider;

	public Provider<ConfigService> configServiceProvider;

	public Provider<ReadOnlySubject<Config>> configCallProvider;

	public Provider<AccountService> accountServiceProvider;

	public Provider<ReadOnlySubject<AccountPage>> accountCallProvider;

	public Provider<ErrorMapper> errorMapperProvider;

	public Provider<CacheConfig> cacheConfigProvider;

	public Provider<ReviewStore> reviewStoreProvider;

	public Provider<HintService> hintServiceProvider;

	public Provider<ScanRepository> scanRepositoryProvider;

	public Provider<BarcodeService> barcodeServiceProvider;

	public Provider<DrawSource> drawSourceProvider;

	public Provider<AppConfig> appConfigProvider;

	public Provider<MigrationRepository> migrationRepositoryProvider;

	public Provider<AppViewModelFactory> appViewModelFactoryProvider;

	public Provider<SplashViewModelFactory> splashViewModelFactoryProvider;

	public AppComponent(AppContext appContext, Features features, i1_2 keyProvider, AppModule configFactory,
			LazyKt sharedResources, ObservableKt contextWrapper, HttpFactory httpFactory, ApiFactory apiFactory,
			AppModule timeFactory, DatabaseFactory storageConfig) {
		this.contextProvider = DoubleCheck.provide(new ContextModule(appContext));
		this.loggingInterceptorProvider = DoubleCheck.provide(new CoreModule(features, 1));
		Provider indexedFactoryProvider = DoubleCheck.provide(new IndexedFactory(configFactory, contextProvider, 4));
		this.cacheStoreProvider =
				DoubleCheck.provide(new CacheStoreFactory(configFactory, contextProvider, indexedFactoryProvider));
		this.endpointServiceProvider = DoubleCheck.provide(new SessionModule(configFactory, cacheStoreProvider));
		this.appServiceProvider = DoubleCheck.provide(new EndpointModule(configFactory, 3));
		this.headerInterceptorProvider =
				DoubleCheck.provide(new LoggingModule(features, endpointServiceProvider, appServiceProvider));
		this.httpClientProvider = DoubleCheck.provide(new AuthenticatingOkHttpClientFactory(features, contextProvider,
				loggingInterceptorProvider, headerInterceptorProvider));
		this.configStoreProvider = DoubleCheck.provide(new ClientModule(configFactory, httpClientProvider,
				endpointServiceProvider, cacheStoreProvider, 2));
		this.cachedHttpClientProvider = DoubleCheck.provide(new CachedOkHttpClientFactory(features, contextProvider,
				configStoreProvider, cacheStoreProvider, endpointServiceProvider, loggingInterceptorProvider,
				headerInterceptorProvider));
		this.analyticsServiceProvider = DoubleCheck.provide(new FeatureServiceFactory(configFactory, contextProvider));
		this.fileStoreProvider = DoubleCheck.provide(new CacheModule(configFactory, contextProvider,
				analyticsServiceProvider, cacheStoreProvider));
		this.settingsStoreProvider = DoubleCheck.provide(new CoreModule(configFactory, 2));
		this.secureStorageProvider =
				DoubleCheck.provide(new ClientFactory(configFactory, contextProvider, cacheStoreProvider, 1));
		this.sessionServiceProvider = DoubleCheck.provide(new SessionServiceFactory(configFactory, httpClientProvider,
				cachedHttpClientProvider, contextProvider, fileStoreProvider, settingsStoreProvider,
				configStoreProvider, secureStorageProvider, cacheStoreProvider, endpointServiceProvider));
		this.accountRepositoryProvider = DoubleCheck.provide(new CmsServiceFactory(configFactory,
				cachedHttpClientProvider, sessionServiceProvider, endpointServiceProvider));
		this.tokenServiceProvider = DoubleCheck.provide(new TaskModule(6, configFactory, endpointServiceProvider));
		this.flagStoreProvider = DoubleCheck.provide(new ImageServiceFactory(configFactory, contextProvider));
		this.drawRepositoryProvider = DoubleCheck.provide(new ClientRepositoryFactory(apiFactory,
				cachedHttpClientProvider, endpointServiceProvider, flagStoreProvider));
		this.retryingHttpClientProvider = DoubleCheck.provide(new RetryingOkHttpClientFactory(httpFactory,
				contextProvider, loggingInterceptorProvider, endpointServiceProvider, 0));
		this.moshiProvider = DoubleCheck.provide(new MoshiModule(features));
		Provider authProvider = DoubleCheck.provide(new AuthModule(httpFactory, retryingHttpClientProvider,
				moshiProvider, endpointServiceProvider));
		this.cmsRepository2Provider = DoubleCheck.provide(new CmsRepositoryFactory(apiFactory, authProvider,
				contextProvider, moshiProvider, analyticsServiceProvider, sessionServiceProvider));
		this.checkedDrawResultsStoreProvider = DoubleCheck.provide(new ProviderFactory(7, keyProvider, cacheStoreProvider));
		this.databaseProvider = DoubleCheck.provide(new DatabaseModule(storageConfig, contextProvider));
		this.paymentDaoProvider = DoubleCheck.provide(new StorageModule(1, storageConfig, databaseProvider));
		Provider databaseResourceProvider = DoubleCheck.provide(new ResourceModule(2, storageConfig, databaseProvider));
		this.productRepositoryProvider = DoubleCheck.provide(new AccountServiceFactory(contextWrapper,
				paymentDaoProvider, databaseResourceProvider, moshiProvider, 0));
		this.productOrderRepositoryProvider = DoubleCheck.provide(new RepositoryFactory(apiFactory,
				cachedHttpClientProvider, sessionServiceProvider, endpointServiceProvider, productRepositoryProvider, 0));
		this.subscriptionRequestFactoryProvider = DoubleCheck.provide(new LocalSourceModule(apiFactory,
				cachedHttpClientProvider, endpointServiceProvider, sessionServiceProvider, productRepositoryProvider));
		this.drawResultsHolderProvider = DoubleCheck.provide(new IndexedProvider(apiFactory, cachedHttpClientProvider,
				endpointServiceProvider, sessionServiceProvider, 1));
		this.depositRepositoryProvider = DoubleCheck.provide(new DepositFactory(apiFactory));
		this.depositRedirectRepositoryProvider = DoubleCheck.provide(new CmsDataSourceFactory(keyProvider,
				cachedHttpClientProvider, contextProvider, moshiProvider, sessionServiceProvider,
				endpointServiceProvider));
		this.localDepositRepositoryProvider = DoubleCheck.provide(new ServiceFactory(keyProvider,
				cachedHttpClientProvider, contextProvider, moshiProvider, sessionServiceProvider,
				endpointServiceProvider));
		Provider plainHttpClientProvider = DoubleCheck.provide(new RetryingOkHttpClientFactory(features,
				contextProvider, loggingInterceptorProvider, endpointServiceProvider, 1));
		this.restClientProvider = DoubleCheck.provide(new ClientModule(features, plainHttpClientProvider,
				moshiProvider, endpointServiceProvider, 1));
		this.cmsRepositoryProvider = DoubleCheck.provide(new RepositoryFactory(keyProvider, restClientProvider,
				contextProvider, moshiProvider, sessionServiceProvider, 1));
		this.configHolderProvider = DoubleCheck.provide(new ClientFactory(apiFactory, cachedHttpClientProvider,
				endpointServiceProvider, 0));
		Provider configApiProvider =
				DoubleCheck.provide(new AccountModule(keyProvider, restClientProvider, appServiceProvider, 2));
		this.configServiceProvider = DoubleCheck.provide(new ConfigServiceFactory(configFactory, configApiProvider,
				cacheStoreProvider, flagStoreProvider, endpointServiceProvider, analyticsServiceProvider));
		this.configCallProvider = DoubleCheck.provide(new ProviderFactory(6, appContext, configServiceProvider));
		this.accountServiceProvider = DoubleCheck.provide(new AccountServiceFactory(configFactory,
				cmsRepository2Provider, cacheStoreProvider, flagStoreProvider, 1));
		this.accountCallProvider = DoubleCheck.provide(new TaskModule(5, appContext, accountServiceProvider));
		this.errorMapperProvider = DoubleCheck.provide(new IndexedProvider(appContext, contextProvider,
				moshiProvider, fileStoreProvider, 0));
		this.cacheConfigProvider = DoubleCheck.provide(new DrawModule(apiFactory, cachedHttpClientProvider,
				endpointServiceProvider));
		this.reviewStoreProvider = DoubleCheck.provide(new ResourceModule(3, contextWrapper, contextProvider));
		this.hintServiceProvider =
				DoubleCheck.provide(new androidx.appcompat.widget.k_2(configFactory, contextProvider));
		this.scanRepositoryProvider = DoubleCheck.provide(new DeviceModule(configFactory, contextProvider));
		this.barcodeServiceProvider = DoubleCheck.provide(new StorageModule(2, contextWrapper, contextProvider));
		this.drawSourceProvider = DoubleCheck.provide(new ResultsModule(timeFactory, drawRepositoryProvider));
		this.appConfigProvider = DoubleCheck.provide(new MessagesModule(contextWrapper, fileStoreProvider));
		this.migrationRepositoryProvider =
				DoubleCheck.provide(new ImageModule(configFactory, contextProvider, cacheStoreProvider));
		this.appViewModelFactoryProvider = DoubleCheck.provide(new ServiceRegistryProvider(sharedResources,
				contextProvider, sessionServiceProvider, analyticsServiceProvider, accountRepositoryProvider,
				fileStoreProvider, secureStorageProvider, cacheStoreProvider, tokenServiceProvider,
				drawRepositoryProvider, cmsRepository2Provider, checkedDrawResultsStoreProvider,
				productOrderRepositoryProvider, subscriptionRequestFactoryProvider, drawResultsHolderProvider,
				depositRepositoryProvider, depositRedirectRepositoryProvider, localDepositRepositoryProvider,
				cmsRepositoryProvider, configHolderProvider, endpointServiceProvider, configCallProvider,
				accountCallProvider, errorMapperProvider, cacheConfigProvider, reviewStoreProvider,
				hintServiceProvider, appServiceProvider, scanRepositoryProvider, barcodeServiceProvider,
				drawSourceProvider, appConfigProvider, configStoreProvider, migrationRepositoryProvider,
				productRepositoryProvider));
		this.splashViewModelFactoryProvider = DoubleCheck.provide(new NotificationModule(appContext,
				configServiceProvider, accountServiceProvider, cmsRepositoryProvider));
	}

	@Override
	public final MigrationRepository getConfigRepository() {
		return migrationRepositoryProvider.get();
	}

	@Override
	public final SplashViewModelFactory getNotificationHandler() {
		return splashViewModelFactoryProvider.get();
	}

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
		return cacheStoreProvider.get();
	}

	@Override
	public final AppViewModelFactory getNotificationFactory() {
		return appViewModelFactoryProvider.get();
	}

	@Override
	public final void clearResources() {
	}
}
