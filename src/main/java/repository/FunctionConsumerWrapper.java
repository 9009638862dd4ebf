/*
 * Adapts any Function1 into an RxJava Consumer. Each value given to accept goes to the function
 * once, and its result is dropped.
 */
package repository;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class FunctionConsumerWrapper implements io.reactivex.functions.Consumer {
    public final /* synthetic */ Function1 function;

    public /* synthetic */ FunctionConsumerWrapper(Function1 configErrorLogger) {
        this.function = configErrorLogger;
    }

    @Override
    public final void accept(Object value) {
        Function1 function = this.function;
        // Checks the function for null on every call, not only at construction.
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value);
    }
}
