/*
 * Routes many unrelated callbacks through one class: the constructor stores a target object and an
 * integer kind, and each interface method casts target to the type its branch expects and then
 * forwards the call. then chooses between a messaging call and a two-task remote-config
 * continuation. onActivityResult handles login results for a ticket list or a barcode screen.
 * onChanged either invokes a stored Kotlin function or processes a deposit return link. The
 * remaining methods ignore kind and cast target to one fixed type each, so an instance only works
 * for the methods that match the target it was built with.
 */
package app.camera.control;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.auth0login.Auth0LoginFragment;
import app.auth0login.Auth0LoginViewModel;
import app.config.SimpleFeatureFlag;
import app.databinding.TicketsOrdersBinding;
import app.error.ErrorMapper;
import app.tickets.TicketListFragment;

import balance.BalanceFragment;

import barcode.BarcodeFragment;

import c0.w0_2;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.f0_2;
import com.google.firebase.perf.config.RemoteConfigManager;

import deposit.DepositActivity;
import deposit.PaymentStatusException;

import h8.n_2;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.ArrayList;

import m0.j_2;

import n9.u_2;

import nl.jalsatra.android.compatible.NotCompatibleActivity;
import nl.jalsatra.android.core.api.payment.Transaction;
import nl.jalsatra.android.core.data.OrderStatus;
import nl.jalsatra.android.core.error.Error;
import nl.jalsatra.android.home.HomeFragment;
import nl.jalsatra.android.payment.DepositViewModel;
import nl.jalsatra.android.play.PlayActivity;
import nl.jalsatra.android.play.success.OrderSuccessActivity;
import nl.jalsatra.android.review.ReviewViewModel;
import nl.jalsatra.android.tickets.read.ReadBarcodeViewModel;
import nl.jalsatra.android.user.login.failed.LoginFailedActivity;
import nl.jalsatra.miljoenenspel.R;

import picker.PickerFragment;

import profile.ProfilePhotoFragment;

import repository.ResponseCache;

import scan.ReadBarcodeEvent;

import tasks.EmitterTask;

import timber.log.Timber;

