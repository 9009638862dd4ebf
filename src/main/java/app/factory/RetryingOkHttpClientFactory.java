package app.factory;

import android.content.Context;

import com.google.android.gms.internal.measurement.c1_2;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import network.NetworkEventListener;
import app.di.BuildFlags;
import headers.ApiKeyUserAgentInterceptor;
import hi.h_2;
import security.CertificatePinningConfig;
import sh.a_2;

/**
 * Builds a client with no response cache, with a new instance on every get().
 */
public final class RetryingOkHttpClientFactory implements a_2 {

    public final Features module;
    public final a_2<Context> contextProvider;
    public final a_2<HttpLoggingInterceptor> loggingInterceptorProvider;
    public final a_2<ApiKeyUserAgentInterceptor> headerInterceptorProvider;

    public RetryingOkHttpClientFactory(Features module,
                                       a_2<Context> contextProvider,
                                       a_2<HttpLoggingInterceptor> loggingInterceptorProvider,
                                       a_2<ApiKeyUserAgentInterceptor> headerInterceptorProvider) {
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

        // Throws NullPointerException if the module is null, before anything is built.
        module.getClass();
        h_2.f(context, "context");
        h_2.f(loggingInterceptor, "loggingInterceptor");
        h_2.f(headerInterceptor, "headerInterceptor");

        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false)
                .addInterceptor(headerInterceptor);

        // The debug-only interceptors are added after the header interceptor, so they see requests
        // that already carry its headers. The event listener is attached only in these builds as
        // well.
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
