/*
 * Calls the wrapped Function1 with each mapped value and returns the result after the cast the id
 * selects. A cast checks only the runtime type, so ids 0 and 1 act the same. A null result passes
 * every cast unchanged.
 */
package repository;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Returns function's result cast by classId: ids 0 and 1 to SingleSource, id 2 to Pair, and any
 * other id to List.
 */
public final /* synthetic */ class SwitchMapper implements io.reactivex.functions.Function {
    public final /* synthetic */ int classId;
    public final /* synthetic */ Function1 function;

    public /* synthetic */ SwitchMapper(int i, Function1 function1) {
        this.classId = i;
        this.function = function1;
    }

    @Override
    public final Object apply(Object value) {
        int classId = this.classId;
        Function1 function = this.function;
        // Id 2 with a function that returns a List fails the Pair cast with ClassCastException.
        switch (classId) {
            case 0:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (io.reactivex.SingleSource) function.invoke(value);
            case 1:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (io.reactivex.SingleSource) function.invoke(value);
            case 2:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (kotlin.Pair) function.invoke(value);
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (List) function.invoke(value);
        }
    }
}
