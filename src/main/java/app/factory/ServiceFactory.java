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
import hi.h_2;
import sh.a_2;

/**
 * Builds a ConfigHolder when switchId is 0 and a SettingsStore for any other value.
 */
public final class ServiceFactory implements a_2
{
    public final Object module;
    public final a_2 clientProvider;
    public final a_2 endpointServiceProvider;
    public final int switchId;
    
    public ServiceFactory(final Object module, final a_2 clientProvider, final a_2 endpointServiceProvider, final int switchId) {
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
                // Throws NullPointerException if the module is null, before anything is built.
                apiModule.getClass();
                h_2.f((Object)client, "client");
                h_2.f((Object)endpointService, "endpointService");
                return new ConfigHolder(new PromotionRepository(client, endpointService));
            }
            // Provider slots are reused here: the module must be an AppModule, clientProvider must
            // yield a Context and endpointServiceProvider a CacheStore.
            default: {
                final AppModule appModule = (AppModule)this.module;
                final Context context = (Context)this.clientProvider.get();
                final CacheStore preferenceService = (CacheStore)this.endpointServiceProvider.get();
                appModule.getClass();
                h_2.f((Object)context, "context");
                h_2.f((Object)preferenceService, "preferenceService");
                return new SettingsStore(context, preferenceService);
            }
        }
    }
}
