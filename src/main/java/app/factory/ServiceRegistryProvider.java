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
import injection.ViewModelModule;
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
import sh.a_2;

/**
 * Builds a new AppViewModelFactory on every get(), asking each of the 34 providers for its value
 * each time. Nothing is cached here, so whether factories share dependencies depends on the
 * providers passed in.
 */
public final class ServiceRegistryProvider implements a_2 {
    public final ViewModelModule module;
    /**
     * Each field's type parameter, not its name, states what it supplies. For example,
     * notificationServiceProvider supplies a SettingsStore and databaseServiceProvider a
     * BarcodeService.
     */
    public final a_2<Context> contextProvider;
    public final a_2<SessionService> sessionServiceProvider;
    public final a_2<ConfigStore> featureServiceProvider;
    public final a_2<TokenService> tokenServiceProvider;
    public final a_2<AnalyticsService> analyticsServiceProvider;
    public final a_2<SettingsStore> notificationServiceProvider;
    public final a_2<CacheStore> preferenceServiceProvider;
    public final a_2<AccountRepository> imageServiceProvider;
    public final a_2<DrawRepository> drawRepositoryProvider;
    public final a_2<CmsRepository2> cmsRepositoryProvider;
    public final a_2<CheckedDrawResultsStore> resultCacheRepositoryProvider;
    public final a_2<ProductOrderRepository> orderRepositoryProvider;
    public final a_2<SubscriptionRequestFactory> subscriptionRepositoryProvider;
    public final a_2<DrawResultsHolder> subscriptionGroupManagementRepositoryProvider;
    public final a_2<DepositRepository> gameRepositoryProvider;
    public final a_2<DepositRedirectRepository> walletRepositoryProvider;
    public final a_2<LocalDepositRepository> verifyAgeRepositoryProvider;
    public final a_2<CmsRepository> emergencyMessagesRepositoryProvider;
    public final a_2<ConfigHolder> promotionsRepositoryProvider;
    public final a_2<EndpointService> endpointServiceProvider;
    public final a_2<ReadOnlySubject<Config>> configSubjectProvider;
    public final a_2<ReadOnlySubject<AccountPage>> accountPageSubjectProvider;
    public final a_2<ErrorMapper> errorMapperProvider;
    public final a_2<CacheConfig> clubRepositoryProvider;
    public final a_2<ProductRepository> drawServiceProvider;
    public final a_2<ReviewStore> reviewServiceProvider;
    public final a_2<AppService> appServiceProvider;
    public final a_2<HintService> hintServiceProvider;
    public final a_2<ScanRepository> scanServiceProvider;
    public final a_2<DrawSource> drawDataSourceFactoryProvider;
    public final a_2<AppConfig> abTestingServiceProvider;
    public final a_2<SecureStorage> authTokenServiceProvider;
    public final a_2<MigrationRepository> notificationMigrationServiceProvider;
    public final a_2<BarcodeService> databaseServiceProvider;

    /**
     * Parameters are stored by position into the field in the same place. The last ten drop the
     * Provider suffix but still fill the Provider fields. A raw a_2 passed in the wrong slot
     * compiles with an unchecked warning and fails only in get() with ClassCastException.
     */
    public ServiceRegistryProvider(ViewModelModule module, a_2<Context> contextProvider, a_2<SessionService> sessionServiceProvider,
                                    a_2<ConfigStore> featureServiceProvider, a_2<TokenService> tokenServiceProvider,
                                    a_2<AnalyticsService> analyticsServiceProvider, a_2<SettingsStore> notificationServiceProvider,
                                    a_2<CacheStore> preferenceServiceProvider, a_2<AccountRepository> imageServiceProvider,
                                    a_2<DrawRepository> drawRepositoryProvider, a_2<CmsRepository2> cmsRepositoryProvider,
                                    a_2<CheckedDrawResultsStore> resultCacheRepositoryProvider, a_2<ProductOrderRepository> orderRepositoryProvider,
                                    a_2<SubscriptionRequestFactory> subscriptionRepositoryProvider, a_2<DrawResultsHolder> subscriptionGroupManagementRepositoryProvider,
                                    a_2<DepositRepository> gameRepositoryProvider, a_2<DepositRedirectRepository> walletRepositoryProvider,
                                    a_2<LocalDepositRepository> verifyAgeRepositoryProvider, a_2<CmsRepository> emergencyMessagesRepositoryProvider,
                                    a_2<ConfigHolder> promotionsRepositoryProvider, a_2<EndpointService> endpointServiceProvider,
                                    a_2<ReadOnlySubject<Config>> configSubjectProvider, a_2<ReadOnlySubject<AccountPage>> accountPageSubjectProvider,
                                    a_2<ErrorMapper> errorMapperProvider, a_2<CacheConfig> clubRepositoryProvider,
                                    a_2<ProductRepository> drawService, a_2<ReviewStore> reviewService,
                                    a_2<AppService> appService, a_2<HintService> hintService,
                                    a_2<ScanRepository> scanService, a_2<DrawSource> drawDataSourceFactory,
                                    a_2<AppConfig> abTestingService, a_2<SecureStorage> authTokenService,
                                    a_2<MigrationRepository> notificationMigrationService, a_2<BarcodeService> databaseService) {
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
        // The providers are called in this order, which is the field order, not the order of the
        // arguments below. Reordering the constructor arguments leaves these calls unchanged.
        Context contextValue = this.contextProvider.get();  //context
        // Only the context comes back typed; every other value is held as Object and cast at the
        // constructor call below.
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
        // The ReadOnlySubject casts below check only the raw type. The Config and AccountPage type
        // arguments are erased and aren't verified here.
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

        // Arguments follow AppViewModelFactory's parameter order, which differs from the field
        // order. The cast, not the variable name, sets the type the compiler checks. Pairing a
        // variable with another cast still compiles and throws ClassCastException here at runtime.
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

        return instance;
    }
}
