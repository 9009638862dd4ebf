package repository;

import java.util.List;

/**
 * Id 0 casts function's result to List. Id 1 and every higher id cast it to s_2, so those ids
 * behave the same.
 */
public final /* synthetic */ class SwitchMapperPair implements io.reactivex.functions.Function {
    public final /* synthetic */ int classId;
    public final /* synthetic */ gi.l_2 function;

    public /* synthetic */ SwitchMapperPair(int i, gi.l_2 function1) {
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
                return (List) function.invoke(value);
            case 1:
                hi.h_2.f(function, "$tmp0");
                return (io.reactivex.s_2) function.invoke(value);
            default:
                hi.h_2.f(function, "$tmp0");
                return (io.reactivex.s_2) function.invoke(value);
        }
    }
}
