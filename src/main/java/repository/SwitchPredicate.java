package repository;

/**
 * Serves as both Function and Predicate over one function. There is no case 3, so id 3 and ids
 * above 5 take the default s_2 cast.
 */
public final /* synthetic */ class SwitchPredicate implements io.reactivex.functions.Function, io.reactivex.functions.Predicate {
    public final /* synthetic */ int classId;
    public final /* synthetic */ gi.l_2 function;

    public /* synthetic */ SwitchPredicate(int i, gi.l_2 function1) {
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
                return (home.HomeDraw) function.invoke(value);
            case 1:
                hi.h_2.f(function, "$tmp0");
                return (orders.ProductOrders) function.invoke(value);
            case 2:
                hi.h_2.f(function, "$tmp0");
                return (Boolean) function.invoke(value);
            case 4:
                hi.h_2.f(function, "$tmp0");
                return (io.reactivex.s_2) function.invoke(value);
            case 5:
                hi.h_2.f(function, "$tmp0");
                return (io.reactivex.s_2) function.invoke(value);
            default:
                hi.h_2.f(function, "$tmp0");
                return (io.reactivex.s_2) function.invoke(value);
        }
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object value) {
        gi.l_2 function = this.function;
        hi.h_2.f(function, "$tmp0");
        return ((Boolean) function.invoke(value)).booleanValue();
    }
}
