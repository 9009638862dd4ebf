package app.factory;

import app.util.CacheStore;
import app.util.EndpointService;
import app.util.SecureStorage;

import android.content.Context;

import com.google.android.gms.internal.measurement.c1_2;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import network.NetworkEventListener;
import app.di.BuildFlags;
import headers.ApiKeyUserAgentInterceptor;
import hi.h_2;
import nl.jalsatra.android.core.api.authenticator.TokenAuthenticator;
import security.CertificatePinningConfig;
import sh.a_2;

/**
 * Builds a cached client that answers authentication challenges through TokenAuthenticator, with a
 * new client on every get().
 */
public final class AuthenticatingOkHttpClientFactory implements a_2 {

    public final Features module;
    public final a_2<Context> contextProvider;
    public final a_2<SecureStorage> authTokenServiceProvider;
    public final a_2<CacheStore> preferenceServiceProvider;
    public final a_2<EndpointService> endpointServiceProvider;
    public final a_2<HttpLoggingInterceptor> loggingInterceptorProvider;
    public final a_2<ApiKeyUserAgentInterceptor> headerInterceptorProvider;

    public AuthenticatingOkHttpClientFactory(Features module,
                                             a_2<Context> contextProvider,
                                             a_2<SecureStorage> authTokenServiceProvider,
                                             a_2<CacheStore> preferenceServiceProvider,
                                             a_2<EndpointService> endpointServiceProvider,
                                             a_2<HttpLoggingInterceptor> loggingInterceptorProvider,
                                             a_2<ApiKeyUserAgentInterceptor> headerInterceptorProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.authTokenServiceProvider = authTokenServiceProvider;
        this.preferenceServiceProvider = preferenceServiceProvider;
        this.endpointServiceProvider = endpointServiceProvider;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.headerInterceptorProvider = headerInterceptorProvider;
    }

    @Override
    public final Object get() {
        Context context = contextProvider.get();
        SecureStorage authTokenService = authTokenServiceProvider.get();
        CacheStore preferenceService = preferenceServiceProvider.get();
        EndpointService endpointService = endpointServiceProvider.get();
        HttpLoggingInterceptor loggingInterceptor = loggingInterceptorProvider.get();
        ApiKeyUserAgentInterceptor headerInterceptor = headerInterceptorProvider.get();

        // Throws NullPointerException if the module is null, before anything is built.
        module.getClass();
        h_2.f(context, "context");
        h_2.f(authTokenService, "authTokenService");
        h_2.f(preferenceService, "preferenceService");
        h_2.f(endpointService, "endpointService");
        h_2.f(loggingInterceptor, "loggingInterceptor");
        h_2.f(headerInterceptor, "headerInterceptor");

        File cacheDir = context.getCacheDir();
        h_2.e(cacheDir, "context.cacheDir");
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .cache(new Cache(cacheDir, 10 * 1024 * 1024))
                .addInterceptor(headerInterceptor)
                .authenticator(new TokenAuthenticator(context, authTokenService, preferenceService, endpointService));

        // Non-release builds add interceptors after the header interceptor, so logging sees the
        // final headers, and they also attach an event listener.
        if (!BuildFlags.isRelease) {
            client.addInterceptor(new v7.a_2.a_3(context).a());
            client.addInterceptor(loggingInterceptor);
            client.eventListener(new NetworkEventListener());
        }
        // No pinner is set unless pinning is enabled.
        if (CertificatePinningConfig.INSTANCE.getPinningEnabled()) {
            client.certificatePinner(CertificatePinningConfig.INSTANCE.builder().build());
        }
        OkHttpClient okHttpClient = client.build();
        c1_2.z(okHttpClient);
        return okHttpClient;
    }
}
