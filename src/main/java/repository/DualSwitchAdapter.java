/*
 * Wraps one Function1 so that it serves as both an RxJava Consumer and an RxJava Function, with an
 * id fixed at construction. accept passes the value to the function and drops the result. apply
 * returns the function's result after a cast chosen by the id. A result of the wrong type throws
 * ClassCastException from apply, which an RxJava operator reports as the stream's error.
 */
package repository;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class DualSwitchAdapter implements io.reactivex.functions.Consumer, io.reactivex.functions.Function {
    /**
     * Affects only apply, because every branch of accept does the same thing.
     */
    public final /* synthetic */ int classId;
    public final /* synthetic */ Function1 function;

    public /* synthetic */ DualSwitchAdapter(int i, Function1 function1) {
        this.classId = i;
        this.function = function1;
    }

    @Override
    public void accept(Object value) {
        // All three branches are identical, so any id, for example 7, checks that the function is
        // non-null and calls it once with the value.
        int classId = this.classId;
        Function1 function = this.function;
        switch (classId) {
            case 0:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                break;
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                break;
        }
    }

    @Override
    public Object apply(Object value) {
        int classId = this.classId;
        Function1 function = this.function;
        // For apply, id 0 casts to List, id 2 to String, and id 1 and ids above 2 to SingleSource.
        switch (classId) {
            case 0:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (List) function.invoke(value);
            case 1:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (io.reactivex.SingleSource) function.invoke(value);
            case 2:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (java.lang.String) function.invoke(value);
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (io.reactivex.SingleSource) function.invoke(value);
        }
    }
}
