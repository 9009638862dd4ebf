/*
 * Calls one Function1 in two roles. apply returns the function's result cast by id: HomeDraws,
 * MyProductOrdersResult, Boolean, or SingleSource. test ignores the id and unboxes the result as a
 * Boolean to decide whether a value passes the filter.
 */
package repository;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serves as both Function and Predicate over one function. There is no case 3, so id 3 and ids
 * above 5 take the default SingleSource cast.
 */
public final /* synthetic */ class SwitchPredicate implements io.reactivex.functions.Function, io.reactivex.functions.Predicate {
    /**
     * Changes only apply, never test.
     */
    public final /* synthetic */ int classId;
    public final /* synthetic */ Function1 function;

    public /* synthetic */ SwitchPredicate(int i, Function1 function1) {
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
                return (app.callbacks.HomeDraws) function.invoke(value);
            case 1:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (productorder.MyProductOrdersResult) function.invoke(value);
            case 2:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // Returns the result still boxed. A function used with id 2 also works for test,
                // which unboxes the same kind of value.
                return (Boolean) function.invoke(value);
            case 4:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (io.reactivex.SingleSource) function.invoke(value);
            case 5:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (io.reactivex.SingleSource) function.invoke(value);
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (io.reactivex.SingleSource) function.invoke(value);
        }
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object value) {
        // The function must return a non-null Boolean. A null result throws NullPointerException
        // on unboxing, and any other type throws ClassCastException. Boolean.TRUE lets the value
        // through.
        Function1 function = this.function;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return ((Boolean) function.invoke(value)).booleanValue();
    }
}
