/*
 * Assembles an AppViewModelFactory from thirty-four injected providers. The constructor only
 * stores them; get() then calls every Provider field once, in field order, holds the results as
 * Object, and passes them to the factory constructor in a different order with a cast for each. A
 * fresh factory is built on each get() call, and the providers decide whether the dependencies
 * behind it are shared or new. Several field names do not match the types they carry, so the
 * generic type, not the name, tells what each one supplies.
 */
package app.factory;

import android.content.Context;
import app.error.ErrorMapper;
import app.util.AccountRepository;
import app.util.AnalyticsService;
import app.util.AppConfig;
import app.util.AppService;
import app.util.BarcodeService;
import app.util.CacheStore;
import app.util.ConfigStore;
import app.util.EndpointService;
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
import app.config.Config;
import draw.source.DrawSource;
import support.LazyKt;
import logging.ReadOnlySubject;
import nl.jalsatra.android.core.api.account.AccountPage;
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
import javax.inject.Provider;

public final class ServiceRegistryProvider implements Provider {
    public final LazyKt module;
    /**
     * The only value that keeps a static type inside get(); it is passed first and without a cast.
     */
    public final Provider<Context> contextProvider;
    public final Provider<SessionService> sessionServiceProvider;
    /**
     * Supplies a ConfigStore despite its name; get() passes it as the 22nd factory argument.
     */
    public final Provider<ConfigStore> featureServiceProvider;
    public final Provider<TokenService> tokenServiceProvider;
    public final Provider<AnalyticsService> analyticsServiceProvider;
    /**
     * Supplies a SettingsStore, passed 26th; the next field supplies a CacheStore, passed 27th.
     */
    public final Provider<SettingsStore> notificationServiceProvider;
    public final Provider<CacheStore> preferenceServiceProvider;
    /**
     * Supplies an AccountRepository, passed 24th.
     */
    public final Provider<AccountRepository> imageServiceProvider;
    public final Provider<DrawRepository> drawRepositoryProvider;
    public final Provider<CmsRepository2> cmsRepositoryProvider;
    public final Provider<CheckedDrawResultsStore> resultCacheRepositoryProvider;
    public final Provider<ProductOrderRepository> orderRepositoryProvider;
    public final Provider<SubscriptionRequestFactory> subscriptionRepositoryProvider;
    /**
     * Supplies a DrawResultsHolder, passed 11th; this is the type IndexedProvider builds for any
     * index other than 0.
     */
    public final Provider<DrawResultsHolder> subscriptionGroupManagementRepositoryProvider;
    /**
     * These three supply a DepositRepository (passed 7th), a DepositRedirectRepository (14th) and
     * a LocalDepositRepository (13th), whatever their names suggest.
     */
    public final Provider<DepositRepository> gameRepositoryProvider;
    public final Provider<DepositRedirectRepository> walletRepositoryProvider;
    public final Provider<LocalDepositRepository> verifyAgeRepositoryProvider;
    /**
     * Supplies a CmsRepository, passed 6th; the next field supplies a ConfigHolder, passed 9th.
     */
    public final Provider<CmsRepository> emergencyMessagesRepositoryProvider;
    public final Provider<ConfigHolder> promotionsRepositoryProvider;
    public final Provider<EndpointService> endpointServiceProvider;
    /**
     * Because of type erasure the casts in get() for this and the next subject check only the raw
     * ReadOnlySubject class, so a subject with another type argument gets through and fails later,
     * where an element is used as a Config or an AccountPage.
     */
    public final Provider<ReadOnlySubject<Config>> configSubjectProvider;
    public final Provider<ReadOnlySubject<AccountPage>> accountPageSubjectProvider;
    /**
     * Supplies an ErrorMapper, the type IndexedProvider builds at index 0; it is fetched 23rd but
     * passed as the last factory argument.
     */
    public final Provider<ErrorMapper> errorMapperProvider;
    /**
     * Supplies a CacheConfig, passed 3rd.
     */
    public final Provider<CacheConfig> clubRepositoryProvider;
    /**
     * Supplies a ProductRepository, not a draw service, passed 20th.
     */
    public final Provider<ProductRepository> drawServiceProvider;
    public final Provider<ReviewStore> reviewServiceProvider;
    public final Provider<AppService> appServiceProvider;
    public final Provider<HintService> hintServiceProvider;
    public final Provider<ScanRepository> scanServiceProvider;
    /**
     * Supplies a DrawSource; it is fetched 30th but passed second, right after the context.
     */
    public final Provider<DrawSource> drawDataSourceFactoryProvider;
    /**
     * The last four supply an AppConfig (passed 15th), a SecureStorage (18th), a
     * MigrationRepository (25th) and a BarcodeService (19th).
     */
    public final Provider<AppConfig> abTestingServiceProvider;
    public final Provider<SecureStorage> authTokenServiceProvider;
    public final Provider<MigrationRepository> notificationMigrationServiceProvider;
    public final Provider<BarcodeService> databaseServiceProvider;

