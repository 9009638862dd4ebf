package repository;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Returns function's result cast by classId: id 0 to SingleSource, id 1 to String, and any other
 * id to List. A mismatched type throws ClassCastException.
 */
public final /* synthetic */ class SwitchMapperList implements io.reactivex.functions.Function {
    public final /* synthetic */ int classId;
    public final /* synthetic */ Function1 function;

    public /* synthetic */ SwitchMapperList(int i, Function1 function1) {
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
                return (io.reactivex.SingleSource) function.invoke(value);
            case 1:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (java.lang.String) function.invoke(value);
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (List) function.invoke(value);
        }
    }
}
