package repository;

import java.util.List;

/**
 * Casts function's result by classId: ids 0 and 3 to List, id 1 to s_2, id 2 to HomeDraws, and any
 * other id to pl.a_2.
 */
public final /* synthetic */ class SwitchMapperMulti implements io.reactivex.functions.Function {
    public final /* synthetic */ int classId;
    public final /* synthetic */ gi.l_2 function;

    public /* synthetic */ SwitchMapperMulti(int i, gi.l_2 function1) {
        this.classId = i;
        this.function = function1;
    }

    @Override
    public final Object apply(Object value) {
        int classId = this.classId;
        gi.l_2 function = this.function;
        // A result whose type does not match the chosen cast throws ClassCastException at the
        // return.
        switch (classId) {
            case 0:
                hi.h_2.f(function, "$tmp0");
                return (List) function.invoke(value);
            case 1:
                return (io.reactivex.s_2) function.invoke(value);
            case 2:
                hi.h_2.f(function, "$tmp0");
                return (app.callbacks.HomeDraws) function.invoke(value);
            case 3:
                hi.h_2.f(function, "$tmp0");
                return (List) function.invoke(value);
            default:
                hi.h_2.f(function, "$tmp0");
                return (pl.a_2) function.invoke(value);
        }
    }
}
