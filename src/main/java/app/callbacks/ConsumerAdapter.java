package app.callbacks;

import androidx.lifecycle.Observer;

import java.util.List;

import nl.jalsatra.android.core.NloApplication;
import nl.jalsatra.android.home.HomeActivity;
import nl.jalsatra.android.home.HomeFragment;
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeActivity;

/**
 * Forwards observer, consumer and mapping calls to a wrapped function; {@code kind} selects the call site.
 */
public final class ConsumerAdapter implements Observer, io.reactivex.functions.Consumer, io.reactivex.functions.Function {
    public final gi.l_2 function;
    public final int kind;

    /**
     * The kind is not range-checked; any value above the highest case falls into the default
     * branch of each method.
     */
    public ConsumerAdapter(int kind, gi.l_2 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        int selector = kind;
        gi.l_2 function = this.function;
        switch (selector) {
            case 0:
                di.AppComponent component = NloApplication.component;
                hi.h_2.f(function, "$tmp0");
                function.invoke(obj);
                break;
            case 1:
                hi.h_2.f(function, "$tmp0");
                function.invoke(obj);
                break;
            default:
                hi.h_2.f(function, "$tmp0");
                function.invoke(obj);
                break;
        }
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int selector = kind;
        gi.l_2 function = this.function;
        switch (selector) {
            case 0:
                int defaultFlag = HomeActivity.DEFAULT_FLAG;
                hi.h_2.f(function, "$tmp0");
                function.invoke(obj);
                break;
            case 1:
                int defaultFlag2 = HomeFragment.DEFAULT_FLAG;
                hi.h_2.f(function, "$tmp0");
                function.invoke(obj);
                break;
            case 2:
                int defaultIndex = app.mitevex.MiteVexFragment.defaultIndex;
                hi.h_2.f(function, "$tmp0");
                function.invoke(obj);
                break;
            case 3:
                int defaultIndex2 = draw.result.DrawResultFragment.DEFAULT_INDEX;
                hi.h_2.f(function, "$tmp0");
                function.invoke(obj);
                break;
            case 4:
                int initialUiMode = scan.ScanTicketActivity2.INITIAL_UI_MODE;
                hi.h_2.f(function, "$tmp0");
                function.invoke(obj);
                break;
            case 5:
                int listValue = app.tickets.TicketListFragment.DEFAULT_ARG;
                hi.h_2.f(function, "$tmp0");
                function.invoke(obj);
                break;
            case 6:
                hi.h_2.f(function, "$tmp0");
                function.invoke(obj);
                break;
            case 7:
                hi.h_2.f(function, "$tmp0");
                function.invoke(obj);
                break;
            case 8:
                int settingsArg = settings.SettingsFragment.DEFAULT_ARG;
                hi.h_2.f(function, "$tmp0");
                function.invoke(obj);
                break;
            case 9:
                int unset = nl.jalsatra.android.user.fingerprint.FingerprintFragment.UNSET;
                hi.h_2.f(function, "$tmp0");
                function.invoke(obj);
                break;
            case 10:
                int loginArg = login.LoginFragment.DEFAULT_ARG;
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

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        int selector = kind;
        gi.l_2 function = this.function;
        switch (selector) {
            case 0:
                hi.h_2.f(function, "$tmp0");
                return (io.reactivex.l_2) function.invoke(obj);
            case 1:
                hi.h_2.f(function, "$tmp0");
                return (List) function.invoke(obj);
            default:
                hi.h_2.f(function, "$tmp0");
                return (model.DataModel) function.invoke(obj);
        }
    }
}
