/*
 * Builds an OkHttpClient with 15-second connect and read timeouts, OkHttp's automatic retry on
 * connection failure turned off, and an ApiKeyUserAgentInterceptor on every request. It sets no
 * cache and no authenticator; non-release builds add Chucker, the logging interceptor and a
 * NetworkEventListener, and pinning is added when CertificatePinningConfig enables it. Each get()
 * returns a newly built client.
 */
package app.factory;

import android.content.Context;

import dagger.internal.Preconditions;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import com.chuckerteam.chucker.api.ChuckerInterceptor;

import network.NetworkEventListener;
import app.di.BuildFlags;
import headers.ApiKeyUserAgentInterceptor;
import kotlin.jvm.internal.Intrinsics;
import security.CertificatePinningConfig;
import javax.inject.Provider;

public final class RetryingOkHttpClientFactory implements Provider {

    public final Features module;
    public final Provider<Context> contextProvider;
    public final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
    public final Provider<ApiKeyUserAgentInterceptor> headerInterceptorProvider;

    public RetryingOkHttpClientFactory(Features module,
                                       Provider<Context> contextProvider,
                                       Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
                                       Provider<ApiKeyUserAgentInterceptor> headerInterceptorProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.headerInterceptorProvider = headerInterceptorProvider;
    }

    @Override
    public final Object get() {
        Context context = contextProvider.get();
        HttpLoggingInterceptor loggingInterceptor = loggingInterceptorProvider.get();
        ApiKeyUserAgentInterceptor headerInterceptor = headerInterceptorProvider.get();

        // getClass() throws a NullPointerException if the module is null, after the three
        // providers have already been called.
        module.getClass();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(loggingInterceptor, "loggingInterceptor");
        Intrinsics.checkNotNullParameter(headerInterceptor, "headerInterceptor");

        // retryOnConnectionFailure(false) stops OkHttp from silently resending a request after a
        // connectivity problem, so the caller sees the failure of the first attempt and decides
        // whether to try again.
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false)
                .addInterceptor(headerInterceptor);

        // The same debug set as the authenticating client; release builds get none of the three.
        if (!BuildFlags.isRelease) {
            client.addInterceptor(new ChuckerInterceptor.Builder(context).build());
            client.addInterceptor(loggingInterceptor);
            client.eventListener(new NetworkEventListener());
        }
        // Pinning is read from CertificatePinningConfig when the client is built.
        if (CertificatePinningConfig.INSTANCE.getPinningEnabled()) {
            client.certificatePinner(CertificatePinningConfig.INSTANCE.builder().build());
        }
        OkHttpClient okHttpClient = client.build();
        // Dagger's provision check throws if the built client were null.
        Preconditions.checkNotNullFromProvides(okHttpClient);
        return okHttpClient;
    }
}
