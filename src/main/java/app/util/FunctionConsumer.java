/*
 * Adapts a Kotlin Function1 to an RxJava Consumer: each accepted value goes to the function and
 * the return value is dropped.
 */
package app.util;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionConsumer implements Consumer {
    public final Function1 function;

    public FunctionConsumer(Function1 function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object value) {
        Function1 function = this.function;
        // The check runs on every call, so a null function fails at the first accept, not at
        // construction.
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value);
    }
}
