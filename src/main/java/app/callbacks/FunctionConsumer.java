package app.callbacks;

import androidx.lifecycle.Observer;

import nl.jalsatra.android.home.HomeFragment;
import nl.jalsatra.android.scan.detail.ticketresult.TicketDetailActivity;
import nl.jalsatra.android.user.fenvora.FenvoRaActivity;
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeActivity;

/**
 * Forwards observed values to a wrapped function; {@code kind} selects the call site.
 */
public final class FunctionConsumer implements Observer {
    public final gi.l_2 function;
    public final int kind;

    /**
     * The kind is not range-checked; any value from 15 up falls into the default branch.
     */
    public FunctionConsumer(int kind, gi.l_2 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int selector = kind;
        gi.l_2 function = this.function;
        switch (selector) {
            case 0:
                hi.h_2.f(function, "$tmp0");
                function.invoke(obj);
                break;
            case 1:
                int defaultFlag = HomeFragment.DEFAULT_FLAG;
                hi.h_2.f(function, "$tmp0");
                function.invoke(obj);
                break;
            case 2:
                hi.h_2.f(function, "$tmp0");
                function.invoke(obj);
                break;
            case 3:
                hi.h_2.f(function, "$tmp0");
                function.invoke(obj);
                break;
            case 4:
                int onboardArg = onboard.OnboardWalletFragment.DEFAULT_ARG;
                hi.h_2.f(function, "$tmp0");
                function.invoke(obj);
                break;
            case 5:
                int defaultIndex = TicketDetailActivity.defaultIndex;
                hi.h_2.f(function, "$tmp0");
                function.invoke(obj);
                break;
            case 6:
                int initialUiMode = scan.ScanTicketActivity2.INITIAL_UI_MODE;
                hi.h_2.f(function, "$tmp0");
                function.invoke(obj);
                break;
            case 7:
                int listValue = app.tickets.TicketListFragment.DEFAULT_ARG;
                hi.h_2.f(function, "$tmp0");
                function.invoke(obj);
                break;
            case 8:
                hi.h_2.f(function, "$tmp0");
                function.invoke(obj);
                break;
            case 9:
                hi.h_2.f(function, "$tmp0");
                function.invoke(obj);
                break;
            case 10:
                int noIndex = nl.jalsatra.android.user.account.AccountFragment.noIndex;
                hi.h_2.f(function, "$tmp0");
                function.invoke(obj);
                break;
            case 11:
                int profileArg = profile.ProfileFragment.DEFAULT_ARG;
                hi.h_2.f(function, "$tmp0");
                function.invoke(obj);
                break;
            case 12:
                int dummyInt = wallet.ui.WalletFragment.DUMMY_INT;
                hi.h_2.f(function, "$tmp0");
                function.invoke(obj);
                break;
            case 13:
                int noArg = FenvoRaActivity.NO_ARG;
                hi.h_2.f(function, "$tmp0");
                function.invoke(obj);
                break;
            case 14:
                int unlockMode = nl.jalsatra.android.user.pin.PinEntryFragment.unlockMode;
                hi.h_2.f(function, "$tmp0");
                function.invoke(obj);
                break;
            default:
                int defaultValue = VerifyAgeActivity.DEFAULT_VALUE;
                hi.h_2.f(function, "$tmp0");
                function.invoke(obj);
                break;
        }
    }
}
