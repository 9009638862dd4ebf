package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import nl.jalsatra.android.core.NloGlideModule;

/**
 * What Glide's annotation processor writes for the app's AppGlideModule (no processor runs in this build): Glide
 * finds this class by name when it starts and hands it its builder, so NloGlideModule's options apply to every load.
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final NloGlideModule appGlideModule = new NloGlideModule();

    public GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }
}
