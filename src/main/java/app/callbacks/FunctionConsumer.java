/*
 * Wraps a Kotlin Function1 as a LiveData Observer that hands every emitted value, null included,
 * to the function unchanged. The kind number picks a branch, but cases 0 to 14 and the default all
 * run the same null check and call, so behaviour does not depend on kind. Unlike ConsumerAdapter,
 * this class serves only the observer path.
 */
package app.callbacks;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import nl.jalsatra.android.home.HomeFragment;
import nl.jalsatra.android.scan.detail.ticketresult.TicketDetailActivity;
import nl.jalsatra.android.user.fenvora.FenvoRaActivity;
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeActivity;

/**
 * Forwards observed values to a wrapped function; {@code kind} selects the call site.
 */
public final class FunctionConsumer implements Observer {
    /**
     * Null is accepted at construction. The check happens on each change, so the first emission is
     * where a missing function fails.
     */
    public final Function1 function;
    /**
     * Values outside 0 to 14, negatives included, take the default branch, which behaves like the
     * rest.
     */
    public final int kind;

    /**
     * Takes kind before the function, matching ConsumerAdapter.
     */
    public FunctionConsumer(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    /**
     * LiveData calls observers on the main thread, so the function runs there too. For example,
     * with kind 7 and an emitted value of 3, the function is invoked once with 3 and its return
     * value is discarded.
     */
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int selector = kind;
        Function1 function = this.function;
        switch (selector) {
            case 0:
                // Fails with a message naming $tmp0 if the function is null, before anything is
                // invoked.
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;
            case 1:
                int defaultFlag = HomeFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;
            case 3:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;
            case 4:
                int onboardArg = onboard.OnboardWalletFragment.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;
            case 5:
                int defaultIndex = TicketDetailActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;
            case 6:
                int initialUiMode = scan.ScanTicketActivity2.INITIAL_UI_MODE;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;
            case 7:
                int listValue = app.tickets.TicketListFragment.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;
            case 8:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;
            case 9:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;
            case 10:
                int noIndex = nl.jalsatra.android.user.account.AccountFragment.noIndex;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;
            case 11:
                int profileArg = profile.ProfileFragment.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;
            case 12:
                int dummyInt = wallet.ui.WalletFragment.DUMMY_INT;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;
            case 13:
                int noArg = FenvoRaActivity.NO_ARG;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;
            case 14:
                int unlockMode = nl.jalsatra.android.user.pin.PinEntryFragment.unlockMode;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;
            // Any kind not matched above lands here and forwards exactly like the numbered cases.
            default:
                int defaultValue = VerifyAgeActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;
        }
    }
}
