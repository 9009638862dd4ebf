package repository;

import nl.jalsatra.android.core.data.service.ConfigService;

/**
 * Consumer that passes each value to the ConfigHandler given at construction. Unlike its siblings,
 * it has no classId branching.
 */
public final /* synthetic */ class FunctionConsumer implements io.reactivex.functions.Consumer {
    public final /* synthetic */ gi.l_2 function;

    public /* synthetic */ FunctionConsumer(ConfigService.ConfigHandler configHandler) {
        this.function = configHandler;
    }

    @Override
    public final void accept(Object value) {
        gi.l_2 function = this.function;
        hi.h_2.f(function, "$tmp0");
        function.invoke(value);
    }
}
