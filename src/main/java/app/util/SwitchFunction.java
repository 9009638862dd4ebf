/*
 * Wraps a Kotlin Function1 as an RxJava Function: each value goes through the function and the
 * result is cast as kind selects.
 */
package app.util;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind picks the cast applied to the result: 0 gives kotlin.Unit, 1 gives List, and any other value
 * gives io.reactivex.SingleSource.
 */
public final class SwitchFunction implements Function {
    public final int kind;
    public final Function1 function;

    public SwitchFunction(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object value) {
        int kind = this.kind;
        Function1 function = this.function;
        // A result of the wrong type throws ClassCastException inside apply; a null result passes
        // any of the three casts.
        switch (kind) {
            case 0:
                // The null check runs on every call, so a null function fails at the first apply
                // rather than at construction.
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (kotlin.Unit) function.invoke(value);
            case 1:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (List) function.invoke(value);
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (io.reactivex.SingleSource) function.invoke(value);
        }
    }
}
