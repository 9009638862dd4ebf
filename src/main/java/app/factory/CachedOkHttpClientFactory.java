/*
 * Builds one of two OkHttpClient variants chosen by switchId. With 0 the module is an HttpFactory
 * and the client gets a 10 MiB response cache in the app cache directory plus a
 * ConfigHeaderInterceptor; with any other value the module is a Features and the client has no
 * cache and uses a SubscriptionKeyInterceptor instead. Both share 15-second timeouts, Chucker and
 * logging interceptors in non-release builds, and pinning when CertificatePinningConfig enables
 * it. get() delegates to createClient(), which repeats the switch.
 */
package app.factory;

import android.content.Context;

import dagger.internal.Preconditions;

import java.io.File;
import java.util.concurrent.TimeUnit;

import app.di.BuildFlags;
import app.util.EndpointService;
import headers.ConfigHeaderInterceptor;
import headers.SubscriptionKeyInterceptor;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import com.chuckerteam.chucker.api.ChuckerInterceptor;
import security.CertificatePinningConfig;
import javax.inject.Provider;

public final class CachedOkHttpClientFactory implements Provider {
    /**
     * An HttpFactory when switchId is 0 and a Features otherwise; the cast in createClient() fails
     * with a ClassCastException on any other pairing.
     */
    public final Object module;
    public final Provider contextProvider;
    public final Provider interceptorProvider;
    public final Provider endpointServiceProvider;
    /**
     * 0 selects the cached ConfigHeaderInterceptor client; every other value, negatives included,
     * selects the uncached SubscriptionKeyInterceptor client.
     */
    public final int switchId;

    public CachedOkHttpClientFactory(final Object module, final Provider contextProvider, final Provider interceptorProvider, final Provider endpointServiceProvider, final int switchId) {
        this.switchId = switchId;
        this.module = module;
        this.contextProvider = contextProvider;
        this.interceptorProvider = interceptorProvider;
        this.endpointServiceProvider = endpointServiceProvider;
    }

    @Override
    public final Object get() {
        // Both arms call createClient(), which does the actual branching on switchId.
        switch (this.switchId) {
            case 0:
                return this.createClient();
            default:
                return this.createClient();
        }
    }

    public final OkHttpClient createClient() {
        switch (this.switchId) {
            case 0: {
                final HttpFactory cacheModule = (HttpFactory)this.module;
                // In both branches contextProvider yields a Context, interceptorProvider an
                // HttpLoggingInterceptor and endpointServiceProvider an EndpointService; only the
                // module type differs.
                final Context context = (Context)this.contextProvider.get();
                final HttpLoggingInterceptor loggingInterceptor = (HttpLoggingInterceptor)this.interceptorProvider.get();
                final EndpointService endpointService = (EndpointService)this.endpointServiceProvider.get();
                // getClass() throws a NullPointerException if the module is null; the module is
                // not read otherwise.
                cacheModule.getClass();
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(loggingInterceptor, "loggingInterceptor");
                Intrinsics.checkNotNullParameter(endpointService, "endpointService");
                final OkHttpClient.Builder client = new OkHttpClient.Builder().connectTimeout(15L, TimeUnit.SECONDS).readTimeout(15L, TimeUnit.SECONDS);
                final File cacheDir = context.getCacheDir();
                Intrinsics.checkNotNullExpressionValue(cacheDir, "context.cacheDir");
                // 10485760 bytes is 10 * 1024 * 1024, that is 10 MiB; the cache sits directly in
                // the app cache directory rather than in a subfolder.
                final Cache cache = new Cache(cacheDir, 10485760L);
                // ConfigHeaderInterceptor is added before the debug interceptors, so logging shows
                // the headers it adds.
                final OkHttpClient.Builder addInterceptor = client.cache(cache).addInterceptor(new ConfigHeaderInterceptor(endpointService));
                // Chucker and the logging interceptor are added only in non-release builds; unlike
                // the authenticating and retrying clients, no NetworkEventListener is set.
                if (!BuildFlags.isRelease) {
                    addInterceptor.addInterceptor(new ChuckerInterceptor.Builder(context).build());
                    addInterceptor.addInterceptor(loggingInterceptor);
                }
                if (CertificatePinningConfig.INSTANCE.getPinningEnabled()) {
                    addInterceptor.certificatePinner(CertificatePinningConfig.INSTANCE.builder().build());
                }
                final OkHttpClient build = addInterceptor.build();
                // Dagger's provision check throws if build() produced null.
                Preconditions.checkNotNullFromProvides(build);
                return build;
            }
            default: {
                final Features features = (Features)this.module;
                final Context context2 = (Context)this.contextProvider.get();
                final HttpLoggingInterceptor loggingInterceptor2 = (HttpLoggingInterceptor)this.interceptorProvider.get();
                final EndpointService endpointService2 = (EndpointService)this.endpointServiceProvider.get();
                features.getClass();
                Intrinsics.checkNotNullParameter(context2, "context");
                Intrinsics.checkNotNullParameter(loggingInterceptor2, "loggingInterceptor");
                Intrinsics.checkNotNullParameter(endpointService2, "endpointService");
                // This variant sets no response cache, and the SubscriptionKeyInterceptor takes
                // the place of the ConfigHeaderInterceptor used in branch 0.
                final OkHttpClient.Builder client2 = new OkHttpClient.Builder().connectTimeout(15L, TimeUnit.SECONDS).readTimeout(15L, TimeUnit.SECONDS).addInterceptor(new SubscriptionKeyInterceptor(endpointService2));
                if (!BuildFlags.isRelease) {
                    client2.addInterceptor(new ChuckerInterceptor.Builder(context2).build());
                    client2.addInterceptor(loggingInterceptor2);
                }
                // Pinning follows CertificatePinningConfig at build time, the same as in branch 0.
                if (CertificatePinningConfig.INSTANCE.getPinningEnabled()) {
                    client2.certificatePinner(CertificatePinningConfig.INSTANCE.builder().build());
                }
                final OkHttpClient build2 = client2.build();
                Preconditions.checkNotNullFromProvides(build2);
                return build2;
            }
        }
    }
}
