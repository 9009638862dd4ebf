package app.factory;

import app.util.ConfigStore;

import android.content.Context;

import modules.AppModule;
import hi.h_2;
import sh.a_2;

/**
 * Builds a ConfigStore from the context alone, and each get() returns a new instance.
 */
public final class FeatureServiceFactory implements a_2
{
    public final AppModule module;
    public final a_2<Context> contextProvider;
    
    public FeatureServiceFactory(final AppModule module, final a_2<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }
    
    @Override
    public final Object get() {
        final Context context = this.contextProvider.get();
        this.module.getClass();
        h_2.f(context, "context");
        return new ConfigStore(context);
    }
}
