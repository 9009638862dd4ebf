/*
 * Returns the wrapped Function1's result as an RxJava map result, cast by id. Id 0 casts to
 * DrawOutcome, 1 to String and 2 to Long. Id 3, and any id above 3, cast to pl.a_2.
 */
package repository;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import nl.jalsatra.android.core.api.draw.DrawOutcome;

public final /* synthetic */ class OutcomeMapper implements io.reactivex.functions.Function {
    public final /* synthetic */ int classId;
    public final /* synthetic */ Function1 function;

    public /* synthetic */ OutcomeMapper(int i, Function1 function1) {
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
                return (DrawOutcome) function.invoke(value);
            case 1:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (java.lang.String) function.invoke(value);
            case 2:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // No widening happens here: a function that returns the Integer 5 fails this cast
                // with ClassCastException.
                return (java.lang.Long) function.invoke(value);
            case 3:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // Is the same cast as the default branch, so ids 3 and 4 return the same kind of
                // result.
                return (pl.a_2) function.invoke(value);
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (pl.a_2) function.invoke(value);
        }
    }
}
