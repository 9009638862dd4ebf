/*
 * Dispatches a LiveData value by case id: most ids treat the target as a Function1 and forward the
 * value to it, while the rest treat the target as a WalletFragment and the value as an Error to
 * report through the shared CallbackHolder dialog. The forwarding ids are 0, 1, 3 to 8 and 10 to
 * 17; ids 2 and 9 have no branch and so, like negatives and ids above 17, take the error branch. A
 * caller must pair each id with the right target type, or the cast in onChanged throws
 * ClassCastException on the first value. The wallet view model can force the dialog past
 * ErrorHandler, and this class never uses a toast.
 */
package app.callbacks;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.pelletec.DrawResultFragment;
import app.user.changedcredentials.ChangedCredentialsFragment;
import app.error.ErrorHandler;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import nl.CallbackHolder;
import nl.DialogMessage;
import nl.jalsatra.android.home.HomeFragment;
import nl.jalsatra.android.result.DrawResultViewModel;
import nl.jalsatra.android.scan.detail.ticketresult.TicketDetailActivity;
import nl.jalsatra.android.tickets.draw.DrawListActivity;
import nl.jalsatra.android.user.account.AccountFragment;
import nl.jalsatra.android.user.pin.PinEntryFragment;
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeActivity;
import nl.jalsatra.android.core.error.Error;
import app.tickets.TicketListFragment;
import profile.ProfilePhotoFragment;
import screens.ScreenHost;
import wallet.ui.WalletFragment;

import org.threeten.bp.format.DateTimeFormatter;

/**
 * Observer whose behaviour is picked by a case id: most cases forward the value to the
 * wrapped function, the default case reports errors for the wallet screen.
 */
public final class WalletErrorConsumer implements Observer {
    /**
     * Chooses the branch in onChanged; the gaps at 2 and 9 mean those ids need a WalletFragment
     * target, not a Function1.
     */
    public final int caseId;
    /**
     * Cast on every call to Function1 or WalletFragment according to caseId; nothing checks its
     * type at construction.
     */
    public final Object target;
    public WalletErrorConsumer(Object obj, int caseId) {
        this.caseId = caseId;
        this.target = obj;
    }


    @Override
    public final void onChanged(Object obj) {
        switch (this.caseId) {
            case 0: {
                // A null target passes this cast and is caught by the check below; a target of
                // another type throws ClassCastException here.
                Function1 callback = (Function1) this.target;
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
            case 3: {
                Function1 callback = (Function1) this.target;
                DateTimeFormatter formatter = DrawResultViewModel.SELECTED_DRAW_DATE_FORMATTER;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 4: {
                Function1 callback = (Function1) this.target;
                int marker = TicketDetailActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 5: {
                Function1 callback = (Function1) this.target;
                int marker = TicketListFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 6: {
                Function1 callback = (Function1) this.target;
                int marker = DrawListActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 7: {
                Function1 callback = (Function1) this.target;
                int marker = DrawResultFragment.ZERO;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 8: {
                Function1 callback = (Function1) this.target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 10: {
                Function1 callback = (Function1) this.target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 11: {
                Function1 callback = (Function1) this.target;
                int marker = ScreenHost.INIT_MARKER;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 12: {
                Function1 callback = (Function1) this.target;
                int marker = AccountFragment.noIndex;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 13: {
                Function1 callback = (Function1) this.target;
                int marker = ProfilePhotoFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 14: {
                Function1 callback = (Function1) this.target;
                int marker = ChangedCredentialsFragment.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 15: {
                Function1 callback = (Function1) this.target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 16: {
                Function1 callback = (Function1) this.target;
                int marker = PinEntryFragment.unlockMode;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 17: {
                Function1 callback = (Function1) this.target;
                int marker = VerifyAgeActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            // Error branch, also taken by ids 2 and 9.
            default: {
                // Both casts run before any check, so a Function1 target or a value that is not an
                // Error throws ClassCastException here.
                WalletFragment walletFragment = (WalletFragment) this.target;
                Error error = (Error) obj;
                int marker = WalletFragment.DUMMY_INT;
                Intrinsics.checkNotNullParameter(walletFragment, "this$0");
                // A null Error clears the report: an open shared dialog is dismissed, otherwise
                // nothing happens.
                if (error == null) {
                    WeakReference<Activity> activityRef = CallbackHolder.currentActivity;
                    if (CallbackHolder.isShowing() == true) {
                        CallbackHolder.dismiss();
                        return;
                    }
                    return;
                } else if (walletFragment.getWalletViewModel().shouldAlwaysShowError()
                        || ErrorHandler.handle(error, walletFragment.getContext(), true) != true) {
                    // Reached when the view model says to always show errors, in which case the ||
                    // skips ErrorHandler entirely, or when ErrorHandler returns false; with
                    // shouldAlwaysShowError true, an error the handler would have consumed still
                    // gets the dialog.
                    WeakReference<Activity> activityRef = CallbackHolder.currentActivity;
                    // requireActivity throws IllegalStateException when the fragment is detached,
                    // so an error that arrives after the fragment leaves its activity fails here
                    // rather than being dropped.
                    FragmentActivity requireActivity = walletFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    // There is no toast fallback here as in PinErrorConsumer, and the last
                    // argument is false where the PIN screen passes true.
                    CallbackHolder.show(requireActivity, new DialogMessage(error.getErrorTitle(), error.getErrorMessage()), false);
                    return;
                } else {
                    // ErrorHandler returned true and the view model does not force display, so the
                    // error is left to the handler and no dialog is shown.
                    return;
                }
            }
        }
    }
}
