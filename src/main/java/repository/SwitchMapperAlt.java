package repository;

/**
 * Returns function's result cast by classId: id 0 to pl.a_2, id 1 to io.reactivex.l_2, and any
 * other id to uh.h_2. A mismatched type throws ClassCastException.
 */
public final /* synthetic */ class SwitchMapperAlt implements io.reactivex.functions.Function {
    public final /* synthetic */ int classId;
    public final /* synthetic */ gi.l_2 function;

    public /* synthetic */ SwitchMapperAlt(int i, gi.l_2 function1) {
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
                return (pl.a_2) function.invoke(value);
            case 1:
                hi.h_2.f(function, "$tmp0");
                return (io.reactivex.l_2) function.invoke(value);
            default:
                hi.h_2.f(function, "$tmp0");
                return (uh.h_2) function.invoke(value);
        }
    }
}
