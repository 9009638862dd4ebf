package app.camera.control;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.v_2;

import app.auth0login.Auth0LoginFragment;
import app.auth0login.Auth0LoginViewModel;
import app.config.SimpleFeatureFlag;
import app.databinding.TicketsOrdersBinding;
import app.error.ErrorMapper;
import app.tickets.TicketListFragment;

import balance.BalanceFragment;

import barcode.BarcodeFragment;

import c0.w0_2;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.f0_2;
import com.google.firebase.perf.config.RemoteConfigManager;

import deposit.DepositActivity;
import deposit.PaymentStatusException;

import h8.n_2;

import io.reactivex.p_2;
import io.reactivex.r_2;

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

import pb.h_2;
import pb.i_2;
import pb.l_2;

import picker.PickerFragment;

import profile.ProfilePhotoFragment;

import repository.ResponseCache;

import scan.ReadBarcodeEvent;

import tasks.EmitterTask;

// Shared callback whose behaviour is selected by kind.
public final class CallbackWrapper implements b3.b_2.c_2, androidx.camera.core.e_2.a_2, j8.b_2.a_2, u_2.a_2, h_2, pb.e_2, r_2,
        androidx.activity.result.b_2, v_2 {
    /**
     * kind selects the branch in a, b and e. target must have the type that branch casts to, or a
     * ClassCastException is thrown.
     */
    public final int kind;
    public final Object target;

    public CallbackWrapper(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * Hands the completer to a task on the control's executor instead of working on the calling
     * thread.
     */
    @Override
    public Object d(b3.b_2.a_2 completer) {
        Camera2Control camera2Control = (Camera2Control) this.target;
        camera2Control.getClass();
        w.r_2 task = new w.r_2(2, camera2Control, completer);
        camera2Control.executor.execute(task);
        return "clearCaptureRequestOptions";
    }

    /**
     * Kind 4 passes target as a String with obj to FirebaseMessaging. Every other kind ignores
     * obj.
     */
    @Override
    public i_2 a(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 4:
                return FirebaseMessaging.i((String) target, (f0_2) obj);
            default: {
                pf.d_2 remoteConfig = (pf.d_2) target;
                Void unused = (Void) obj;
                i_2<com.google.firebase.remoteconfig.internal.b_2> firstTask = remoteConfig.c.b();
                i_2<com.google.firebase.remoteconfig.internal.b_2> secondTask = remoteConfig.d.b();
                // Both tasks come from target's c and d. The continuation receives both tasks and
                // runs on target's b.
                i_2 bothTasks = l_2.g(firstTask, secondTask);
                j_2 continuation = new j_2(2, remoteConfig, firstTask, secondTask);
                return bothTasks.h(remoteConfig.b, continuation);
            }
        }
    }

    /**
     * Kind 8 handles the login result for the ticket list. Every other kind handles the login
     * result for the barcode screen.
     */
    @Override
    public void b(Object obj) {
        Parcelable parcelable = null;
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 8: {
                TicketListFragment ticketListFragment = (TicketListFragment) target;
                androidx.activity.result.a_2 result = (androidx.activity.result.a_2) obj;
                int loginRequestCode = TicketListFragment.LOGIN_REQUEST_CODE;
                hi.h_2.f(ticketListFragment, "this$0");
                // 42100 is the logged-in code. Review data is refreshed before the list reloads.
                if (result.b == 42100) {
                    ar.a_2.a.b("Logged in!");
                    ((ReviewViewModel) ticketListFragment.reviewViewModel.getValue()).refresh();
                    ticketListFragment.reload();
                }
                // The three codes are checked one after another. result.b holds one value, so at
                // most one branch runs.
                int resultCode = result.b;
                if (resultCode == 42101) {
                    ar.a_2.a_3 logger = ar.a_2.a;
                    Intent intent = result.c;
                    logger.b("Log in FAILED! data is " + String.valueOf(intent != null ? intent.getExtras() : null));
                    Bundle extras;
                    Error error;
                    // SDK 33+ reads the error extra through the typed accessor. Older versions
                    // check the type with instanceof, so a value of another type becomes null.
                    if (intent != null && (extras = intent.getExtras()) != null) {
                        Parcelable found;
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
                    hi.h_2.c(error);
                    ((TicketsOrdersBinding) ticketListFragment.getBinding()).includedFooter.progressBar.setVisibility(8);
                    ((TicketsOrdersBinding) ticketListFragment.getBinding()).includedFooter.button.setEnabled(true);
                    SimpleFeatureFlag featureFlag = ticketListFragment.getTicketsViewModel().featureFlag.d();
                    // The failure screen opens only when the flag exists and is not disabled. A
                    // null flag takes the inline path below.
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
                        // On the inline path, logout and posting to loginError happen only when an
                        // Error extra is actually present. A missing extra, or one of another
                        // type, leaves just the footer reset above.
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
                                            // parcelable stays null unless the stored value is an
                                            // Error.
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
                                ((androidx.lifecycle.u_2) ticketListFragment.getTicketsViewModel().loginError).k(parcelable);
                            }
                        }
                    }
                }
                // Cancellation only restores the footer, so the user can tap the button again.
                if (resultCode == 42102) {
                    ar.a_2.a.b("Log in CANCELLED!");
                    ((TicketsOrdersBinding) ticketListFragment.getBinding()).includedFooter.progressBar.setVisibility(8);
                    ((TicketsOrdersBinding) ticketListFragment.getBinding()).includedFooter.button.setEnabled(true);
                }
                return;
            }
            default: {
                BarcodeFragment barcodeFragment = (BarcodeFragment) target;
                androidx.activity.result.a_2 result = (androidx.activity.result.a_2) obj;
                int requestCode = BarcodeFragment.REQUEST_CODE;
                hi.h_2.f(barcodeFragment, "this$0");
                // Only a successful login matters here. Refreshing is set before the retry event
                // fires with null.
                if (result.b == 42100) {
                    ReadBarcodeViewModel viewModel = barcodeFragment.getViewModel();
                    viewModel.isRefreshing.k(Boolean.TRUE);
                    int defaultEvent = ReadBarcodeEvent.DEFAULT;
                    viewModel.retryEvent.k(null);
                }
                return;
            }
        }
    }

    /**
     * Forwards the config unchanged to the callback held in target.
     */
    @Override
    public void c(w0_2 config) {
        androidx.camera.core.e_2.a_2 callback = (androidx.camera.core.e_2.a_2) this.target;
        androidx.camera.core.e_2.d_2 staticConfig = androidx.camera.core.e_2.p;
        callback.c(config);
    }

    /**
     * Kinds 0 to 9 all forward obj to the function held in target. Any other kind handles the
     * deposit redirect in DepositActivity.
     */
    @Override
    public void e(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                gi.l_2 function = (gi.l_2) target;
                int defaultArg = NotCompatibleActivity.DEFAULT_ARG;
                hi.h_2.f(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 1: {
                gi.l_2 function = (gi.l_2) target;
                int defaultFlag = HomeFragment.DEFAULT_FLAG;
                hi.h_2.f(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 2: {
                gi.l_2 function = (gi.l_2) target;
                Runnable pendingBlock = PlayActivity.PENDING_BLOCK;
                hi.h_2.f(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 3: {
                gi.l_2 function = (gi.l_2) target;
                int orderId = OrderSuccessActivity.ORDER_ID;
                hi.h_2.f(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 4: {
                gi.l_2 function = (gi.l_2) target;
                int loginRequestCode = TicketListFragment.LOGIN_REQUEST_CODE;
                hi.h_2.f(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 5: {
                gi.l_2 function = (gi.l_2) target;
                int defaultItem = BalanceFragment.Item.DEFAULT;
                hi.h_2.f(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 6: {
                gi.l_2 function = (gi.l_2) target;
                hi.h_2.f(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 7: {
                gi.l_2 function = (gi.l_2) target;
                int defaultPage = PickerFragment.DEFAULT_PAGE;
                hi.h_2.f(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 8: {
                gi.l_2 function = (gi.l_2) target;
                int requestCode = ProfilePhotoFragment.REQUEST_CODE;
                hi.h_2.f(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 9: {
                gi.l_2 function = (gi.l_2) target;
                int none = Auth0LoginFragment.NONE;
                hi.h_2.f(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            default: {
                DepositActivity depositActivity = (DepositActivity) target;
                Boolean value = (Boolean) obj;
                char[] characters = DepositActivity.CHARACTERS;
                hi.h_2.f(depositActivity, "this$0");
                if (hi.h_2.a(value, Boolean.FALSE)) {
                    return;
                }
                Uri data = depositActivity.getIntent().getData();
                Transaction fallback = null;
                // The launch URI must carry both an id query parameter and a last path segment. If
                // either is missing nothing is updated. Example: .../success?id=abc gives segment
                // "success" and id "abc".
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
                // The cached transaction is posted only if it passes the id comparison against the
                // URI's id. Otherwise null is posted, and the steps below are skipped.
                Transaction transaction = (Transaction) responseCache.load("payment_transaction", Transaction.class);
                Transaction matchingTransaction = hi.h_2.a(transaction == null ? null : transaction.getId(), queryParameter)
                        ? transaction : fallback;
                androidx.lifecycle.u_2<Transaction> transactionLiveData = viewModel.transaction;
                transactionLiveData.k(matchingTransaction);
                Transaction current = transactionLiveData.d();
                if (current != null) {
                    viewModel.productOrder = current.getProductOrder();
                    ArrayList<Integer> depositOptions = viewModel.depositOptions.d();
                    if (depositOptions != null) {
                        // If the amount is not among the options, indexOf gives -1, and -1 is what
                        // gets selected.
                        viewModel.selectDepositOption(depositOptions.indexOf(Integer.valueOf(current.getAmount())));
                    }
                    // Error and reject produce the same payment-status error, which is both
                    // reported and posted.
                    if (hi.h_2.a(lastPathSegment, "error") || hi.h_2.a(lastPathSegment, "reject")) {
                        ErrorMapper errorMapper = viewModel.errorMapper;
                        errorMapper.getClass();
                        Error error = new Error(new PaymentStatusException(lastPathSegment), errorMapper.context.getString(R.string.deposit_payment_status_error_message), errorMapper.context.getString(R.string.deposit_payment_status_error_title));
                        errorMapper.report(error);
                        viewModel.error.k(error);
                    }
                    // Only success takes the balance branch. Error, reject and any other segment
                    // go on to validateAmount.
                    if (hi.h_2.a(lastPathSegment, "success")) {
                        viewModel.orderStatus.k(new OrderStatus.BalanceUpdated(current.getAmount(), (int) viewModel.balanceCents));
                    } else {
                        viewModel.validateAmount(current.getAmount());
                    }
                }
                return;
            }
        }
    }

    @Override
    public void subscribe(p_2 emitter) {
        EmitterTask.emit((EmitterTask) this.target, emitter);
    }

    @Override
    public Object execute() {
        ((n_2) this.target).i.b();
        return null;
    }

    @Override
    public void g(Exception exc) {
        RemoteConfigManager.b((RemoteConfigManager) this.target, exc);
    }
}
