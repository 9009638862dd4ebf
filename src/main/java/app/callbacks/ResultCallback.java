/*
 * Collects several unrelated callback bodies behind one constructor that stores a receiver object
 * and an integer selector. Four methods branch on the selector: apply, onActivityResult, onChanged
 * and invoke. The rest always cast the receiver one way, and then ignores it altogether. The paths
 * group cursor rows into a map of sets, react to a login activity result, match a candidate
 * against an argument, attach a release completer to a session, extract a result string from a
 * task's Bundle and resolve an API endpoint. Callers must pair selector and receiver with the
 * types the chosen method casts to.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.arch.core.util.Function;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import c0.t_2;

import com.braze.Braze;
import com.braze.IBrazeEndpointProvider;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import d9.s_2;

import i8.u_2;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import timber.log.Timber;

import m8.q0_2;
import m8.q1_2;

import app.databinding.ChangePasswordBinding2;

import nl.jalsatra.android.core.FragmentWrapperActivity;
import nl.jalsatra.android.home.HomeFragment;
import nl.jalsatra.android.play.PlayActivity;
import nl.jalsatra.android.play.success.OrderSuccessActivity;
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewActivity;
import nl.jalsatra.android.user.forgotpassword.ForgotPasswordActivity;
import nl.jalsatra.android.user.login.failed.LoginFailedActivity;

import app.events.i1_2;

/**
 * Implements several callback interfaces at once; {@code kind} selects which body runs.
 */
public final class ResultCallback implements Observer, CallbackToFutureAdapter.Resolver, Function, IBrazeEndpointProvider, u_2.a_2, ListenerSet.Event, s_2.f_2, Continuation, androidx.activity.result.ActivityResultCallback {
    /**
     * Chooses the branch in apply, onActivityResult, onChanged and invoke; c, attachCompleter,
     * then and getApiEndpoint ignore it.
     */
    public final int kind;
    /**
     * Its expected type depends on method and kind: a Map or Context in apply, a fragment or
     * activity in onActivityResult, usually a Function1 in onChanged, and a String in
     * getApiEndpoint.
     */
    public final Object target;

    /**
     * Receiver first, selector second, like AnalyticsCallback.
     */
    public ResultCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Any kind other than 1 fills the receiver map from the cursor and returns null. Kind 1 stores
     * the given provider on the static d_2 instance and returns that instance.
     */
    @Override
    public Object apply(Object obj) {
        int selector = kind;
        Object receiver = target;
        if (selector != 1) {
            Map map = (Map) receiver;
            Cursor cursor = (Cursor) obj;
            y7.b_2 tableRef = u_2.g;
            // Reads from the cursor's current position to the end without closing it. Rows sharing
            // a column-0 key share one set, created on the first row for that key. For example,
            // rows (7, a, b) and (7, c, d) give the map entry 7 mapped to a set holding both
            // pairs.
            while (cursor.moveToNext()) {
                long key = cursor.getLong(0);
                Set set = (Set) map.get(Long.valueOf(key));
                if (set == null) {
                    set = new HashSet();
                    map.put(Long.valueOf(key), set);
                }
                set.add(new u_2.b_2(cursor.getString(1), cursor.getString(2)));
            }
            return null;
        }
        Context context = (Context) receiver;
        t_2 provider = (t_2) obj;
        // Assigns the provider before calling e0.c_2.a with the context. Every kind-1 call
        // overwrites the provider on the same shared instance.
        androidx.camera.lifecycle.d_2 processProvider = androidx.camera.lifecycle.d_2.f;
        processProvider.e = provider;
        e0.c_2.a(context);
        return processProvider;
    }

