/*
 * Adapts a single Kotlin Function1 to both an RxJava Function and an androidx Observer, with kind
 * choosing the branch. As a Function, kind 0 casts the result to Uri and every other kind casts it
 * to List. As an Observer, every branch passes the value to the function and drops the result; the
 * kinds differ only in which class's static field is read first. Kind 2 has no case of its own and
 * falls to default, just like any kind above 14 or below 0.
 */
package app.util;

import android.net.Uri;

import androidx.lifecycle.Observer;

import app.ordersuccess.UpsellTicketAdapter;

import feature.FeatureFragment;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import nl.jalsatra.android.home.HomeFragment;
import nl.jalsatra.android.result.DrawResultViewModel;
import nl.jalsatra.android.scan.detail.ticketresult.TicketDetailActivity;
import nl.jalsatra.android.tickets.draw.DrawListActivity;
import nl.jalsatra.android.user.account.AccountFragment;
import nl.jalsatra.android.user.fenvora.FenvoRaActivity;
import nl.jalsatra.android.user.pin.PinEntryFragment;
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeActivity;

import org.threeten.bp.format.DateTimeFormatter;

import scan.ScanTicketActivity2;

import wallet.ui.WalletFragment;

public final class RouterObserver implements Function, Observer {
    /**
     * Fixed at construction, and used by both apply and onChanged, so one number must suit
     * whichever interface the instance is handed to.
     */
    public final int kind;
    /**
     * It isn't checked in the constructor; each call checks it, so a null function fails only on
     * first use.
     */
    public final Function1 function;

    public RouterObserver(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object value) {
        int kind = this.kind;
        Function1 function = this.function;
        // The casts only check the type: a result of the wrong type throws ClassCastException, and
        // a null result passes.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // Only kind 0 expects a Uri.
                return (Uri) function.invoke(value);
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // Any kind other than 0 expects a List, including kinds that onChanged handles
                // separately.
                return (List) function.invoke(value);
        }
    }

    // the static reads ensure the owning class is initialized first
    @Override // androidx.lifecycle.Observer
    public void onChanged(Object value) {
        int kind = this.kind;
        Function1 function = this.function;
        switch (kind) {
            // Kinds 0, 8 and 13 read no other class before forwarding the value.
            case 0:
                {
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(value);
                    return;
                }
            case 1:
                {
                    int stability = HomeFragment.STABILITY;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(value);
                    return;
                }
            case 3:
                {
                    int stability = UpsellTicketAdapter.TicketViewHolder.STABILITY;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(value);
                    return;
                }
            case 4:
                {
                    // Kind 4 reads a formatter object, not an int.
                    DateTimeFormatter formatter = DrawResultViewModel.DATE_FORMATTER;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(value);
                    return;
                }
            case 5:
                {
                    int noTicketIndex = TicketDetailActivity.NO_TICKET_INDEX;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(value);
                    return;
                }
            case 6:
                {
                    int stability = ScanTicketActivity2.STABILITY;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(value);
                    return;
                }
            case 7:
                {
                    int noSavedPlayer = DrawListActivity.NO_SAVED_PLAYER;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(value);
                    return;
                }
            case 8:
                {
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(value);
                    return;
                }
            case 9:
                {
                    int stability = FeatureFragment.STABILITY;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(value);
                    return;
                }
            case 10:
                {
                    int stability = AccountFragment.STABILITY;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(value);
                    return;
                }
            case 11:
                {
                    int stability = WalletFragment.STABILITY;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(value);
                    return;
                }
            case 12:
                {
                    int stability = FenvoRaActivity.STABILITY;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(value);
                    return;
                }
            case 13:
                {
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(value);
                    return;
                }
            case 14:
                {
                    int stability = PinEntryFragment.STABILITY;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(value);
                    return;
                }
            // Reached by kind 2, any kind above 14, and negative kinds.
            default:
                {
                    int noValue = VerifyAgeActivity.NO_VALUE;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(value);
                    return;
                }
        }
    }
}