    /**
     * Parameters are stored by position into the field in the same place. The last ten drop the
     * Provider suffix but still fill the Provider fields. A raw Provider passed in the wrong slot
     * compiles with an unchecked warning and fails only in get() with ClassCastException.
     */
    public ServiceRegistryProvider(LazyKt module, Provider<Context> contextProvider, Provider<SessionService> sessionServiceProvider,
                                    Provider<ConfigStore> featureServiceProvider, Provider<TokenService> tokenServiceProvider,
                                    Provider<AnalyticsService> analyticsServiceProvider, Provider<SettingsStore> notificationServiceProvider,
                                    Provider<CacheStore> preferenceServiceProvider, Provider<AccountRepository> imageServiceProvider,
                                    Provider<DrawRepository> drawRepositoryProvider, Provider<CmsRepository2> cmsRepositoryProvider,
                                    Provider<CheckedDrawResultsStore> resultCacheRepositoryProvider, Provider<ProductOrderRepository> orderRepositoryProvider,
                                    Provider<SubscriptionRequestFactory> subscriptionRepositoryProvider, Provider<DrawResultsHolder> subscriptionGroupManagementRepositoryProvider,
                                    Provider<DepositRepository> gameRepositoryProvider, Provider<DepositRedirectRepository> walletRepositoryProvider,
                                    Provider<LocalDepositRepository> verifyAgeRepositoryProvider, Provider<CmsRepository> emergencyMessagesRepositoryProvider,
                                    Provider<ConfigHolder> promotionsRepositoryProvider, Provider<EndpointService> endpointServiceProvider,
                                    Provider<ReadOnlySubject<Config>> configSubjectProvider, Provider<ReadOnlySubject<AccountPage>> accountPageSubjectProvider,
                                    Provider<ErrorMapper> errorMapperProvider, Provider<CacheConfig> clubRepositoryProvider,
                                    Provider<ProductRepository> drawService, Provider<ReviewStore> reviewService,
                                    Provider<AppService> appService, Provider<HintService> hintService,
                                    Provider<ScanRepository> scanService, Provider<DrawSource> drawDataSourceFactory,
                                    Provider<AppConfig> abTestingService, Provider<SecureStorage> authTokenService,
                                    Provider<MigrationRepository> notificationMigrationService, Provider<BarcodeService> databaseService) {
        // No argument is checked for null; a null provider fails with NullPointerException only
        // when get() reaches its field.
        this.module = module;
        this.contextProvider = contextProvider;
        this.sessionServiceProvider = sessionServiceProvider;
        this.featureServiceProvider = featureServiceProvider;
        this.tokenServiceProvider = tokenServiceProvider;
        this.analyticsServiceProvider = analyticsServiceProvider;
        this.notificationServiceProvider = notificationServiceProvider;
        this.preferenceServiceProvider = preferenceServiceProvider;
        this.imageServiceProvider = imageServiceProvider;
        this.drawRepositoryProvider = drawRepositoryProvider;
        this.cmsRepositoryProvider = cmsRepositoryProvider;
        this.resultCacheRepositoryProvider = resultCacheRepositoryProvider;
        this.orderRepositoryProvider = orderRepositoryProvider;
        this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
        this.subscriptionGroupManagementRepositoryProvider = subscriptionGroupManagementRepositoryProvider;
        this.gameRepositoryProvider = gameRepositoryProvider;
        this.walletRepositoryProvider = walletRepositoryProvider;
        this.verifyAgeRepositoryProvider = verifyAgeRepositoryProvider;
        this.emergencyMessagesRepositoryProvider = emergencyMessagesRepositoryProvider;
        this.promotionsRepositoryProvider = promotionsRepositoryProvider;
        this.endpointServiceProvider = endpointServiceProvider;
        this.configSubjectProvider = configSubjectProvider;
        this.accountPageSubjectProvider = accountPageSubjectProvider;
        this.errorMapperProvider = errorMapperProvider;
        this.clubRepositoryProvider = clubRepositoryProvider;
        this.drawServiceProvider = drawService;
        this.reviewServiceProvider = reviewService;
        this.appServiceProvider = appService;
        this.hintServiceProvider = hintService;
        this.scanServiceProvider = scanService;
        this.drawDataSourceFactoryProvider = drawDataSourceFactory;
        this.abTestingServiceProvider = abTestingService;
        this.authTokenServiceProvider = authTokenService;
        this.notificationMigrationServiceProvider = notificationMigrationService;
        this.databaseServiceProvider = databaseService;
    }

