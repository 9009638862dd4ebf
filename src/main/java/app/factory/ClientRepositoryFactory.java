/*
 * Builds a repository.DrawRepository on top of a draw API chosen at call time: when the
 * USE_MOCK_DATA flag resolves true a FakeDrawApi is used, otherwise an app.draw.DrawRepository.
 * Both implementations take the same EndpointService and OkHttpClient, and the outer repository
 * also receives the FileLoadService.
 */
package app.factory;

import app.draw.FakeDrawApi;
import app.util.EndpointService;
import app.util.FileLoadService;
import behavior.flags.BehaviorResolver;
import behavior.flags.GlobalFlag;

import java.util.ArrayList;

import okhttp3.OkHttpClient;

import inject.ApiModule;

import repository.DrawRepository;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class ClientRepositoryFactory implements Provider
{
    public final ApiModule module;
    public final Provider<OkHttpClient> clientProvider;
    public final Provider<EndpointService> endpointServiceProvider;
    public final Provider<FileLoadService> fileLoadServiceProvider;
    
    public ClientRepositoryFactory(final ApiModule module, final Provider<OkHttpClient> clientProvider, final Provider<EndpointService> endpointServiceProvider, final Provider<FileLoadService> fileLoadServiceProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.endpointServiceProvider = endpointServiceProvider;
        this.fileLoadServiceProvider = fileLoadServiceProvider;
    }
    
    @Override
    public final Object get() {
        final OkHttpClient client = this.clientProvider.get();
        final EndpointService endpointService = this.endpointServiceProvider.get();
        final FileLoadService fileLoadService = this.fileLoadServiceProvider.get();
        // getClass() throws a NullPointerException for a null module, after all three providers
        // have already been called.
        this.module.getClass();
        Intrinsics.checkNotNullParameter(client, "client");
        Intrinsics.checkNotNullParameter(endpointService, "endpointService");
        Intrinsics.checkNotNullParameter(fileLoadService, "fileLoadService");
        // Loads the flag registry before a flag is resolved.
        final ArrayList flags = BehaviorResolver.sources;
        // Declared as app.draw.DrawRepository so a FakeDrawApi can be assigned too; the full name
        // keeps it apart from the imported repository.DrawRepository.
        app.draw.DrawRepository drawApi;
        // The flag is resolved on each get(), so a repository built after the flag changes gets
        // the other API while ones already built keep theirs.
        if (BehaviorResolver.resolveFlag(GlobalFlag.USE_MOCK_DATA)) {
            drawApi = new FakeDrawApi(endpointService, client);
        }
        else {
            drawApi = new app.draw.DrawRepository(endpointService, client);
        }
        // The outer repository receives the chosen API plus the same EndpointService instance that
        // API was built with.
        return new DrawRepository(drawApi, endpointService, fileLoadService);
    }
}
