package nl.jalsatra.android.core.api.authenticator;

import gi.l_2;

import hi.h_2;

import io.reactivex.functions.Consumer;

/**
 * RxJava Consumer around one function. Branch 0 routes through the authenticator callbacks. Any
 * other branch calls the function directly and ignores its return value.
 */
public final class ConsumerAdapter implements Consumer {

    public final int branch;
    public final l_2 function;

    public ConsumerAdapter(int branch, l_2 function) {
        this.branch = branch;
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        // The branch selects which wrapped behaviour is used.
        switch (branch) {
            case 0:
                Authenticator.Callbacks.forwardValue(function, obj);
                break;
            case 1:
                l_2 function1 = function;
                h_2.f(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 2:
                l_2 function12 = function;
                h_2.f(function12, "$tmp0");
                function12.invoke(obj);
                break;
            default:
                l_2 function13 = function;
                h_2.f(function13, "$tmp0");
                function13.invoke(obj);
                break;
        }
    }
}
