/*
 * Wraps an a0_2 config and forwards every read to it through a(), adding no behaviour of its own.
 * The nested builder starts from w0_2.y(), passes itself and the source config to that config's b
 * method, and build wraps the result of a1_2.x applied to its builder field.
 */
package app.camera.control;

import c0.y_2;

import d0.a0_2;
import d0.a1_2;
import d0.g1_2;
import d0.v0_2;
import d0.w0_2;

import java.util.Set;

public class DelegatingOptions implements g1_2 {
    public final a0_2 config;

    public DelegatingOptions(a0_2 config) {
        this.config = config;
    }

    @Override
    public final a0_2 a() {
        return this.config;
    }

    @Override
    public final void b(ConfigPair configPair) {
        a().b(configPair);
    }

    @Override
    public final Object d(a0_2.a_2 option) {
        return a().d(option);
    }

    /**
     * The option is cast to d0.b_2 before forwarding, so an option of any other a0_2.a_2 type
     * throws ClassCastException.
     */
    @Override
    public final boolean g(a0_2.a_2 option) {
        return a().g((d0.b_2) option);
    }

    @Override
    public final Set h() {
        return a().h();
    }

    @Override
    public final a0_2.b_2 l(a0_2.a_2 option) {
        return a().l(option);
    }

    @Override
    public final Object o(a0_2.a_2 option, Object fallback) {
        return a().o(option, fallback);
    }

    @Override
    public final Object u(a0_2.a_2 option, a0_2.b_2 level) {
        return a().u(option, level);
    }

    @Override
    public final Set w(a0_2.a_2 option) {
        return a().w(option);
    }

    public static final class Builder implements y_2<DelegatingOptions> {
        public final w0_2 builder = w0_2.y();

        /**
         * The builder exists before config.b runs, and whatever b does with the ConfigPair happens
         * before createBuilder returns.
         */
        public static Builder createBuilder(a0_2 config) {
            Builder result = new Builder();
            config.b(new ConfigPair(result, config));
            return result;
        }

        /**
         * Each call creates a new DelegatingOptions around a fresh result of a1_2.x for the
         * builder field.
         */
        public final DelegatingOptions build() {
            return new DelegatingOptions(a1_2.x(this.builder));
        }

        @Override
        public final v0_2 a() {
            throw null;
        }
    }
}
