/*
 * Implements eight unrelated callback interfaces in one class. Each instance holds a target object
 * and an integer type, and whichever interface method the caller invokes casts target to the class
 * that method needs. Only attachCompleter and onChanged read type; the other methods assume a
 * fixed target class whatever the type, so a mismatched target fails with ClassCastException. The
 * callbacks cover Remote Config rollout registration, reopening the ticket scanner after an
 * activity result, rich-content insertion from an input method, completer wiring for a capture
 * pipeline and a surface, LiveData observers, a metrics load in a critical section, and a
 * coroutine-backed RxJava Single.
 */
package app.callbacks;

import android.app.Activity;
import android.content.ClipData;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.content.ContentFragment;
import app.detail.DetailFragment;
import app.error.ErrorHandler;
import app.mitevex.OverviewFragment;
import app.results.ResultsFragment;
import app.settings.SettingsFragment;
import app.tickets.TicketListFragment;
import app.tickets.TicketsAdapter;
import app.util.SessionService;

import camera.DeferrableSurface;
import camera2.CapturePipeline;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import crashlytics.Logger;
import draw.result.DrawResultFragment;
import events.EventSource;
import kotlin.jvm.functions.Function1;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener;
import interop.RemoteConfigInterop;
import kotlin.jvm.internal.Intrinsics;
import persistence.ClientHealthMetricsStore;
import rollouts.RolloutsSubscriber;
import synchronization.SynchronizationGuard;
import verifyage.SelectBankFragment;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

import java.lang.ref.WeakReference;

import nl.DialogManager;
import nl.DialogMessage;
import nl.jalsatra.android.home.HomeFragment;
import nl.jalsatra.android.play.PlayActivity;
import nl.jalsatra.android.scan.detail.ticketresult.TicketDetailActivity;
import nl.jalsatra.android.scan.reader.ScanTicketActivity;
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewActivity;
import nl.jalsatra.android.user.fingerprint.FingerprintFragment;
import nl.jalsatra.android.user.login.failed.LoginFailedActivity;

/**
 * Shared callback implementation; {@code type} selects which behaviour applies to {@code target}.
 */
