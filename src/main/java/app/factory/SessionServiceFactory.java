package app.factory;

import app.account.AccountApi;
import app.account.AuthenticationApi2;
import app.util.AnalyticsService;
import app.util.CacheStore;
import app.util.EncryptionService;
import app.util.EndpointService;
import app.util.SecureStorage;
import app.util.SessionService;
import app.util.SettingsStore;

import android.content.Context;

import okhttp3.OkHttpClient;

import modules.AppModule;
import hi.h_2;
import sh.a_2;

/**
 * Builds a SessionService from nine providers, with a new instance on every get().
 */
public final class SessionServiceFactory implements a_2
{
    public final AppModule module;
    /**
     * Both client providers have the same type, so swapping them still compiles. client goes to
     * AuthenticationApi2 and nloClient goes to AccountApi.
     */
    public final a_2<OkHttpClient> clientProvider;
    public final a_2<OkHttpClient> nloClientProvider;
    public final a_2<Context> contextProvider;
    public final a_2<AnalyticsService> analyticsServiceProvider;
    public final a_2<EncryptionService> encryptionServiceProvider;
    public final a_2<SecureStorage> authTokenServiceProvider;
    public final a_2<SettingsStore> notificationServiceProvider;
    public final a_2<CacheStore> preferenceServiceProvider;
    public final a_2<EndpointService> endpointServiceProvider;
    
    public SessionServiceFactory(final AppModule module, final a_2<OkHttpClient> clientProvider, final a_2<OkHttpClient> nloClientProvider, final a_2<Context> contextProvider, final a_2<AnalyticsService> analyticsServiceProvider, final a_2<EncryptionService> encryptionServiceProvider, final a_2<SecureStorage> authTokenServiceProvider, final a_2<SettingsStore> notificationServiceProvider, final a_2<CacheStore> preferenceServiceProvider, final a_2<EndpointService> endpointServiceProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.nloClientProvider = nloClientProvider;
        this.contextProvider = contextProvider;
        this.analyticsServiceProvider = analyticsServiceProvider;
        this.encryptionServiceProvider = encryptionServiceProvider;
        this.authTokenServiceProvider = authTokenServiceProvider;
        this.notificationServiceProvider = notificationServiceProvider;
        this.preferenceServiceProvider = preferenceServiceProvider;
        this.endpointServiceProvider = endpointServiceProvider;
    }
    
    @Override
    public final Object get() {
        final OkHttpClient client = this.clientProvider.get();
        final OkHttpClient nloClient = this.nloClientProvider.get();
        final Context context = this.contextProvider.get();
        final AnalyticsService analyticsService = this.analyticsServiceProvider.get();
        final EncryptionService encryptionService = this.encryptionServiceProvider.get();
        final SecureStorage authTokenService = this.authTokenServiceProvider.get();
        final SettingsStore notificationService = this.notificationServiceProvider.get();
        final CacheStore preferenceService = this.preferenceServiceProvider.get();
        final EndpointService endpointService = this.endpointServiceProvider.get();
        // Throws NullPointerException if the module is null, before anything is built.
        this.module.getClass();
        h_2.f(client, "client");
        h_2.f(nloClient, "nloClient");
        h_2.f(context, "context");
        h_2.f(analyticsService, "analyticsService");
        h_2.f(encryptionService, "encryptionService");
        h_2.f(authTokenService, "authTokenService");
        h_2.f(notificationService, "notificationService");
        h_2.f(preferenceService, "preferenceService");
        h_2.f(endpointService, "endpointService");
        // The constructor's argument order differs from the provider order. It takes context
        // first, then the authentication API, token storage, account API, and the notification,
        // analytics, encryption and preference services.
        return new SessionService(context, new AuthenticationApi2(endpointService, client), authTokenService, new AccountApi(endpointService, nloClient), notificationService, analyticsService, encryptionService, preferenceService);
    }
}
