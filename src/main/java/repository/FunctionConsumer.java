/*
 * Adapts a ConfigService.ConfigHandler, stored as a Function1, into an RxJava Consumer. Each
 * emitted value is passed to the handler once, and its return value is dropped.
 */
package repository;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import nl.jalsatra.android.core.data.service.ConfigService;

public final /* synthetic */ class FunctionConsumer implements io.reactivex.functions.Consumer {
    public final /* synthetic */ Function1 function;

    public /* synthetic */ FunctionConsumer(ConfigService.ConfigHandler configHandler) {
        this.function = configHandler;
    }

    @Override
    public final void accept(Object value) {
        Function1 function = this.function;
        // Fails before the call if the stored function is null.
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value);
    }
}
