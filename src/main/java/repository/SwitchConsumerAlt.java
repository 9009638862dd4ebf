package repository;

/**
 * Consumer that hands each value to function. Both branches do the same thing, so every classId
 * behaves alike.
 */
public final /* synthetic */ class SwitchConsumerAlt implements io.reactivex.functions.Consumer {
    public final /* synthetic */ int classId;
    public final /* synthetic */ gi.l_2 function;

    public /* synthetic */ SwitchConsumerAlt(int i, gi.l_2 function1) {
        this.classId = i;
        this.function = function1;
    }

    @Override
    public final void accept(Object value) {
        int classId = this.classId;
        gi.l_2 function = this.function;
        switch (classId) {
            case 0:
                hi.h_2.f(function, "$tmp0");
                function.invoke(value);
                break;
            default:
                hi.h_2.f(function, "$tmp0");
                function.invoke(value);
                break;
        }
    }
}
