/*
 * Adapts a Kotlin Function1 to an RxJava Consumer, dropping the function's return value; a null
 * function fails at the first accept.
 */
package app.util;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ValueConsumer implements Consumer {
    public final Function1 function;

    public ValueConsumer(Function1 function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object value) {
        Function1 function = this.function;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value);
    }
}
