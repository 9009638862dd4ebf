/*
 * Builds a ConfigService from five collaborators: a CmsConfigRepository, a CacheStore, a
 * FileLoadService, an EndpointService and a ConfigStore. The factory adds no logic of its own
 * beyond pulling each from its provider, confirming that the AppModule and every value are
 * non-null, and passing them to the constructor in that order. The ConfigStore it takes is the
 * type that FeatureServiceFactory constructs.
 */
package app.factory;

import app.util.CacheStore;
import app.util.ConfigStore;
import app.util.EndpointService;
import app.util.FileLoadService;

import nl.jalsatra.android.core.data.service.ConfigService;

import repository.CmsConfigRepository;
import modules.AppModule;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class ConfigServiceFactory implements Provider
{
    public final AppModule module;
    public final Provider<CmsConfigRepository> configRepositoryProvider;
    public final Provider<CacheStore> preferenceServiceProvider;
    public final Provider<FileLoadService> fileLoadServiceProvider;
    public final Provider<EndpointService> endpointServiceProvider;
    public final Provider<ConfigStore> featureServiceProvider;
    
    public ConfigServiceFactory(final AppModule module, final Provider<CmsConfigRepository> configRepositoryProvider, final Provider<CacheStore> preferenceServiceProvider, final Provider<FileLoadService> fileLoadServiceProvider, final Provider<EndpointService> endpointServiceProvider, final Provider<ConfigStore> featureServiceProvider) {
        this.module = module;
        this.configRepositoryProvider = configRepositoryProvider;
        this.preferenceServiceProvider = preferenceServiceProvider;
        this.fileLoadServiceProvider = fileLoadServiceProvider;
        this.endpointServiceProvider = endpointServiceProvider;
        this.featureServiceProvider = featureServiceProvider;
    }
    
    @Override
    public final Object get() {
        // Providers are called before any checks, so one that throws stops the build before the
        // null checks run.
        final CmsConfigRepository configRepository = this.configRepositoryProvider.get();
        final CacheStore preferenceService = this.preferenceServiceProvider.get();
        final FileLoadService fileLoadService = this.fileLoadServiceProvider.get();
        final EndpointService endpointService = this.endpointServiceProvider.get();
        final ConfigStore featureService = this.featureServiceProvider.get();
        // getClass() throws a NullPointerException if the module is null.
        this.module.getClass();
        // The names in these checks, such as preferenceService and featureService, differ from the
        // types CacheStore and ConfigStore; they are what a failure message shows.
        Intrinsics.checkNotNullParameter(configRepository, "configRepository");
        Intrinsics.checkNotNullParameter(preferenceService, "preferenceService");
        Intrinsics.checkNotNullParameter(fileLoadService, "fileLoadService");
        Intrinsics.checkNotNullParameter(endpointService, "endpointService");
        Intrinsics.checkNotNullParameter(featureService, "featureService");
        // Returns a new ConfigService on every call.
        return new ConfigService(configRepository, preferenceService, fileLoadService, endpointService, featureService);
    }
}
