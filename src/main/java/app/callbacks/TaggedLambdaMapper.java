/*
 * Adapts one Kotlin function to two roles: as an RxJava Function, apply returns the function's
 * result cast to a type chosen by the case id, and as a LiveData Observer, onChanged passes each
 * value on and drops the result. The two methods share the callback and id but no other state, so
 * one instance may serve both roles without any required call order. Every onChanged branch
 * forwards the value in the same way.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import model.MappedResult;
import nl.jalsatra.android.home.HomeFragment;
import nl.jalsatra.android.result.incoming.DrawResultIncomingActivity;
import nl.jalsatra.android.scan.detail.ticketresult.TicketDetailActivity;
import nl.jalsatra.android.scan.reader.ScanTicketActivity;
import pages.PageHost;
import screens.ScreenHost;

/**
 * Observer and mapping function that both delegate to the wrapped function; the case id
 * selects the result cast and which owner class is touched first.
 */
public final class TaggedLambdaMapper implements Observer, Function {
    /**
     * In apply only id 0 differs, casting to Boolean, and every other id casts to MappedResult; in
     * onChanged ids above 7 and negative ids run the default branch.
     */
    public final int caseId;
    public final Function1 callback;
    public TaggedLambdaMapper(int caseId, Function1 function) {
        this.caseId = caseId;
        this.callback = function;
    }


    /**
     * The cast checks the result at run time: a result of the wrong type throws ClassCastException
     * here, while a null result passes the cast and is returned as null.
     */
    @Override
    public Object apply(Object obj) {
        switch (this.caseId) {
            case 0: {
                Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                // Id 0 expects a Boolean, so a function that returns a String for id 0 throws
                // ClassCastException here, not in the caller.
                return (Boolean) callback.invoke(obj);
            }
            default: {
                Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                // Any id other than 0 expects a MappedResult, so the instance must be built with
                // the id that matches its function's return type.
                return (MappedResult) callback.invoke(obj);
            }
        }
    }

    @Override
    public void onChanged(Object obj) {
        // Unlike apply, this switch ignores return types; every branch forwards the value and
        // discards what the function returns.
        switch (this.caseId) {
            case 0: {
                Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 1: {
                Function1 callback = this.callback;
                int marker = HomeFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 2: {
                Function1 callback = this.callback;
                int marker = PageHost.INIT_MARKER;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 3: {
                Function1 callback = this.callback;
                int marker = DrawResultIncomingActivity.CLASS_INIT_MARKER;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 4: {
                Function1 callback = this.callback;
                int marker = TicketDetailActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 5: {
                Function1 callback = this.callback;
                int marker = ScanTicketActivity.defaultRequestCode;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 6: {
                Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 7: {
                Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            default: {
                Function1 callback = this.callback;
                int marker = ScreenHost.INIT_MARKER;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
        }
    }
}