    /**
     * Kind 8 ignores the result and asks the wrapper activity to check age verification and
     * finish. Every other kind treats the receiver as an account fragment and branches on the
     * result code.
     */
    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object activityResult) {
        int selector = kind;
        Object receiver = target;
        if (selector != 8) {
            nl.jalsatra.android.user.account.AccountFragment fragment = (nl.jalsatra.android.user.account.AccountFragment) receiver;
            ActivityResult result = (ActivityResult) activityResult;
            int noIndex = nl.jalsatra.android.user.account.AccountFragment.noIndex;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // 42100 only logs; 42101 runs the failure handling below; 42102 logs and returns; any
            // other code does nothing.
            if (result.getResultCode() == 42100) {
                Timber.Forest.d("Logged in!");
            }
            int resultCode = result.getResultCode();
            if (resultCode == 42101) {
                Timber.Forest logger = Timber.Forest;
                Parcelable parcelable = null;
                Intent data = result.getData();
                logger.d("Log in FAILED! data is " + (data != null ? data.getExtras() : null));
                app.config.SimpleFeatureFlag feature = fragment.getViewModel().loginFailedFlag.getValue();
                int hasErrorExtra = 1;
                // The condition is true when the feature flag value is missing or disabled, which
                // leads to inspecting the error extra. An enabled flag opens the login-failed
                // screen instead.
                if (!((feature == null || feature.getDisabled()) ? false : true)) {
                    BaseBundle extras;
                    // hasErrorExtra starts at 1 and drops to 0 when there is no intent, no extras
                    // or no error key.
                    if (data == null || (extras = data.getExtras()) == null || !extras.containsKey("error")) {
                        hasErrorExtra = 0;
                    }
                    if (hasErrorExtra != 0) {
                        if (data != null) {
                            Bundle bundle = data.getExtras();
                            if (bundle != null) {
                                Parcelable castedError;
                                // From API 33 the error is read through a helper. Below that, the
                                // untyped getParcelable is guarded by instanceof, so a value of
                                // another type becomes null.
                                if (Build.VERSION.SDK_INT >= 33) {
                                    castedError = (Parcelable) com.braze.ui.contentcards.a_2.d(bundle);
                                } else {
                                    Parcelable bundledError = bundle.getParcelable("error");
                                    if (!(bundledError instanceof nl.jalsatra.android.core.error.Error)) {
                                        bundledError = null;
                                    }
                                    castedError = (nl.jalsatra.android.core.error.Error) bundledError;
                                }
                                parcelable = (nl.jalsatra.android.core.error.Error) castedError;
                            }
                        }
                        // Only when an Error was recovered is the user logged out through the auth
                        // view model and the error published to errorLiveData, with logout running
                        // first.
                        if (parcelable != null) {
                            app.auth0login.Auth0LoginViewModel viewModel = (app.auth0login.Auth0LoginViewModel) fragment.authViewModelLazy.getValue();
                            Context context = fragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                            viewModel.logout(context);
                            ((MutableLiveData) fragment.getViewModel().errorLiveData).setValue(parcelable);
                        }
                    }
                } else {
                    fragment.startActivity(new Intent(fragment.getContext(), LoginFailedActivity.class));
                }
            }
            // Both returns end the method the same way; the cancel code differs only in its log
            // line.
            if (resultCode == 42102) {
                Timber.Forest.d("Log in CANCELLED!");
                return;
            }
            return;
        }
        FragmentWrapperActivity activity = (FragmentWrapperActivity) receiver;
        ActivityResult result = (ActivityResult) activityResult;
        int defaultArg = FragmentWrapperActivity.DEFAULT_ARG;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.checkAgeVerificationAndFinish();
    }

    /**
     * Returns 1 only if candidate.b equals arg.m or the value s_2.b derives from arg, and
     * candidate.c(arg, false) also holds. The && means c is skipped when neither string matches,
     * and a matching string with c returning false yields 0. candidate.b must be non-null, since
     * equals is called on it.
     */
    @Override
    public int c(Object obj) {
        q0_2 arg = (q0_2) target;
        d9.n_2 candidate = (d9.n_2) obj;
        Pattern pattern = s_2.a;
        String expected = arg.m;
        String actual = candidate.b;
        return (actual.equals(expected) || actual.equals(s_2.b(arg))) && candidate.c(arg, false) ? 1 : 0;
    }

    /**
     * Stores the completer on the session inside the session's a lock, first passing ag.j_2.z the
     * expectation that no completer is set yet. The returned string only labels the future in its
     * toString.
     */
    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        i1_2 session = (i1_2) target;
        synchronized (session.a) {
            ag.j_2.z("Release completer expected to be null", session.n == null);
            session.n = completer;
        }
        return "Release[session=" + session + "]";
    }

    /**
     * Kinds 0 to 11 null-check the Function1 receiver and forward the observed value. Any other
     * kind treats the receiver as a change-password fragment and the value as an Error.
     */
    @Override // androidx.lifecycle.Observer
    public void onChanged(Object obj) {
        int selector = kind;
        Object receiver = target;
        switch (selector) {
            case 0: {
                Function1 function = (Function1) receiver;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;
            }
            case 1: {
                Function1 function = (Function1) receiver;
                int defaultFlag = HomeFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;
            }
            case 2: {
                Function1 function = (Function1) receiver;
                char[] chars = text.CharTable.CHARS;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;
            }
            case 3: {
                Function1 function = (Function1) receiver;
                Runnable pendingRunnable = PlayActivity.pendingRunnable;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;
            }
            case 4: {
                Function1 function = (Function1) receiver;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;
            }
            case 5: {
                Function1 function = (Function1) receiver;
                int orderArg = OrderSuccessActivity.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;
            }
            case 6: {
                Function1 function = (Function1) receiver;
                int detailsArg = details.DetailsFragment.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;
            }
            case 7: {
                Function1 function = (Function1) receiver;
                int defaultFlag = TicketsResultOverviewActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;
            }
            case 8: {
                Function1 function = (Function1) receiver;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;
            }
            case 9: {
                Function1 function = (Function1) receiver;
                int loginArg = app.auth0login.Auth0LoginFragment.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;
            }
            case 10: {
                Function1 function = (Function1) receiver;
                int forgotPasswordArg = ForgotPasswordActivity.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;
            }
            case 11: {
                Function1 function = (Function1) receiver;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;
            }
            default: {
                input.ChangePasswordFragment fragment = (input.ChangePasswordFragment) receiver;
                nl.jalsatra.android.core.error.Error error = (nl.jalsatra.android.core.error.Error) obj;
                int defaultArg = input.ChangePasswordFragment.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // An error typed as InvalidPassword is shown inline on the new-password field. A
                // null value dismisses the dialog if one is showing and otherwise does nothing.
                // Any other error opens an error dialog on the host activity with the error's
                // title and message.
                if (!(error instanceof app.error.TypedError) || ((app.error.TypedError) error).errorType != api.ApiError.ErrorCode.InvalidPassword) {
                    if (error == null) {
                        WeakReference<Activity> callbackActivity = nl.CallbackHolder.activityRef;
                        if (nl.CallbackHolder.isDialogShowing()) {
                            nl.CallbackHolder.dismissDialog();
                            break;
                        }
                    } else {
                        WeakReference<Activity> callbackActivity = nl.CallbackHolder.activityRef;
                        androidx.fragment.app.FragmentActivity hostActivity = fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(hostActivity, "requireActivity()");
                        nl.CallbackHolder.showErrorDialog(hostActivity, new nl.DialogMessage(error.getErrorTitle(), error.getErrorMessage()), false);
                        break;
                    }
                } else {
                    ChangePasswordBinding2 changePasswordBinding = (ChangePasswordBinding2) fragment.getBinding();
                    changePasswordBinding.newPasswordLayout.setError(error.getErrorMessage());
                    break;
                }
                break;
            }
        }
    }

    /**
     * ListenerSet supplies each listener as obj. Kind 4 passes the receiver event to the
     * listener's h, and every other kind calls H0 without using the receiver.
     */
    @Override
    public void invoke(Object obj) {
        switch (kind) {
            case 4:
                p9.c_2 event = (p9.c_2) target;
                ((q1_2.c_2) obj).h(event);
                return;
            default:
                ((n8.b_2) obj).H0();
                return;
        }
    }

    /**
     * Turns the task's Bundle into a string, checking registration_id first, then unregistered,
     * then error. A Bundle holding both registration_id abc and an error yields abc, and error RST
     * becomes INSTANCE_ID_RESET. Any other error value becomes the IOException message, and a null
     * Bundle or one with none of these keys ends in SERVICE_NOT_AVAILABLE.
     */
    @Override
    public Object then(Task task) throws IOException {
        Bundle bundle;
        // getResult(IOException.class) throws the task's own IOException as is, and whatever is
        // caught is rethrown unchanged through rethrow$.
        try {
            bundle = (Bundle) task.getResult(IOException.class);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
        if (bundle == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        String string = bundle.getString("registration_id");
        if (string != null) {
            return string;
        }
        String string2 = bundle.getString("unregistered");
        if (string2 != null) {
            return string2;
        }
        String string3 = bundle.getString("error");
        if ("RST".equals(string3)) {
            throw new IOException("INSTANCE_ID_RESET");
        }
        if (string3 != null) {
            throw new IOException(string3);
        }
        // The fresh Throwable records the stack of this call in the log before the failure is
        // thrown.
        Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }

    /**
     * Casts the receiver to String on every call and returns whatever Braze.Companion.a builds
     * from it and the incoming uri.
     */
    @Override // com.braze.IBrazeEndpointProvider
    public Uri getApiEndpoint(Uri uri) {
        return Braze.Companion.a(uri, (String) target);
    }

    /**
     * Throws any Throwable, checked included, without wrapping. The unchecked cast to T satisfies
     * the compiler, and the RuntimeException return type lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }
}
