/*
 * Returns the wrapped Function1's result as an RxJava map result, cast by id: id 0 casts to List,
 * and every other id casts to app.account.OneTimeToken.
 */
package repository;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class ListMapper implements io.reactivex.functions.Function {
    public final /* synthetic */ int classId;
    public final /* synthetic */ Function1 function;

    public /* synthetic */ ListMapper(int i, Function1 function1) {
        this.classId = i;
        this.function = function1;
    }

    @Override
    public final Object apply(Object value) {
        int classId = this.classId;
        Function1 function = this.function;
        // Id 1 with a function that returns a List throws ClassCastException at the OneTimeToken
        // cast.
        switch (classId) {
            case 0:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (List) function.invoke(value);
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (app.account.OneTimeToken) function.invoke(value);
        }
    }
}
