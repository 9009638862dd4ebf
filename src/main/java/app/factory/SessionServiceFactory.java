/*
 * Assembles a SessionService from nine provided dependencies. Two OkHttpClient providers feed two
 * different APIs: the client from clientProvider backs an AuthenticationApi2 and the one from
 * nloClientProvider backs an AccountApi, both built with the same EndpointService. The other
 * dependencies, a Context, analytics, encryption, token storage, a SettingsStore and a CacheStore,
 * go straight to the SessionService constructor. Every get() creates new API objects and a new
 * SessionService.
 */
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
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class SessionServiceFactory implements Provider
{
    public final AppModule module;
    public final Provider<OkHttpClient> clientProvider;
    /**
     * Supplies the client for AccountApi while clientProvider supplies the one for
     * AuthenticationApi2; both are OkHttpClient, so swapping them at construction compiles but
     * changes which client each API uses.
     */
    public final Provider<OkHttpClient> nloClientProvider;
    public final Provider<Context> contextProvider;
    public final Provider<AnalyticsService> analyticsServiceProvider;
    public final Provider<EncryptionService> encryptionServiceProvider;
    public final Provider<SecureStorage> authTokenServiceProvider;
    /**
     * Typed SettingsStore but named notificationService in the checks and in the constructor call.
     */
    public final Provider<SettingsStore> notificationServiceProvider;
    public final Provider<CacheStore> preferenceServiceProvider;
    public final Provider<EndpointService> endpointServiceProvider;
    
    public SessionServiceFactory(final AppModule module, final Provider<OkHttpClient> clientProvider, final Provider<OkHttpClient> nloClientProvider, final Provider<Context> contextProvider, final Provider<AnalyticsService> analyticsServiceProvider, final Provider<EncryptionService> encryptionServiceProvider, final Provider<SecureStorage> authTokenServiceProvider, final Provider<SettingsStore> notificationServiceProvider, final Provider<CacheStore> preferenceServiceProvider, final Provider<EndpointService> endpointServiceProvider) {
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
        // All nine providers are called in field order before any null check runs.
        final OkHttpClient client = this.clientProvider.get();
        final OkHttpClient nloClient = this.nloClientProvider.get();
        final Context context = this.contextProvider.get();
        final AnalyticsService analyticsService = this.analyticsServiceProvider.get();
        final EncryptionService encryptionService = this.encryptionServiceProvider.get();
        final SecureStorage authTokenService = this.authTokenServiceProvider.get();
        final SettingsStore notificationService = this.notificationServiceProvider.get();
        final CacheStore preferenceService = this.preferenceServiceProvider.get();
        final EndpointService endpointService = this.endpointServiceProvider.get();
        // getClass() throws a NullPointerException if the module is null.
        this.module.getClass();
        Intrinsics.checkNotNullParameter(client, "client");
        Intrinsics.checkNotNullParameter(nloClient, "nloClient");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(analyticsService, "analyticsService");
        Intrinsics.checkNotNullParameter(encryptionService, "encryptionService");
        Intrinsics.checkNotNullParameter(authTokenService, "authTokenService");
        Intrinsics.checkNotNullParameter(notificationService, "notificationService");
        Intrinsics.checkNotNullParameter(preferenceService, "preferenceService");
        Intrinsics.checkNotNullParameter(endpointService, "endpointService");
        // Constructor order is context, authentication API, token storage, account API, settings
        // store, analytics, encryption, cache store; the EndpointService reaches the session only
        // through the two APIs.
        return new SessionService(context, new AuthenticationApi2(endpointService, client), authTokenService, new AccountApi(endpointService, nloClient), notificationService, analyticsService, encryptionService, preferenceService);
    }
}
