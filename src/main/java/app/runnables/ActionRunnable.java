/*
 * Bundles several unrelated deferred actions into one Runnable: the constructor stores a target
 * object and a kind code, and run() switches on the kind to cast the target and perform the
 * matching action. Kind 1 queues a new DeferredCallback on a TaskHost's dispatcher, kind 2
 * switches rate limits between foreground and background settings, kind 3 hides an error view, and
 * every other kind restarts the app process. The caller must pair each kind with a target of the
 * matching type, or the cast in run() throws ClassCastException.
 */
package app.runnables;

import android.content.Intent;

import callbacks.DeferredCallback;
import kotlin.jvm.internal.Intrinsics;
import com.jakewharton.processphoenix.ProcessPhoenix;

import nl.jalsatra.android.core.widget.ErrorView;
import nl.jalsatra.android.speak.SpeakFriendActivity;
import perf.RateLimit;
import perf.TransportController;
import worker.TaskHost;

public final /* synthetic */ class ActionRunnable implements Runnable {

    /**
     * Branch selector for run(); any value other than 0 to 3 falls to the default process-restart
     * branch.
     */
    public final /* synthetic */ int kind;

    /**
     * Object the chosen branch acts on; its runtime type must match the kind.
     */
    public final /* synthetic */ Object target;

    public /* synthetic */ ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((QueryInterceptingDatabase) obj, "this$0");
                throw null;
            case 1:
                TaskHost taskHost = (TaskHost) obj;
                // The callback is built around the same host whose dispatcher then receives it.
                DeferredCallback deferredCallback = new DeferredCallback(taskHost, 1);
                taskHost.dispatcher.dispatch(deferredCallback);
                return;
            case 2:
                TransportController transportController = (TransportController) obj;
                RateLimit rateLimit = transportController.rateLimit;
                boolean foreground = transportController.foreground;
                RateLimit.Bucket bucket = rateLimit.traceLimiter;
                // Holding the bucket's lock makes rate and capacity change together, so a reader
                // using the same lock never sees one from the foreground pair and the other from
                // the background pair.
                synchronized (bucket) {
                    bucket.rate = foreground ? bucket.foregroundRate : bucket.backgroundRate;
                    bucket.capacity = foreground ? bucket.foregroundCapacity : bucket.backgroundCapacity;
                }
                // The network limiter switches through its own method, after the trace bucket has
                // been updated.
                rateLimit.networkLimiter.setForeground(foreground);
                return;
            case 3:
                ErrorView errorView = (ErrorView) obj;
                Intrinsics.checkNotNullParameter(errorView, "$this_handleError");
                // 8 is View.GONE, so the error view is hidden and takes no layout space.
                errorView.setVisibility(8);
                return;
            default:
                SpeakFriendActivity speakFriendActivity = (SpeakFriendActivity) obj;
                int speakFriendFlag = SpeakFriendActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(speakFriendActivity, "this$0");
                Intent[] intents = new Intent[1];
                String packageName = speakFriendActivity.getPackageName();
                // The package manager returns null when this package has no launchable activity,
                // and that case is handled below.
                Intent launchIntentForPackage = speakFriendActivity.getPackageManager().getLaunchIntentForPackage(packageName);
                if (launchIntentForPackage != null) {
                    intents[0] = launchIntentForPackage;
                    // ProcessPhoenix restarts the process and starts the given intent in the new
                    // one.
                    ProcessPhoenix.triggerRebirth(speakFriendActivity, intents);
                    return;
                }
                // Without a launch intent there is nothing to restart into, so the failure is
                // raised instead of being ignored.
                throw new IllegalStateException("Unable to determine default activity for " + packageName + ". Does an activity specify the DEFAULT category in its intent filter?");
        }
    }
}
