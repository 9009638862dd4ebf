/*
 * Binds a Kotlin function to two uses: toSingle feeds a Single to it and hands back the
 * SingleSource it builds, and onChanged passes each LiveData value to it and drops the result.
 * Both methods read the same final id and callback and hold no other state, so they can be called
 * in any order and on any number of values. In toSingle the id has no effect on the outcome, since
 * both branches make the same checks and cast. In onChanged every branch forwards the value in the
 * same way.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import nl.jalsatra.android.play.PlayActivity;
import nl.jalsatra.android.play.success.OrderSuccessActivity;
import nl.jalsatra.android.scan.detail.ticketresult.TicketDetailActivity;
import nl.jalsatra.android.upgrade.UpgradeActivity;
import nl.jalsatra.android.result.selectnumber.SelectNumberFragment;
import app.auth0login.Auth0LoginFragment;
import app.tickets.TicketListFragment;
import profile.ProfilePhotoFragment;
import app.home.block.HomeBlockFragment;
import text.CharTable;

/**
 * Observer that forwards each value to the wrapped function; the case id only selects
 * which owner class is touched first. Also turns a stream into another via the function.
 */
public final class TaggedSingleTransformer implements Observer {
    /**
     * In onChanged ids 0 to 10 have their own branches and all other ids share the default; in
     * toSingle every id other than 0 shares the default.
     */
    public final int caseId;
    /**
     * Receives a Single in toSingle and arbitrary observed values in onChanged, so one function
     * used in both roles must accept both kinds of argument.
     */
    public final Function1 callback;
    public TaggedSingleTransformer(int caseId, Function1 function) {
        this.caseId = caseId;
        this.callback = function;
    }

    /**
     * Both branches pass the upstream to the function and cast its result to SingleSource. A result of
     * another type throws ClassCastException.
     */
    public SingleSource toSingle(Single upstream) {
        switch (this.caseId) {
            case 0: {
                Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                // The upstream is checked after the callback, so when both are null the error
                // names "$tmp0", not "p0".
                Intrinsics.checkNotNullParameter(upstream, "p0");
                // The function itself is invoked now, once per toSingle call; whether its work
                // waits for a subscription depends on the SingleSource it returns.
                return (SingleSource) callback.invoke(upstream);
            }
            default: {
                Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                Intrinsics.checkNotNullParameter(upstream, "p0");
                return (SingleSource) callback.invoke(upstream);
            }
        }
    }

    @Override
    public void onChanged(Object obj) {
        // Ids pick only which static field is read before forwarding; the value and the call made
        // are the same in every branch.
        switch (this.caseId) {
            case 0: {
                Function1 callback = this.callback;
                // Throws with the name "$tmp0" if the callback is null, once for each emitted
                // value.
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 1: {
                Function1 callback = this.callback;
                int marker = HomeBlockFragment.INIT_MARKER;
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
                Runnable runnable = PlayActivity.pendingRunnable;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 4: {
                Function1 callback = this.callback;
                int marker = OrderSuccessActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 5: {
                Function1 callback = this.callback;
                int marker = SelectNumberFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 6: {
                Function1 callback = this.callback;
                int marker = TicketDetailActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 7: {
                Function1 callback = this.callback;
                int marker = TicketListFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 8: {
                Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 9: {
                Function1 callback = this.callback;
                int marker = UpgradeActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 10: {
                Function1 callback = this.callback;
                int marker = ProfilePhotoFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            // Reached by ids above 10 and by negative ids, and forwards like the rest.
            default: {
                Function1 callback = this.callback;
                int marker = Auth0LoginFragment.NONE;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
        }
    }
}
