/*
 * Runs one of several deferred UI or service actions picked by a kind code against a single
 * target: registering a multi-instance invalidation callback with a service and attaching its
 * table observer, calling static feed and in-app message helpers, making an alert's container
 * focusable and announcing it, firing an animation-done listener, or refreshing a draw list. The
 * target is cast to the type of the chosen branch, so kind and target must agree or run() throws
 * ClassCastException.
 */
package app.runnables;

import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.braze.ui.BrazeXamarinFormsFeedFragment;
import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView;

import kotlin.jvm.functions.Function0;
import nl.ClickCallback;
import nl.jalsatra.android.core.widget.AnimatedBallDropView;
import nl.jalsatra.android.tickets.draw.DrawListActivity;
import kotlin.Unit;

public final /* synthetic */ class TaskRunnable implements Runnable {

    /**
     * Branch selector; any value other than 0 to 4 runs the draw-list refresh branch.
     */
    public final /* synthetic */ int kind;

    public final /* synthetic */ Object target;

    public /* synthetic */ TaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                InstanceInvalidationClient client = (InstanceInvalidationClient) obj;
                Intrinsics.checkNotNullParameter(client, "this$0");
                try {
                    InvalidationService service = client.service;
                    // With no bound service, registration is skipped and the observer is not
                    // added.
                    if (service != null) {
                        // The id returned by registration is stored on the client.
                        client.clientId = service.registerCallback(client.callback, client.name);
                        TableTracker tracker = client.tracker;
                        TableTracker.Observer observer = client.observer;
                        // The observer must be set before this runs; otherwise an
                        // uninitialized-property exception is thrown.
                        if (observer == null) {
                            Intrinsics.throwUninitializedProperty("observer");
                            throw null;
                        }
                        tracker.addObserver(observer);
                    }
                } catch (RemoteException e) {
                    // A RemoteException from the service is logged under the ROOM tag and
                    // swallowed, so the runnable returns normally and the observer is not added.
                    Log.w("ROOM", "Cannot register multi-instance invalidation callback", e);
                }
                return;
            case 1:
                BrazeXamarinFormsFeedFragment.a((BrazeXamarinFormsFeedFragment) obj);
                return;
            case 2:
                InAppMessageImmersiveBaseView.b((View) obj);
                return;
            case 3:
                ClickCallback clickCallback = (ClickCallback) obj;
                Intrinsics.checkNotNullParameter(clickCallback, "$newAlert");
                // The container is fetched again before each step and null-checked each time, so a
                // missing container skips that step without failing.
                View layoutContainer = clickCallback.getLayoutContainer();
                if (layoutContainer != null) {
                    layoutContainer.setFocusable(true);
                }
                View layoutContainer2 = clickCallback.getLayoutContainer();
                if (layoutContainer2 != null) {
                    layoutContainer2.setFocusableInTouchMode(true);
                }
                View layoutContainer3 = clickCallback.getLayoutContainer();
                if (layoutContainer3 != null) {
                    // Event type 8 is AccessibilityEvent.TYPE_VIEW_FOCUSED, which tells
                    // accessibility services that the now focusable container has focus.
                    layoutContainer3.sendAccessibilityEvent(8);
                    return;
                }
                return;
            case 4:
                AnimatedBallDropView animatedBallDropView = (AnimatedBallDropView) obj;
                int defaultValue = AnimatedBallDropView.defaultValue;
                Intrinsics.checkNotNullParameter(animatedBallDropView, "this$0");
                // The listener is optional; when it is null the end of the animation is ignored.
                Function0<Unit> function0 = animatedBallDropView.onAnimationDoneListener;
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            default:
                DrawListActivity drawListActivity = (DrawListActivity) obj;
                Intrinsics.checkNotNullParameter(drawListActivity, "this$0");
                int drawListFlag = DrawListActivity.DEFAULT_FLAG;
                // The refresh goes through the activity's view model.
                drawListActivity.getViewModel().refresh();
                return;
        }
    }
}
