package repository;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Returns function's result cast by classId: id 0 to pl.a_2, id 1 to ObservableSource, and any
 * other id to Pair. A mismatched type throws ClassCastException.
 */
public final /* synthetic */ class SwitchMapperAlt implements io.reactivex.functions.Function {
    public final /* synthetic */ int classId;
    public final /* synthetic */ Function1 function;

    public /* synthetic */ SwitchMapperAlt(int i, Function1 function1) {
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
                return (pl.a_2) function.invoke(value);
            case 1:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (io.reactivex.ObservableSource) function.invoke(value);
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (kotlin.Pair) function.invoke(value);
        }
    }
}