    @Override
    public final Object get() {
        Object instance;
        // Providers are invoked strictly in field order before anything is constructed, so if one
        // throws, the providers after it are never called and no factory is built.
        Context contextValue = this.contextProvider.get();  //context
        Object data2 = this.sessionServiceProvider.get();   //sessionService
        Object data3 = this.featureServiceProvider.get();   //featureService
        Object data4 = this.tokenServiceProvider.get();   //tokenService
        Object data5 = this.analyticsServiceProvider.get();  //analyticsService
        Object data6 = this.notificationServiceProvider.get();  //notificationService
        Object data7 = this.preferenceServiceProvider.get();   //preferenceService
        Object data8 = this.imageServiceProvider.get();  //imageService
        Object repository1 = this.drawRepositoryProvider.get();
        Object repository2 = this.cmsRepositoryProvider.get();
        Object resultRepo = this.resultCacheRepositoryProvider.get();
        Object orderRepo = this.orderRepositoryProvider.get();
        Object subscriptionRepo = this.subscriptionRepositoryProvider.get();
        Object groupRepo = this.subscriptionGroupManagementRepositoryProvider.get();
        Object gameRepo = this.gameRepositoryProvider.get();
        Object walletRepo = this.walletRepositoryProvider.get();
        Object ageRepo = this.verifyAgeRepositoryProvider.get();
        Object emergencyRepo = this.emergencyMessagesRepositoryProvider.get();
        Object promoRepo = this.promotionsRepositoryProvider.get();
        Object endpointServiceValue = this.endpointServiceProvider.get();  //endpointService
        Object configSubjectValue = this.configSubjectProvider.get();
        Object accountPageSubjectValue = this.accountPageSubjectProvider.get();
        Object errorMapperValue = this.errorMapperProvider.get();
        Object clubRepoValue = this.clubRepositoryProvider.get();
        Object someDrawServiceValue = this.drawServiceProvider.get();
        Object reviewStoreValue = this.reviewServiceProvider.get();
        Object appServiceValue = this.appServiceProvider.get();
        Object hintServiceValue = this.hintServiceProvider.get();
        Object scanRepoValue = this.scanServiceProvider.get();
        Object drawSourceValue = this.drawDataSourceFactoryProvider.get();
        Object appConfigValue = this.abTestingServiceProvider.get();
        Object secureStorageValue = this.authTokenServiceProvider.get();
        Object migrationRepoValue = this.notificationMigrationServiceProvider.get();
        Object barcodeServiceValue = this.databaseServiceProvider.get();

        // Argument order differs from fetch order, so keep each cast next to the matching
        // parameter position. Each cast checks the runtime class, so a provider returning the
        // wrong type throws ClassCastException here, after all thirty-four providers have already
        // been called.
        instance = new AppViewModelFactory(
                contextValue,
                (DrawSource) drawSourceValue,
                (CacheConfig) clubRepoValue,
                (CmsRepository2) repository2,
                (DrawRepository) repository1,
                (CmsRepository) emergencyRepo,
                (DepositRepository) gameRepo,
                (ProductOrderRepository) orderRepo,
                (ConfigHolder) promoRepo,
                (CheckedDrawResultsStore) resultRepo,
                (DrawResultsHolder) groupRepo,
                (SubscriptionRequestFactory) subscriptionRepo,
                (LocalDepositRepository) ageRepo,
                (DepositRedirectRepository) walletRepo,
                (AppConfig) appConfigValue,
                (AnalyticsService) data5,
                (AppService) appServiceValue,
                (SecureStorage) secureStorageValue,
                (BarcodeService) barcodeServiceValue,
                (ProductRepository) someDrawServiceValue,
                (EndpointService) endpointServiceValue,
                (ConfigStore) data3,
                (HintService) hintServiceValue,
                (AccountRepository) data8,
                (MigrationRepository) migrationRepoValue,
                (SettingsStore) data6,
                (CacheStore) data7,
                (ReviewStore) reviewStoreValue,
                (ScanRepository) scanRepoValue,
                (SessionService) data2,
                (TokenService) data4,
                (ReadOnlySubject<Config>) configSubjectValue,
                (ReadOnlySubject<AccountPage>) accountPageSubjectValue,
                (ErrorMapper) errorMapperValue
        );

        // Nothing is cached: every get() call returns a newly constructed factory.
        return instance;
    }
}
