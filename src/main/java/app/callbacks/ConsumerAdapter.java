/*
 * Adapts one Kotlin Function1 to three callback shapes: LiveData Observer, RxJava Consumer and
 * RxJava Function. Each method null-checks the function and passes the incoming value to it
 * unchanged. The kind number only picks a branch, and only in apply does it change the outcome, by
 * fixing the cast applied to the result. The same kind means different things in different
 * methods: kind 0 forwards plainly in accept but demands an ObservableSource result in apply.
 */
package app.callbacks;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import nl.jalsatra.android.core.NloApplication;
import nl.jalsatra.android.home.HomeActivity;
import nl.jalsatra.android.home.HomeFragment;
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeActivity;

/**
 * Forwards observer, consumer and mapping calls to a wrapped function; {@code kind} selects the call site.
 */
public final class ConsumerAdapter implements Observer, io.reactivex.functions.Consumer, io.reactivex.functions.Function {
    /**
     * Never reassigned. A null here is accepted by the constructor and only fails once a callback
     * runs the null check.
     */
    public final Function1 function;
    /**
     * In apply, 0 casts the result to ObservableSource, 1 to List and anything else to DataModel;
     * in the other methods it does not change behaviour.
     */
    public final int kind;

    /**
     * Kind comes first here, the reverse of AnalyticsCallback and ResultCallback.
     */
    public ConsumerAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    /**
     * All branches forward the same way, and anything the function throws propagates to the RxJava
     * caller.
     */
    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        int selector = kind;
        Function1 function = this.function;
        switch (selector) {
            case 0:
                app.di.AppComponent component = NloApplication.component;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;
        }
    }

    /**
     * Every kind, including values past 10 and negatives that reach default, forwards the observed
     * value as is. The function therefore receives null whenever the LiveData holds null.
     */
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int selector = kind;
        Function1 function = this.function;
        switch (selector) {
            case 0:
                int defaultFlag = HomeActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;
            case 1:
                int defaultFlag2 = HomeFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;
            case 2:
                int defaultIndex = app.mitevex.OverviewFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;
            case 3:
                int defaultIndex2 = draw.result.DrawResultFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;
            case 4:
                int initialUiMode = scan.ScanTicketActivity2.INITIAL_UI_MODE;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;
            case 5:
                int listValue = app.tickets.TicketListFragment.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;
            case 6:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;
            case 7:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;
            case 8:
                int settingsArg = settings.SettingsFragment.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;
            case 9:
                int unset = nl.jalsatra.android.user.fingerprint.FingerprintFragment.UNSET;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;
            case 10:
                int loginArg = login.LoginFragment.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;
            default:
                int defaultValue = VerifyAgeActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;
        }
    }

    /**
     * The result is cast, not converted. With kind 1, a List result passes through and a null
     * result passes as null, while any other type throws ClassCastException here rather than
     * downstream.
     */
    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        int selector = kind;
        Function1 function = this.function;
        switch (selector) {
            case 0:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (io.reactivex.ObservableSource) function.invoke(obj);
            case 1:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (List) function.invoke(obj);
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (model.DataModel) function.invoke(obj);
        }
    }
}
