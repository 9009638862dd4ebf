package nl.jalsatra.android.core.api.authenticator;

import android.net.Uri;

import auth.AuthResult;

import gi.l_2;

import hi.h_2;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

/**
 * Wraps one function for RxJava as Consumer, Function and Predicate. Branch picks the behaviour of
 * accept and apply; test ignores it.
 */
public final class FunctionAdapter implements Consumer, Function, Predicate {

    public final int branch;
    public final l_2 function;

    public FunctionAdapter(int branch, l_2 function) {
        this.branch = branch;
        this.function = function;
    }

    @Override
    public void accept(Object obj) {
        // The branch selects which wrapped behaviour is used.
        switch (branch) {
            // Branch 0 goes through the authenticator callbacks. Every other branch calls the
            // function directly and drops its result.
            case 0:
                Authenticator.Callbacks.forwardResult(function, obj);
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

    @Override
    public Object apply(Object obj) {
        switch (branch) {
            case 0:
                h_2.f(function, "$tmp0");
                // Branch 0 must yield an AuthResult and every other branch a Uri, or the cast
                // throws at runtime.
                return (AuthResult) function.invoke(obj);
            default:
                h_2.f(function, "$tmp0");
                return (Uri) function.invoke(obj);
        }
    }

    @Override
    public boolean test(Object obj) {
        l_2 function1 = function;
        h_2.f(function1, "$tmp0");
        // The function must return a Boolean; a null result throws on unboxing.
        return ((Boolean) function1.invoke(obj)).booleanValue();
    }
}
