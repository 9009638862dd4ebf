/*
 * Creates a CmsRepository2 backed by a Retrofit-generated CmsApi. Retrofit, Context, Moshi,
 * ConfigStore and SessionService come from providers and are checked for null, then
 * retrofit.create builds the API object that is passed with the rest to the repository
 * constructor. Base URL, converters and HTTP client all come from the provided Retrofit instance;
 * none of them is set here.
 */
package app.factory;

import app.util.ConfigStore;
import app.util.SessionService;

import android.content.Context;

import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;
import nl.jalsatra.android.core.api.cms.CmsApi;

import repository.CmsRepository2;

import javax.inject.Provider;
import inject.ApiModule;
import retrofit2.Retrofit;

public final class CmsRepositoryFactory implements Provider
{
    public final ApiModule module;
    public final Provider<Retrofit> retrofitProvider;
    public final Provider<Context> contextProvider;
    public final Provider<Moshi> moshiProvider;
    public final Provider<ConfigStore> featureServiceProvider;
    public final Provider<SessionService> sessionServiceProvider;
    
    public CmsRepositoryFactory(final ApiModule module, final Provider<Retrofit> retrofitProvider, final Provider<Context> contextProvider, final Provider<Moshi> moshiProvider, final Provider<ConfigStore> featureServiceProvider, final Provider<SessionService> sessionServiceProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
        this.contextProvider = contextProvider;
        this.moshiProvider = moshiProvider;
        this.featureServiceProvider = featureServiceProvider;
        this.sessionServiceProvider = sessionServiceProvider;
    }
    
    @Override
    public final Object get() {
        final Retrofit retrofit = this.retrofitProvider.get();
        final Context context = this.contextProvider.get();
        final Moshi moshi = this.moshiProvider.get();
        final ConfigStore featureService = this.featureServiceProvider.get();
        final SessionService sessionService = this.sessionServiceProvider.get();
        // getClass() throws a NullPointerException if the module is null.
        this.module.getClass();
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Intrinsics.checkNotNullParameter(featureService, "featureService");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        // Retrofit.create returns a proxy that turns each CmsApi method call into an HTTP request
        // using this Retrofit's settings; a new proxy is made on every get().
        final Object create = retrofit.create(CmsApi.class);
        // Throws if create returned null, before the cast below runs.
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(CmsApi::class.java)");
        // The cast matches the interface passed to create, and the ConfigStore goes in where the
        // checks call it featureService.
        return new CmsRepository2((CmsApi)create, context, moshi, featureService, sessionService);
    }
}
