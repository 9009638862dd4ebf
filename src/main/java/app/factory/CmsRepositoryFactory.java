package app.factory;

import app.util.ConfigStore;
import app.util.SessionService;

import android.content.Context;

import com.squareup.moshi.Moshi;

import hi.h_2;
import nl.jalsatra.android.core.api.cms.CmsApi;

import repository.CmsRepository2;

import sh.a_2;
import inject.ApiModule;
import app.network.call.d0_2;

/**
 * Builds a CmsRepository2 from five providers, with a new repository on every get().
 */
public final class CmsRepositoryFactory implements a_2
{
    public final ApiModule module;
    public final a_2<d0_2> retrofitProvider;
    public final a_2<Context> contextProvider;
    public final a_2<Moshi> moshiProvider;
    public final a_2<ConfigStore> featureServiceProvider;
    public final a_2<SessionService> sessionServiceProvider;
    
    public CmsRepositoryFactory(final ApiModule module, final a_2<d0_2> retrofitProvider, final a_2<Context> contextProvider, final a_2<Moshi> moshiProvider, final a_2<ConfigStore> featureServiceProvider, final a_2<SessionService> sessionServiceProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
        this.contextProvider = contextProvider;
        this.moshiProvider = moshiProvider;
        this.featureServiceProvider = featureServiceProvider;
        this.sessionServiceProvider = sessionServiceProvider;
    }
    
    @Override
    public final Object get() {
        final d0_2 retrofit = this.retrofitProvider.get();
        final Context context = this.contextProvider.get();
        final Moshi moshi = this.moshiProvider.get();
        final ConfigStore featureService = this.featureServiceProvider.get();
        final SessionService sessionService = this.sessionServiceProvider.get();
        // Throws NullPointerException if the module is null; the module is used for nothing else.
        this.module.getClass();
        h_2.f(retrofit, "retrofit");
        h_2.f(context, "context");
        h_2.f(moshi, "moshi");
        h_2.f(featureService, "featureService");
        h_2.f(sessionService, "sessionService");
        // The result is cast to CmsApi below, and any other type fails with ClassCastException at
        // that cast.
        final Object create = retrofit.b();
        h_2.e(create, "retrofit.create(CmsApi::class.java)");
        return new CmsRepository2((CmsApi)create, context, moshi, featureService, sessionService);
    }
}
