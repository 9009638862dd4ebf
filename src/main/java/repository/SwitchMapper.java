package repository;

import java.util.List;

/**
 * Returns function's result cast by classId: ids 0 and 1 to s_2, id 2 to uh.h_2, and any other id
 * to List.
 */
public final /* synthetic */ class SwitchMapper implements io.reactivex.functions.Function {
    public final /* synthetic */ int classId;
    public final /* synthetic */ gi.l_2 function;

    public /* synthetic */ SwitchMapper(int i, gi.l_2 function1) {
        this.classId = i;
        this.function = function1;
    }

    @Override
    public final Object apply(Object value) {
        int classId = this.classId;
        gi.l_2 function = this.function;
        // A result of another type throws ClassCastException at the return.
        switch (classId) {
            case 0:
                hi.h_2.f(function, "$tmp0");
                return (io.reactivex.s_2) function.invoke(value);
            case 1:
                hi.h_2.f(function, "$tmp0");
                return (io.reactivex.s_2) function.invoke(value);
            case 2:
                hi.h_2.f(function, "$tmp0");
                return (uh.h_2) function.invoke(value);
            default:
                hi.h_2.f(function, "$tmp0");
                return (List) function.invoke(value);
        }
    }
}
