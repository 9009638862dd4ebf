/*
 * Immutable pair of a DelegatingOptions builder and the config it was created from; createBuilder
 * passes one to that config's b method.
 */
package app.camera.control;

import d0.a0_2;

public final class ConfigPair {
    public final DelegatingOptions.Builder configBuilder;
    public final a0_2 options;

    public ConfigPair(DelegatingOptions.Builder builder, a0_2 options) {
        this.configBuilder = builder;
        this.options = options;
    }
}
