package repository;

import java.util.List;

/**
 * One object acts as both Consumer and Function, sharing classId and function. accept discards
 * what function returns, while apply casts it.
 */
public final /* synthetic */ class DualSwitchAdapter implements io.reactivex.functions.Consumer, io.reactivex.functions.Function {
    public final /* synthetic */ int classId;
    public final /* synthetic */ gi.l_2 function;

    public /* synthetic */ DualSwitchAdapter(int i, gi.l_2 function1) {
        this.classId = i;
        this.function = function1;
    }

    @Override
    public void accept(Object value) {
        int classId = this.classId;
        gi.l_2 function = this.function;
        // Every accept branch does the same thing, so classId has no effect here.
        switch (classId) {
            case 0:
                hi.h_2.f(function, "$tmp0");
                function.invoke(value);
                break;
            case 1:
                hi.h_2.f(function, "$tmp0");
                function.invoke(value);
                break;
            default:
                hi.h_2.f(function, "$tmp0");
                function.invoke(value);
                break;
        }
    }

    @Override
    public Object apply(Object value) {
        int classId = this.classId;
        gi.l_2 function = this.function;
        // For apply, id 0 casts to List, id 2 to String, and id 1 and ids above 2 to s_2.
        switch (classId) {
            case 0:
                hi.h_2.f(function, "$tmp0");
                return (List) function.invoke(value);
            case 1:
                hi.h_2.f(function, "$tmp0");
                return (io.reactivex.s_2) function.invoke(value);
            case 2:
                hi.h_2.f(function, "$tmp0");
                return (java.lang.String) function.invoke(value);
            default:
                hi.h_2.f(function, "$tmp0");
                return (io.reactivex.s_2) function.invoke(value);
        }
    }
}
