package repository;

import nl.jalsatra.android.core.api.draw.DrawOutcome;

/**
 * Casts function's result by classId: id 0 to DrawOutcome, id 1 to String, id 2 to Long, and id 3
 * and above to pl.a_2.
 */
public final /* synthetic */ class OutcomeMapper implements io.reactivex.functions.Function {
    public final /* synthetic */ int classId;
    public final /* synthetic */ gi.l_2 function;

    public /* synthetic */ OutcomeMapper(int i, gi.l_2 function1) {
        this.classId = i;
        this.function = function1;
    }

    @Override
    public final Object apply(Object value) {
        int classId = this.classId;
        gi.l_2 function = this.function;
        // Only the cast checks the result; a value of another type throws ClassCastException.
        switch (classId) {
            case 0:
                hi.h_2.f(function, "$tmp0");
                return (DrawOutcome) function.invoke(value);
            case 1:
                hi.h_2.f(function, "$tmp0");
                return (java.lang.String) function.invoke(value);
            case 2:
                hi.h_2.f(function, "$tmp0");
                return (java.lang.Long) function.invoke(value);
            case 3:
                hi.h_2.f(function, "$tmp0");
                return (pl.a_2) function.invoke(value);
            default:
                hi.h_2.f(function, "$tmp0");
                return (pl.a_2) function.invoke(value);
        }
    }
}
