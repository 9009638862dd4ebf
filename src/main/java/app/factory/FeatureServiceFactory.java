/*
 * Creates a ConfigStore from the Context the provider supplies, after checking that the AppModule
 * and the Context are non-null; every get() returns a new ConfigStore.
 */
package app.factory;

import app.util.ConfigStore;

import android.content.Context;

import modules.AppModule;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class FeatureServiceFactory implements Provider
{
    public final AppModule module;
    public final Provider<Context> contextProvider;
    
    public FeatureServiceFactory(final AppModule module, final Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }
    
    @Override
    public final Object get() {
        final Context context = this.contextProvider.get();
        this.module.getClass();
        Intrinsics.checkNotNullParameter(context, "context");
        return new ConfigStore(context);
    }
}
