/*
 * Forwards each value given to accept to the wrapped Function1, after a null check. The case 0
 * branch and the default branch are the same, so every id leads to one call per value, and the
 * function's result is not kept.
 */
package repository;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class SwitchConsumerAlt implements io.reactivex.functions.Consumer {
    /**
     * Selects a branch, but the branches do not differ.
     */
    public final /* synthetic */ int classId;
    public final /* synthetic */ Function1 function;

    public /* synthetic */ SwitchConsumerAlt(int i, Function1 function1) {
        this.classId = i;
        this.function = function1;
    }

    @Override
    public final void accept(Object value) {
        int classId = this.classId;
        Function1 function = this.function;
        switch (classId) {
            case 0:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                break;
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                break;
        }
    }
}
