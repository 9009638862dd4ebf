package repository;

/**
 * Passes each value straight to the ConfigErrorLogger given at construction.
 */
public final /* synthetic */ class FunctionConsumerWrapper implements io.reactivex.functions.Consumer {
    public final /* synthetic */ gi.l_2 function;

    public /* synthetic */ FunctionConsumerWrapper(ConfigErrorLogger configErrorLogger) {
        this.function = configErrorLogger;
    }

    @Override
    public final void accept(Object value) {
        gi.l_2 function = this.function;
        hi.h_2.f(function, "$tmp0");
        function.invoke(value);
    }
}
