/*
 * Builds either a ConfigHolder wrapping a PromotionRepository (switchId 0) or a SettingsStore (any
 * other value). The two provider fields change meaning with switchId: for 0 they yield an
 * OkHttpClient and an EndpointService, otherwise a Context and a CacheStore, and the module is an
 * ApiModule or an AppModule respectively; a mismatch fails with a ClassCastException.
 */
package app.factory;

import app.util.CacheStore;
import app.util.EndpointService;
import app.util.SettingsStore;

import android.content.Context;

import okhttp3.OkHttpClient;

import repository.ConfigHolder;
import app.promotions.PromotionRepository;
import inject.ApiModule;
import modules.AppModule;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class ServiceFactory implements Provider
{
    public final Object module;
    public final Provider clientProvider;
    public final Provider endpointServiceProvider;
    /**
     * 0 selects the ConfigHolder branch; every other value selects the SettingsStore branch.
     */
    public final int switchId;
    
    public ServiceFactory(final Object module, final Provider clientProvider, final Provider endpointServiceProvider, final int switchId) {
        this.switchId = switchId;
        this.module = module;
        this.clientProvider = clientProvider;
        this.endpointServiceProvider = endpointServiceProvider;
    }
    
    @Override
    public final Object get() {
        switch (this.switchId) {
            case 0: {
                final ApiModule apiModule = (ApiModule)this.module;
                final OkHttpClient client = (OkHttpClient)this.clientProvider.get();
                final EndpointService endpointService = (EndpointService)this.endpointServiceProvider.get();
                // getClass() throws a NullPointerException if the module is null.
                apiModule.getClass();
                Intrinsics.checkNotNullParameter((Object)client, "client");
                Intrinsics.checkNotNullParameter((Object)endpointService, "endpointService");
                // PromotionRepository takes the client first and the endpoint service second, the
                // reverse of the (endpointService, client) order the API classes in the other
                // factories use.
                return new ConfigHolder(new PromotionRepository(client, endpointService));
            }
            default: {
                final AppModule appModule = (AppModule)this.module;
                final Context context = (Context)this.clientProvider.get();
                final CacheStore preferenceService = (CacheStore)this.endpointServiceProvider.get();
                appModule.getClass();
                Intrinsics.checkNotNullParameter((Object)context, "context");
                Intrinsics.checkNotNullParameter((Object)preferenceService, "preferenceService");
                // Returns a new SettingsStore on each call; SessionServiceFactory consumes this
                // type as its notificationService.
                return new SettingsStore(context, preferenceService);
            }
        }
    }
}