// Shared callback whose behaviour is selected by kind.
public final class CallbackWrapper implements CallbackToFutureAdapter.Resolver, androidx.camera.core.e_2.a_2, j8.b_2.a_2, u_2.a_2, SuccessContinuation, OnFailureListener, SingleOnSubscribe,
        ActivityResultCallback, Observer {
    /**
     * kind selects the branch in then, onActivityResult and onChanged. target must have the type that branch casts to, or a
     * ClassCastException is thrown.
     */
    public final int kind;
    /**
     * Every method casts and forwards to this object; it is set once in the constructor and never
     * replaced.
     */
    public final Object target;

    /**
     * Argument order is target first, then kind. Nothing is checked here, so a mismatched pair
     * only fails later, when a method casts target.
     */
    public CallbackWrapper(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // The completer is not completed here; it is passed together with the controller into a
        // task queued on the controller's executor.
        Camera2Control camera2Control = (Camera2Control) this.target;
        camera2Control.getClass();
        w.r_2 task = new w.r_2(2, camera2Control, completer);
        camera2Control.executor.execute(task);
        // CallbackToFutureAdapter uses the returned object only as a label in the future's
        // description, so this string does not affect behaviour.
        return "clearCaptureRequestOptions";
    }

    @Override
    public Task then(Object obj) {
        // Kind 4 hands the target string and the previous result to a messaging call. Every other
        // kind treats target as a remote-config object and ignores the incoming Void result.
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 4:
                return FirebaseMessaging.i((String) target, (f0_2) obj);
            default: {
                pf.d_2 remoteConfig = (pf.d_2) target;
                Void unused = (Void) obj;
                Task<com.google.firebase.remoteconfig.internal.b_2> firstTask = remoteConfig.c.b();
                Task<com.google.firebase.remoteconfig.internal.b_2> secondTask = remoteConfig.d.b();
                // whenAllComplete finishes once both tasks finish, whether each succeeded or
                // failed; the continuation is built with both task references alongside the
                // remote-config object.
                Task bothTasks = Tasks.whenAllComplete(firstTask, secondTask);
                j_2 continuation = new j_2(2, remoteConfig, firstTask, secondTask);
                // The continuation runs on the executor held in the target's b field, and its task
                // becomes the result of then.
                return bothTasks.continueWithTask(remoteConfig.b, continuation);
            }
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        // Holds the Error from the second lookup on the failure path; it stays null unless the
        // value under the error key is an Error.
        Parcelable parcelable = null;
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 8: {
                TicketListFragment ticketListFragment = (TicketListFragment) target;
                ActivityResult result = (ActivityResult) obj;
                int loginRequestCode = TicketListFragment.LOGIN_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(ticketListFragment, "this$0");
                // Login success refreshes the review data and reloads the list. The three
                // result-code checks are separate ifs, but a single result can match only one of
                // them.
                if (result.getResultCode() == 42100) {
                    Timber.Forest.d("Logged in!");
                    ((ReviewViewModel) ticketListFragment.reviewViewModel.getValue()).refresh();
                    ticketListFragment.reload();
                }
                int resultCode = result.getResultCode();
                // On login failure the extras are logged, the footer spinner is hidden and its
                // button re-enabled, and then the feature flag chooses between opening a dedicated
                // failure screen and reporting the error in place.
                if (resultCode == 42101) {
                    Timber.Forest logger = Timber.Forest;
                    Intent intent = result.getData();
                    logger.d("Log in FAILED! data is " + String.valueOf(intent != null ? intent.getExtras() : null));
                    Bundle extras;
                    Error error;
                    if (intent != null && (extras = intent.getExtras()) != null) {
                        Parcelable found;
                        // From API 33 the lookup goes through a separate helper rather than the
                        // untyped getParcelable. Below that, a value under error that is not an
                        // Error becomes null.
                        if (Build.VERSION.SDK_INT >= 33) {
                            found = (Parcelable) com.braze.ui.contentcards.a_2.d(extras);
                        } else {
                            Parcelable stored = extras.getParcelable("error");
                            found = (Error) (!(stored instanceof Error) ? null : stored);
                        }
                        error = (Error) found;
                    } else {
                        error = null;
                    }
                    ((TicketsOrdersBinding) ticketListFragment.getBinding()).includedFooter.progressBar.setVisibility(8);
                    ((TicketsOrdersBinding) ticketListFragment.getBinding()).includedFooter.button.setEnabled(true);
                    SimpleFeatureFlag featureFlag = ticketListFragment.getTicketsViewModel().featureFlag.getValue();
                    // Only an enabled flag opens the failure activity. A null flag or a disabled
                    // one takes the else branch and handles the error in place.
                    if (featureFlag != null && !featureFlag.getDisabled()) {
                        ticketListFragment.startActivity(new Intent(ticketListFragment.getContext(), LoginFailedActivity.class));
                    } else {
                        BaseBundle intentExtras;
                        boolean hasError;
                        if (intent != null && (intentExtras = intent.getExtras()) != null && intentExtras.containsKey("error")) {
                            hasError = true;
                        } else {
                            hasError = false;
                        }
                        // Handling in place means the fragment logs out and publishes the Error to
                        // loginError, but only when the extras hold an error key whose value is an
                        // Error. A missing or wrong-typed value leaves the screen with only the
                        // restored footer.
                        if (hasError) {
                            if (intent != null) {
                                Bundle errorExtras = intent.getExtras();
                                if (errorExtras != null) {
                                    Parcelable found;
                                    if (Build.VERSION.SDK_INT >= 33) {
                                        found = (Parcelable) com.braze.ui.contentcards.a_2.d(errorExtras);
                                    } else {
                                        Parcelable stored = errorExtras.getParcelable("error");
                                        if (stored instanceof Error) {
                                            parcelable = stored;
                                        }
                                        found = (Error) parcelable;
                                    }
                                    parcelable = (Error) found;
                                }
                            }
                            if (parcelable != null) {
                                Auth0LoginViewModel loginViewModel = (Auth0LoginViewModel) ticketListFragment.loginViewModel.getValue();
                                Context context = ticketListFragment.requireContext();
                                loginViewModel.logout(context);
                                ((MutableLiveData) ticketListFragment.getTicketsViewModel().loginError).setValue(parcelable);
                            }
                        }
                    }
                }
                // Cancellation only restores the footer: the spinner is hidden and the button
                // enabled.
                if (resultCode == 42102) {
                    Timber.Forest.d("Log in CANCELLED!");
                    ((TicketsOrdersBinding) ticketListFragment.getBinding()).includedFooter.progressBar.setVisibility(8);
                    ((TicketsOrdersBinding) ticketListFragment.getBinding()).includedFooter.button.setEnabled(true);
                }
                return;
            }
            default: {
                // Every kind other than 8 reaches this branch and needs a BarcodeFragment target.
                BarcodeFragment barcodeFragment = (BarcodeFragment) target;
                ActivityResult result = (ActivityResult) obj;
                int requestCode = BarcodeFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(barcodeFragment, "this$0");
                // Only the success code is handled: the view model is marked as refreshing and
                // retryEvent is cleared. Failure and cancel results are ignored.
                if (result.getResultCode() == 42100) {
                    ReadBarcodeViewModel viewModel = barcodeFragment.getViewModel();
                    viewModel.isRefreshing.setValue(Boolean.TRUE);
                    int defaultEvent = ReadBarcodeEvent.DEFAULT;
                    viewModel.retryEvent.setValue(null);
                }
                return;
            }
        }
    }

    @Override
    public void c(w0_2 config) {
        // Pure delegation: target must itself implement this callback interface, and config is
        // passed through unchanged. The static field read has no effect on the call.
        androidx.camera.core.e_2.a_2 callback = (androidx.camera.core.e_2.a_2) this.target;
        androidx.camera.core.e_2.d_2 staticConfig = androidx.camera.core.e_2.p;
        callback.c(config);
    }

    @Override
    public void onChanged(Object obj) {
        // Kinds 0 to 9 all do the same thing: target is a Kotlin Function1 that receives the
        // observed value, and the static read in each branch does not influence the call. Any
        // other kind treats target as a DepositActivity and the value as a Boolean.
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                Function1 function = (Function1) target;
                int defaultArg = NotCompatibleActivity.DEFAULT_ARG;
                // checkNotNullParameter throws if the function is null, so a wrapper built with a
                // null function fails on the first emitted value rather than at construction.
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 1: {
                Function1 function = (Function1) target;
                int defaultFlag = HomeFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 2: {
                Function1 function = (Function1) target;
                Runnable pendingBlock = PlayActivity.PENDING_BLOCK;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 3: {
                Function1 function = (Function1) target;
                int orderId = OrderSuccessActivity.ORDER_ID;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 4: {
                Function1 function = (Function1) target;
                int loginRequestCode = TicketListFragment.LOGIN_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 5: {
                Function1 function = (Function1) target;
                int defaultItem = BalanceFragment.Item.DEFAULT;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 6: {
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 7: {
                Function1 function = (Function1) target;
                int defaultPage = PickerFragment.DEFAULT_PAGE;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 8: {
                Function1 function = (Function1) target;
                int requestCode = ProfilePhotoFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 9: {
                Function1 function = (Function1) target;
                int none = Auth0LoginFragment.NONE;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            default: {
                DepositActivity depositActivity = (DepositActivity) target;
                Boolean value = (Boolean) obj;
                char[] characters = DepositActivity.CHARACTERS;
                Intrinsics.checkNotNullParameter(depositActivity, "this$0");
                // Only an explicit FALSE stops here; TRUE and null both continue.
                if (Intrinsics.areEqual(value, Boolean.FALSE)) {
                    return;
                }
                Uri data = depositActivity.getIntent().getData();
                Transaction fallback = null;
                // The launch URI supplies the transaction id as its id query parameter and the
                // outcome as its last path segment. For example, a URI ending in /success?id=42
                // gives id 42 and outcome success. If either part is missing, nothing is updated.
                String queryParameter = data == null ? null : data.getQueryParameter("id");
                Uri data2 = depositActivity.getIntent().getData();
                String lastPathSegment = data2 == null ? null : data2.getLastPathSegment();
                if (queryParameter == null || lastPathSegment == null) {
                    return;
                }
                DepositViewModel viewModel = depositActivity.getViewModel();
                viewModel.getClass();
                ResponseCache responseCache = viewModel.walletRepository;
                responseCache.getClass();
                // The cached transaction stored under payment_transaction is used only when its id
                // equals the URI id. Otherwise null is published, and processing ends at the next
                // check.
                Transaction transaction = (Transaction) responseCache.load("payment_transaction", Transaction.class);
                Transaction matchingTransaction = Intrinsics.areEqual(transaction == null ? null : transaction.getId(), queryParameter)
                        ? transaction : fallback;
                MutableLiveData<Transaction> transactionLiveData = viewModel.transaction;
                transactionLiveData.setValue(matchingTransaction);
                // Reading back from transaction right after setValue yields the value just stored,
                // because setValue stores it synchronously.
                Transaction current = transactionLiveData.getValue();
                if (current != null) {
                    viewModel.productOrder = current.getProductOrder();
                    ArrayList<Integer> depositOptions = viewModel.depositOptions.getValue();
                    if (depositOptions != null) {
                        // indexOf gives -1 when the amount is not among the offered options, and
                        // that -1 is passed straight to selectDepositOption.
                        viewModel.selectDepositOption(depositOptions.indexOf(Integer.valueOf(current.getAmount())));
                    }
                    // error and reject both build a payment-status Error with a localized message
                    // and title, report it, and post it to the view model's error. Because neither
                    // equals success, both then also go on to amount validation below.
                    if (Intrinsics.areEqual(lastPathSegment, "error") || Intrinsics.areEqual(lastPathSegment, "reject")) {
                        ErrorMapper errorMapper = viewModel.errorMapper;
                        errorMapper.getClass();
                        Error error = new Error(new PaymentStatusException(lastPathSegment), errorMapper.context.getString(R.string.deposit_payment_status_error_message), errorMapper.context.getString(R.string.deposit_payment_status_error_title));
                        errorMapper.report(error);
                        viewModel.error.setValue(error);
                    }
                    if (Intrinsics.areEqual(lastPathSegment, "success")) {
                        // success posts a balance update built from the transaction amount and the
                        // current balance converted to int; every other outcome validates the
                        // amount instead.
                        viewModel.orderStatus.setValue(new OrderStatus.BalanceUpdated(current.getAmount(), (int) viewModel.balanceCents));
                    } else {
                        viewModel.validateAmount(current.getAmount());
                    }
                }
                return;
            }
        }
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        // Each subscription hands its emitter, together with the target task, to EmitterTask.emit.
        EmitterTask.emit((EmitterTask) this.target, emitter);
    }

    @Override
    public Object execute() {
        ((n_2) this.target).i.b();
        return null;
    }

    @Override
    public void onFailure(Exception exc) {
        // The exception is passed, together with the target manager, to a static method of
        // RemoteConfigManager.
        RemoteConfigManager.b((RemoteConfigManager) this.target, exc);
    }
}
