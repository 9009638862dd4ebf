package repository;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Id 0 casts function's result to List. Id 1 and every higher id cast it to SingleSource, so those
 * ids behave the same.
 */
public final /* synthetic */ class SwitchMapperPair implements io.reactivex.functions.Function {
    public final /* synthetic */ int classId;
    public final /* synthetic */ Function1 function;

    public /* synthetic */ SwitchMapperPair(int i, Function1 function1) {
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
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (io.reactivex.SingleSource) function.invoke(value);
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (io.reactivex.SingleSource) function.invoke(value);
        }
    }
}
