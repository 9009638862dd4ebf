/*
 * Assembles an OkHttpClient for calls that need a signed-in user: it gathers a Context, token
 * storage, a CacheStore, an EndpointService and two interceptors from providers, checks each is
 * non-null, then sets timeouts, a disk cache, a header interceptor and a TokenAuthenticator.
 * Inspection, logging and call-event hooks are added only when BuildFlags.isRelease is false, and
 * certificate pinning is applied when CertificatePinningConfig reports it enabled. Every get()
 * builds a new client with its own Cache object over the same directory.
 */
package app.factory;

import app.util.CacheStore;
import app.util.EndpointService;
import app.util.SecureStorage;

import android.content.Context;

import dagger.internal.Preconditions;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import com.chuckerteam.chucker.api.ChuckerInterceptor;

import network.NetworkEventListener;
import app.di.BuildFlags;
import headers.ApiKeyUserAgentInterceptor;
import kotlin.jvm.internal.Intrinsics;
import nl.jalsatra.android.core.api.authenticator.TokenAuthenticator;
import security.CertificatePinningConfig;
import javax.inject.Provider;

public final class AuthenticatingOkHttpClientFactory implements Provider {

    /**
     * Only checked for null through getClass() in get(); no setting of the client is read from it.
     */
    public final Features module;
    public final Provider<Context> contextProvider;
    public final Provider<SecureStorage> authTokenServiceProvider;
    public final Provider<CacheStore> preferenceServiceProvider;
    public final Provider<EndpointService> endpointServiceProvider;
    public final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
    public final Provider<ApiKeyUserAgentInterceptor> headerInterceptorProvider;

    public AuthenticatingOkHttpClientFactory(Features module,
                                             Provider<Context> contextProvider,
                                             Provider<SecureStorage> authTokenServiceProvider,
                                             Provider<CacheStore> preferenceServiceProvider,
                                             Provider<EndpointService> endpointServiceProvider,
                                             Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
                                             Provider<ApiKeyUserAgentInterceptor> headerInterceptorProvider) {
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
        // All six providers are called before any null check, so an exception from a provider
        // surfaces before the module check runs.
        Context context = contextProvider.get();
        SecureStorage authTokenService = authTokenServiceProvider.get();
        CacheStore preferenceService = preferenceServiceProvider.get();
        EndpointService endpointService = endpointServiceProvider.get();
        HttpLoggingInterceptor loggingInterceptor = loggingInterceptorProvider.get();
        ApiKeyUserAgentInterceptor headerInterceptor = headerInterceptorProvider.get();

        // getClass() throws a NullPointerException if the module is null.
        module.getClass();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(authTokenService, "authTokenService");
        Intrinsics.checkNotNullParameter(preferenceService, "preferenceService");
        Intrinsics.checkNotNullParameter(endpointService, "endpointService");
        Intrinsics.checkNotNullParameter(loggingInterceptor, "loggingInterceptor");
        Intrinsics.checkNotNullParameter(headerInterceptor, "headerInterceptor");

        File cacheDir = context.getCacheDir();
        Intrinsics.checkNotNullExpressionValue(cacheDir, "context.cacheDir");
        // Connect and read timeouts are 15 seconds. The cache lives in an authenticating_http
        // subfolder of the app cache directory, capped at 10 * 1024 * 1024 = 10,485,760 bytes (10
        // MiB). The header interceptor is added first, so the debug interceptors added after it
        // see the headers it sets. OkHttp hands responses that ask for authentication (HTTP 401)
        // to the TokenAuthenticator.
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .cache(new Cache(new File(cacheDir, "authenticating_http"), 10 * 1024 * 1024))
                .addInterceptor(headerInterceptor)
                .authenticator(new TokenAuthenticator(context, authTokenService, preferenceService, endpointService));

        // In non-release builds Chucker records traffic in-app, the logging interceptor writes
        // requests and responses, and a NetworkEventListener receives OkHttp's call events;
        // release builds get none of the three.
        if (!BuildFlags.isRelease) {
            client.addInterceptor(new ChuckerInterceptor.Builder(context).build());
            client.addInterceptor(loggingInterceptor);
            client.eventListener(new NetworkEventListener());
        }
        // Pinning is read from the shared CertificatePinningConfig singleton when the client is
        // built, so a later change does not affect clients already built.
        if (CertificatePinningConfig.INSTANCE.getPinningEnabled()) {
            client.certificatePinner(CertificatePinningConfig.INSTANCE.builder().build());
        }
        OkHttpClient okHttpClient = client.build();
        // Dagger's provision check throws if the built client were null.
        Preconditions.checkNotNullFromProvides(okHttpClient);
        return okHttpClient;
    }
}
