/*
 * Wraps a Kotlin one-argument function so it can serve as an RxJava Consumer, Function or
 * Predicate, with each interface method invoking it on the incoming value. The branch value picks
 * the behaviour in accept and apply, while test ignores it.
 */
package nl.jalsatra.android.core.api.authenticator;

import android.net.Uri;

import auth.AuthResult;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

public final class FunctionAdapter implements Consumer, Function, Predicate {

    public final int branch;
    public final Function1 function;

    public FunctionAdapter(int branch, Function1 function) {
        this.branch = branch;
        this.function = function;
    }

    @Override
    public void accept(Object obj) {
        // The branch selects which wrapped behaviour is used.
        switch (branch) {
            case 0:
                // Branch 0 delegates to Authenticator.Callbacks.forwardResult instead of invoking
                // the function here.
                Authenticator.Callbacks.forwardResult(function, obj);
                break;
            case 1:
                Function1 function1 = function;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 2:
                Function1 function12 = function;
                Intrinsics.checkNotNullParameter(function12, "$tmp0");
                function12.invoke(obj);
                break;
            default:
                Function1 function13 = function;
                Intrinsics.checkNotNullParameter(function13, "$tmp0");
                function13.invoke(obj);
                break;
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (branch) {
            case 0:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // The result is cast to AuthResult, so a function returning another type throws
                // ClassCastException here; a null result passes the cast.
                return (AuthResult) function.invoke(obj);
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // Any branch other than 0 casts the result to Uri instead.
                return (Uri) function.invoke(obj);
        }
    }

    @Override
    public boolean test(Object obj) {
        Function1 function1 = function;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        // The result is unboxed, so the function must return a non-null Boolean or test throws.
        return ((Boolean) function1.invoke(obj)).booleanValue();
    }
}