public final class MultiCallbackDispatcher implements Observer, CallbackToFutureAdapter.Resolver, OnCommitContentListener,
        SynchronizationGuard.CriticalSection, Deferred.DeferredHandler, io.reactivex.SingleOnSubscribe, EventSource.Listener,
        ActivityResultCallback {

    /**
     * Branch selector for attachCompleter (0 versus any other value) and onChanged (0 to 15 versus
     * any other value); the remaining callbacks ignore it.
     */
    public final int type;

    /**
     * Receiver of every callback; its runtime class must match the cast made by the method invoked
     * and, where used, by the type.
     */
    public final Object target;

    public MultiCallbackDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Runs once the deferred provider is available: it gets the Remote Config interop from the
     * provider, registers the rollouts subscriber held in target with it, then logs the
     * registration at debug level.
     */
    @Override
    public void handle(Provider provider) {
        RolloutsSubscriber rollouts = (RolloutsSubscriber) target;
        ((RemoteConfigInterop) provider.get()).register(rollouts);
        Logger.DEFAULT_LOGGER.debug("Registering RemoteConfig Rollouts subscriber", null);
    }

    @Override
    public void onActivityResult(Object value) {
        // The activity result itself is never inspected: whatever the outcome, the scanner is
        // started and then the detail screen is finished, so it is removed from the back stack.
        TicketDetailActivity this$0 = (TicketDetailActivity) target;
        ActivityResult result = (ActivityResult) value;
        int detailInit = TicketDetailActivity.$r8$clinit;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        int scanInit = ScanTicketActivity.$r8$clinit;
        this$0.startActivity(ScanTicketActivity.Navigator.createIntent(this$0, true, null, 4));
        this$0.finish();
    }

    /**
     * Turns content committed by an input method into a ContentInfoCompat and passes it to the
     * receive-content pipeline of the view held in target. Returns true only when
     * performReceiveContent returns null, which means the view consumed everything; leftover
     * content or a failed permission request yields false.
     */
    public boolean onCommitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle bundle) {
        View view = (View) target;
        int sdkInt = Build.VERSION.SDK_INT;
        boolean accepted = true;
        // Flag bit 1 requests read permission on the content URI. On API 25 and up that permission
        // is requested first, and if the request throws, false is returned before anything is
        // delivered.
        if (sdkInt >= 25 && (flags & 1) != 0) {
            try {
                inputContentInfo.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            InputContentInfo info = (InputContentInfo) inputContentInfo.unwrap();
            // The caller's bundle is copied rather than modified before the platform
            // InputContentInfo is added under the extras key; a null bundle is replaced by a new
            // empty one.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }
        InputContentInfoCompat impl;
        ClipData data = new ClipData(inputContentInfo.getDescription(),
                new ClipData.Item((impl = inputContentInfo).getContentUri()));
        // Source 2 is ContentInfoCompat's input-method source, and the clip holds one item
        // carrying the content URI under the description from the input method.
        ContentInfoCompat.Builder builder = new ContentInfoCompat.Builder(data, 2);
        Uri uri = impl.getLinkUri();
        ContentInfoCompat.Builder builderCompat = builder;
        builderCompat.setLinkUri(uri);
        // Below API 25, or without the permission flag, bundle may still be the caller's original
        // value, including null, so the extras can be null.
        builderCompat.setExtras(bundle);
        if (ViewCompat.performReceiveContent(view, builderCompat.build()) == null) {
            return accepted;
        }
        return false;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (type) {
            case 0:
                ((CapturePipeline.ResultListener) target).completer = completer;
                return "waitFor3AResult";
            default:
                {
                    DeferrableSurface deferrableSurface = (DeferrableSurface) target;
                    // The write happens while the surface's lock is held, which orders it with any
                    // other code that synchronizes on that same lock.
                    synchronized (deferrableSurface.lock) {
                        deferrableSurface.terminationCompleter = completer;
                    }
                    return "DeferrableSurface-termination(" + deferrableSurface + ")";
                }
        }
    }

    @Override
    public void onChanged(Object value) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                {
                    Function1 function = (Function1) target;
                    int init = HomeFragment.$r8$clinit;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(value);
                    return;
                }
            case 1:
                {
                    Function1 function = (Function1) target;
                    char[] chars = ContentFragment.CHARS;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(value);
                    return;
                }
            case 2:
                {
                    Function1 function = (Function1) target;
                    Runnable pendingAction = PlayActivity.pendingAction;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(value);
                    return;
                }
            case 3:
                {
                    Function1 function = (Function1) target;
                    int init = OverviewFragment.$r8$clinit;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(value);
                    return;
                }
            case 4:
                {
                    Function1 function = (Function1) target;
                    int init = DrawResultFragment.$r8$clinit;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(value);
                    return;
                }
            case 5:
                {
                    Function1 function = (Function1) target;
                    int init = TicketsAdapter.TicketsPublishedViewHolder.$r8$clinit;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(value);
                    return;
                }
            case 6:
                {
                    Function1 function = (Function1) target;
                    int init = TicketListFragment.$r8$clinit;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(value);
                    return;
                }
            case 7:
                {
                    Function1 function = (Function1) target;
                    int init = DetailFragment.$r8$clinit;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(value);
                    return;
                }
            case 8:
                {
                    Function1 function = (Function1) target;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(value);
                    return;
                }
            case 9:
                {
                    Function1 function = (Function1) target;
                    int init = TicketsResultOverviewActivity.$r8$clinit;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(value);
                    return;
                }
            case 10:
                {
                    Function1 function = (Function1) target;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(value);
                    return;
                }
            case 11:
                {
                    Function1 function = (Function1) target;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(value);
                    return;
                }
            case 12:
                {
                    Function1 function = (Function1) target;
                    int init = ResultsFragment.$r8$clinit;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(value);
                    return;
                }
            case 13:
                {
                    Function1 function = (Function1) target;
                    int init = SettingsFragment.$r8$clinit;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(value);
                    return;
                }
            case 14:
                {
                    Function1 function = (Function1) target;
                    int init = LoginFailedActivity.$r8$clinit;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(value);
                    return;
                }
            case 15:
                {
                    Function1 function = (Function1) target;
                    int init = SelectBankFragment.$r8$clinit;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(value);
                    return;
                }
            default:
                {
                    Fragment fragment = (FingerprintFragment) target;
                    // A null error dismisses any dialog DialogManager is showing. A non-null error
                    // is first offered to ErrorHandler, and only when that returns false is a
                    // dialog with the error's title and message shown on the fragment's activity.
                    nl.jalsatra.android.core.error.Error error = (nl.jalsatra.android.core.error.Error) value;
                    int init = FingerprintFragment.$r8$clinit;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    if (error == null) {
                        WeakReference<Activity> activityRef = DialogManager.currentActivity;
                        if (DialogManager.isShowing()) {
                            DialogManager.dismiss();
                        }
                    } else if (!ErrorHandler.handle(error, fragment.getContext(), true)) {
                        WeakReference<Activity> activityRef = DialogManager.currentActivity;
                        // requireActivity throws IllegalStateException when the fragment is
                        // detached, so this branch relies on the observer firing only while the
                        // fragment is attached.
                        FragmentActivity activity = fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                        DialogManager.show(activity, new DialogMessage(error.getErrorTitle(), error.getErrorMessage()), false);
                    }
                    return;
                }
        }
    }

    @Override
    public Object execute() {
        return ((ClientHealthMetricsStore) target).loadClientMetrics();
    }

    @Override
    public void subscribe(io.reactivex.SingleEmitter emitter) {
        SessionService this$0 = (SessionService) target;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // The scope is created per call and no reference to it or to the launched job is kept
        // here.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionService.Subscriber(this$0, emitter, null));
    }
}
