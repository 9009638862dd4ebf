/*
 * Dispatches a LiveData value by the stored case id: ids 0 to 10 treat the target as a Function1
 * and pass the value straight to it, while any other id treats the target as a PinEntryFragment
 * and the value as an Error to report. The caller must pair the id with the right target, a
 * Function1 for ids 0 to 10 and the PIN fragment for every other id, or the cast in onChanged
 * throws ClassCastException on the first emission. Error reporting uses the shared CallbackHolder
 * dialog: a null error closes any open dialog, and a non-null one goes first to ErrorHandler, then
 * to a toast or a dialog.
 */
package app.callbacks;

import android.app.Activity;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.error.ErrorHandler;
import app.tickets.TicketListFragment;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import nl.CallbackHolder;
import nl.DialogMessage;
import nl.jalsatra.android.core.error.Error;
import nl.jalsatra.android.home.HomeFragment;
import nl.jalsatra.android.user.account.AccountFragment;
import nl.jalsatra.android.user.fenvora.FenvoRaActivity;
import nl.jalsatra.android.user.pin.PinEntryFragment;
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeActivity;
import scan.ScanTicketActivity2;
import util.ContextUtils;
import wallet.ui.WalletFragment;

/**
 * Observer whose behaviour is picked by a case id: most cases forward the value to the
 * wrapped function, the default case reports errors for the PIN screen.
 */
public final class PinErrorConsumer implements Observer {
    /**
     * Selects the branch in onChanged; any value outside 0 to 10, negatives included, takes the
     * error-reporting branch.
     */
    public final int caseId;
    /**
     * Either a Function1 or a PinEntryFragment, depending on caseId; it is cast afresh on every
     * call, so its type is checked only when a value arrives.
     */
    public final Object target;
    public PinErrorConsumer(Object obj, int caseId) {
        this.caseId = caseId;
        this.target = obj;
    }


    @Override
    public final void onChanged(Object obj) {
        switch (this.caseId) {
            case 0: {
                Function1 callback = (Function1) this.target;
                // Throws if the target is null, before the value reaches it; the same check opens
                // every forwarding branch.
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 1: {
                Function1 callback = (Function1) this.target;
                int marker = HomeFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 2: {
                Function1 callback = (Function1) this.target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 3: {
                Function1 callback = (Function1) this.target;
                int marker = ScanTicketActivity2.INITIAL_UI_MODE;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 4: {
                Function1 callback = (Function1) this.target;
                int marker = TicketListFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 5: {
                Function1 callback = (Function1) this.target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 6: {
                Function1 callback = (Function1) this.target;
                int marker = AccountFragment.noIndex;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 7: {
                Function1 callback = (Function1) this.target;
                int marker = WalletFragment.DUMMY_INT;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 8: {
                Function1 callback = (Function1) this.target;
                int marker = FenvoRaActivity.NO_ARG;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 9: {
                Function1 callback = (Function1) this.target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 10: {
                Function1 callback = (Function1) this.target;
                int marker = VerifyAgeActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            default: {
                // Both casts run before any check, so a target other than PinEntryFragment, or a
                // value that is not an Error, throws ClassCastException here.
                PinEntryFragment pinEntryFragment = (PinEntryFragment) this.target;
                Error error = (Error) obj;
                int marker = PinEntryFragment.unlockMode;
                Intrinsics.checkNotNullParameter(pinEntryFragment, "this$0");
                // A null Error is taken as a cleared error: it closes the shared dialog if one is
                // showing and otherwise does nothing.
                if (error == null) {
                    WeakReference<Activity> activityRef = CallbackHolder.currentActivity;
                    if (CallbackHolder.isShowing() == true) {
                        CallbackHolder.dismiss();
                        return;
                    }
                    return;
                } else if (ErrorHandler.handle(error, pinEntryFragment.getContext(), true) != true) {
                    // The toast text joins title and message with one space, so title "Error" and
                    // message "Try again" give "Error Try again", shown with duration 1, which is
                    // Toast.LENGTH_LONG.
                    if (ContextUtils.isToastPreferred(pinEntryFragment.getContext())) {
                        Toast.makeText(pinEntryFragment.getContext(), error.getErrorTitle() + " " + error.getErrorMessage(), 1).show();
                        return;
                    }
                    WeakReference<Activity> activityRef = CallbackHolder.currentActivity;
                    // requireActivity throws IllegalStateException if the fragment is not
                    // attached, so the dialog path needs an attached fragment, while the toast
                    // path uses getContext instead.
                    FragmentActivity requireActivity = pinEntryFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    // The dialog carries the error's title and message; this class passes true as
                    // the last argument where WalletErrorConsumer passes false.
                    CallbackHolder.show(requireActivity, new DialogMessage(error.getErrorTitle(), error.getErrorMessage()), true);
                    return;
                } else {
                    return;
                }
            }
        }
    }
}
