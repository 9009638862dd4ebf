/*
 * Wraps one Kotlin function so it can act as an RxJava Function, whose apply returns the
 * function's result cast by case id, and as a LiveData Observer, whose onChanged forwards each
 * value and ignores the result. The id and callback are fixed at construction and shared by both
 * methods, which keep no other state, so they can be called in any order and more than once. The
 * id decides only the cast in apply and which static field is read first in onChanged.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import io.reactivex.functions.Function;
import io.reactivex.SingleSource;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import nl.jalsatra.android.core.api.draw.MsDraw;
import nl.jalsatra.android.play.overview.OverviewFragment;
import nl.jalsatra.android.scan.detail.ticketresult.TicketDetailActivity;
import nl.jalsatra.android.user.login.LoginFragment;
import nl.jalsatra.android.home.HomeFragment;
import pages.PageHost;
import text.CharTable;
import transform.Mapper;

/**
 * Observer and mapping function that both delegate to the wrapped function; the case id
 * selects the result cast and which owner class is touched first.
 */
public final class TaggedSingleMapper implements Observer, Function, Mapper {
    /**
     * In apply, ids 0 and 5 and above cast to SingleSource, ids 1 and 3 to List, and id 4 to MsDraw. Id 2
     * returns the result uncast. In onChanged, ids above 6 share the default.
     */
    public final int caseId;
    /**
     * Invoked by both methods; it is not checked at construction, so a null callback throws only
     * when apply or onChanged first runs.
     */
    public final Function1 callback;
    public TaggedSingleMapper(int caseId, Function1 function) {
        this.caseId = caseId;
        this.callback = function;
    }


    /**
     * The function is called with the incoming value once per call, and its result is cast, not
     * converted: a wrong type throws ClassCastException, while a null result passes every cast.
     */
    @Override
    public Object apply(Object obj) {
        switch (this.caseId) {
            case 0: {
                Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                return (SingleSource) callback.invoke(obj);
            }
            case 1: {
                Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                return (List) callback.invoke(obj);
            }
            case 2: {
                Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                // Id 2 returns whatever the function yields, so its result type is not checked
                // here at all.
                return callback.invoke(obj);
            }
            case 3: {
                Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                return (List) callback.invoke(obj);
            }
            case 4: {
                Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                // Id 4 expects a single MsDraw where ids 1 and 3 expect a List, so an id-4
                // function that returns a List fails at this cast.
                return (MsDraw) callback.invoke(obj);
            }
            // Ids 5 and up, and negative ids, land here with the same SingleSource cast as id 0.
            default: {
                Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                return (SingleSource) callback.invoke(obj);
            }
        }
    }

    @Override
    public void onChanged(Object obj) {
        // Every branch here forwards the value and drops the function's result; the ids pick only
        // which static field is read first.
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
                char[] chars = CharTable.CHARS;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 3: {
                Function1 callback = this.callback;
                int marker = PageHost.INIT_MARKER;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 4: {
                Function1 callback = this.callback;
                int marker = OverviewFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 5: {
                Function1 callback = this.callback;
                int marker = TicketDetailActivity.defaultIndex;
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
            // Reached by ids above 6 and by negative ids.
            default: {
                Function1 callback = this.callback;
                int marker = LoginFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
        }
    }
}
