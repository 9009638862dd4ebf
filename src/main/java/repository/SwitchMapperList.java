package repository;

import java.util.List;

/**
 * Returns function's result cast by classId: id 0 to s_2, id 1 to String, and any other id to
 * List. A mismatched type throws ClassCastException.
 */
public final /* synthetic */ class SwitchMapperList implements io.reactivex.functions.Function {
    public final /* synthetic */ int classId;
    public final /* synthetic */ gi.l_2 function;

    public /* synthetic */ SwitchMapperList(int i, gi.l_2 function1) {
        this.classId = i;
        this.function = function1;
    }

    @Override
    public final Object apply(Object value) {
        int classId = this.classId;
        gi.l_2 function = this.function;
        switch (classId) {
            case 0:
                hi.h_2.f(function, "$tmp0");
                return (io.reactivex.s_2) function.invoke(value);
            case 1:
                hi.h_2.f(function, "$tmp0");
                return (java.lang.String) function.invoke(value);
            default:
                hi.h_2.f(function, "$tmp0");
                return (List) function.invoke(value);
        }
    }
}
