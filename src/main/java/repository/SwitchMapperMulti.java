/*
 * Calls the wrapped Function1 with each mapped value and returns its result, cast to the type for
 * the id. Ids 0 and 3 return the same kind of result. A result of the wrong type throws
 * ClassCastException.
 */
package repository;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Casts function's result by classId: ids 0 and 3 to List, id 1 to SingleSource, id 2 to
 * HomeDraws, and any other id to pl.a_2.
 */
public final /* synthetic */ class SwitchMapperMulti implements io.reactivex.functions.Function {
    public final /* synthetic */ int classId;
    public final /* synthetic */ Function1 function;

    public /* synthetic */ SwitchMapperMulti(int i, Function1 function1) {
        this.classId = i;
        this.function = function1;
    }

    @Override
    public final Object apply(Object value) {
        int classId = this.classId;
        Function1 function = this.function;
        switch (classId) {
            case 0:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (List) function.invoke(value);
            case 1:
                // Only this branch skips the null check, so a null function with id 1 fails with a
                // NullPointerException from invoke, not from checkNotNullParameter.
                return (io.reactivex.SingleSource) function.invoke(value);
            case 2:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (app.callbacks.HomeDraws) function.invoke(value);
            case 3:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (List) function.invoke(value);
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (pl.a_2) function.invoke(value);
        }
    }
}
