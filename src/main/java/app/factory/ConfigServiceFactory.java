package app.factory;

import app.util.CacheStore;
import app.util.ConfigStore;
import app.util.EndpointService;
import app.util.FileLoadService;

import nl.jalsatra.android.core.data.service.ConfigService;

import repository.CmsConfigRepository;
import modules.AppModule;
import hi.h_2;
import sh.a_2;

/**
 * Builds a ConfigService from five providers. All five are read on every get(), so each call
 * yields a new service.
 */
public final class ConfigServiceFactory implements a_2
{
    public final AppModule module;
    public final a_2<CmsConfigRepository> configRepositoryProvider;
    public final a_2<CacheStore> preferenceServiceProvider;
    public final a_2<FileLoadService> fileLoadServiceProvider;
    public final a_2<EndpointService> endpointServiceProvider;
    public final a_2<ConfigStore> featureServiceProvider;
    
    public ConfigServiceFactory(final AppModule module, final a_2<CmsConfigRepository> configRepositoryProvider, final a_2<CacheStore> preferenceServiceProvider, final a_2<FileLoadService> fileLoadServiceProvider, final a_2<EndpointService> endpointServiceProvider, final a_2<ConfigStore> featureServiceProvider) {
        this.module = module;
        this.configRepositoryProvider = configRepositoryProvider;
        this.preferenceServiceProvider = preferenceServiceProvider;
        this.fileLoadServiceProvider = fileLoadServiceProvider;
        this.endpointServiceProvider = endpointServiceProvider;
        this.featureServiceProvider = featureServiceProvider;
    }
    
    @Override
    public final Object get() {
        final CmsConfigRepository configRepository = this.configRepositoryProvider.get();
        final CacheStore preferenceService = this.preferenceServiceProvider.get();
        final FileLoadService fileLoadService = this.fileLoadServiceProvider.get();
        final EndpointService endpointService = this.endpointServiceProvider.get();
        final ConfigStore featureService = this.featureServiceProvider.get();
        // Throws NullPointerException if the module is null, before anything is built; the module
        // is used for nothing else.
        this.module.getClass();
        h_2.f(configRepository, "configRepository");
        h_2.f(preferenceService, "preferenceService");
        h_2.f(fileLoadService, "fileLoadService");
        h_2.f(endpointService, "endpointService");
        h_2.f(featureService, "featureService");
        // The arguments follow the same order as the providers were read.
        return new ConfigService(configRepository, preferenceService, fileLoadService, endpointService, featureService);
    }
}
