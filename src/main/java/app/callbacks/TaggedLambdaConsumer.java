/*
 * Relays each LiveData value to a wrapped Kotlin function, whatever the case id. Every branch, the
 * default included, reads the stored callback, checks that it is not null and invokes it with the
 * value, discarding its result. The branches differ only in which static field of a screen class
 * they read first. Id 3 has no case of its own and, like negative ids and ids above 15, runs the
 * default branch, which forwards in the same way.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.ticketresult.TicketsResultOverviewAdapter;
import app.tickets.TicketListFragment;
import nl.jalsatra.android.home.HomeFragment;
import nl.jalsatra.android.result.DrawResultViewModel;
import nl.jalsatra.android.scan.detail.ticketresult.TicketDetailActivity;
import nl.jalsatra.android.tickets.draw.DrawListActivity;
import nl.jalsatra.android.user.account.AccountFragment;
import nl.jalsatra.android.user.login.LoginFragment;
import nl.jalsatra.android.user.pin.PinEntryFragment;
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeActivity;
import pages.PageHost;
import screens.ScreenHost;

import org.threeten.bp.format.DateTimeFormatter;

/**
 * Observer that forwards each value to the wrapped function; the case id only selects
 * which owner class is touched first.
 */
public final class TaggedLambdaConsumer implements Observer {
    /**
     * Used only by the switch in onChanged; since every branch forwards the value, a wrong id does
     * not change what the callback receives.
     */
    public final int caseId;
    /**
     * Set once in the constructor and never replaced; it may be null at construction, but
     * onChanged then throws on the first value instead of skipping it.
     */
    public final Function1 callback;
    public TaggedLambdaConsumer(int caseId, Function1 function) {
        this.caseId = caseId;
        this.callback = function;
    }


    @Override
    public final void onChanged(Object obj) {
        // Ids run 0 to 15 with 3 missing; any unlisted id falls to the default, so ids 3, 16 and
        // -1 all behave as forwarding cases.
        switch (this.caseId) {
            case 0: {
                Function1 callback = this.callback;
                // Throws with the name "$tmp0" when the callback is null, so a null callback fails
                // on each emission rather than being silently ignored.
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
            case 4: {
                Function1 callback = this.callback;
                DateTimeFormatter formatter = DrawResultViewModel.SELECTED_DRAW_DATE_FORMATTER;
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
                int marker = TicketListFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 7: {
                Function1 callback = this.callback;
                int marker = DrawListActivity.DEFAULT_INDEX;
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
                int marker = TicketsResultOverviewAdapter.HasTicketsHolder.viewType;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 10: {
                Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 11: {
                Function1 callback = this.callback;
                int marker = ScreenHost.INIT_MARKER;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 12: {
                Function1 callback = this.callback;
                int marker = AccountFragment.noIndex;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 13: {
                Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 14: {
                Function1 callback = this.callback;
                int marker = LoginFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 15: {
                Function1 callback = this.callback;
                int marker = PinEntryFragment.unlockMode;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            // Reached by id 3, by ids above 15 and by negative ids; it forwards exactly like the
            // numbered cases.
            default: {
                Function1 callback = this.callback;
                int marker = VerifyAgeActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
        }
    }
}
