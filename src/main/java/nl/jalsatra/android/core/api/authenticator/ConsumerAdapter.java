/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, so each emitted value is passed to
 * that function. Branch 0 hands the function and value to Authenticator.Callbacks.forwardValue,
 * while every other branch checks that the function is not null and invokes it directly.
 */
package nl.jalsatra.android.core.api.authenticator;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final class ConsumerAdapter implements Consumer {

    public final int branch;
    public final Function1 function;

    public ConsumerAdapter(int branch, Function1 function) {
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
                Function1 function1 = function;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                // The return value of invoke is discarded because a Consumer returns nothing; a
                // null function throws before the call.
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
}
