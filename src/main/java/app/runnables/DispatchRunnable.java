/*
 * Carries a kind code and two arguments, and run() picks one hand-off action by the kind:
 * reporting an audio playback exception, acquiring a preacquired DRM session, swapping a texture
 * view's surface, completing a task from a messaging call, storing a gauge reading, forwarding an
 * event to a sink, or finishing a tickets overview. Each branch casts first and second to the
 * types it needs, so callers must pass a matching pair or run() throws ClassCastException. Nothing
 * is changed on the runnable itself after construction.
 */
package app.runnables;

import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.view.Surface;

import audio.AudioListener;
import kotlin.jvm.internal.Intrinsics;
import drm.SessionManager;
import events.Event;
import events.EventSink;
import gauges.GaugeCollector;

import java.util.ArrayList;

import logging.PerfLogger;
import media.TrackFormat;
import metrics.GaugeReading;

import nl.jalsatra.android.product.MJSProductOrderOverview;
import nl.jalsatra.android.tickets.overview.ScheduleBindingRefresh;
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewActivity;
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewViewModel;
import platform.DeviceInfo;
import com.google.android.gms.tasks.TaskCompletionSource;
import timing.Timer;
import video.TextureSurfaceView;

public final /* synthetic */ class DispatchRunnable implements Runnable {

    /**
     * Branch selector; any value other than 0 to 6 runs the tickets-overview branch.
     */
    public final /* synthetic */ int kind;

    public final /* synthetic */ Object first;

    public final /* synthetic */ Object second;

    public /* synthetic */ DispatchRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object secondArg = this.second;
        Object firstArg = this.first;
        switch (this.kind) {
            case 0:
                QueryInterceptingDatabase database = (QueryInterceptingDatabase) firstArg;
                String str = (String) secondArg;
                Intrinsics.checkNotNullParameter(database, "this$0");
                Intrinsics.checkNotNullParameter(str, "$query");
                throw null;
            case 1:
                AudioListener.EventDispatcher eventDispatcher = (AudioListener.EventDispatcher) firstArg;
                Exception exc = (Exception) secondArg;
                eventDispatcher.getClass();
                int sdkLevel = DeviceInfo.sdkLevel;
                eventDispatcher.listener.handlePlaybackException(exc);
                return;
            case 2:
                SessionManager.PreacquiredSession preacquiredSession = (SessionManager.PreacquiredSession) firstArg;
                TrackFormat trackFormat = (TrackFormat) secondArg;
                SessionManager sessionManager = preacquiredSession.owner;
                // The session is acquired only while the manager is still prepared and this
                // preacquired session has not been released; otherwise the runnable does nothing.
                if (sessionManager.prepareCount != 0 && !preacquiredSession.released) {
                    Looper looper = sessionManager.playbackLooper;
                    // getClass() throws NullPointerException if the playback looper is unset,
                    // before acquireSession is reached.
                    looper.getClass();
                    preacquiredSession.session = sessionManager.acquireSession(looper, preacquiredSession.eventDispatcher, trackFormat, false);
                    // Only sessions that were actually acquired are added to the manager's list.
                    sessionManager.preacquiredSessions.add(preacquiredSession);
                    return;
                }
                return;
            case 3:
                TextureSurfaceView textureSurfaceView = (TextureSurfaceView) firstArg;
                SurfaceTexture surfaceTexture = (SurfaceTexture) secondArg;
                // The old texture and surface are kept so they can be released after the new ones
                // are in place.
                SurfaceTexture previousTexture = textureSurfaceView.surfaceTexture;
                Surface previousSurface = textureSurfaceView.surface;
                Surface newSurface = new Surface(surfaceTexture);
                textureSurfaceView.surfaceTexture = surfaceTexture;
                textureSurfaceView.surface = newSurface;
                // Listeners are told about the new surface before the old resources are released,
                // so none is left holding only a released surface.
                for (TextureSurfaceView.Listener listener : textureSurfaceView.listeners) {
                    listener.onSurfaceChanged(newSurface);
                }
                // Either may be null when no texture was set before this swap.
                if (previousTexture != null) {
                    previousTexture.release();
                }
                if (previousSurface != null) {
                    previousSurface.release();
                    return;
                }
                return;
            case 4:
                com.google.firebase.messaging.o_2 messagingTask = (com.google.firebase.messaging.o_2) firstArg;
                TaskCompletionSource completionSource = (TaskCompletionSource) secondArg;
                // getClass() throws NullPointerException on a null task before the try block, so
                // that failure does not reach the completion source.
                messagingTask.getClass();
                try {
                    // The value of b() completes the task; any Exception it throws fails the task
                    // instead, so waiters get an outcome either way.
                    completionSource.setResult(messagingTask.b());
                    return;
                } catch (Exception exception) {
                    completionSource.setException(exception);
                    return;
                }
            case 5:
                GaugeCollector gaugeCollector = (GaugeCollector) firstArg;
                Timer timer = (Timer) secondArg;
                PerfLogger collectorLogger = GaugeCollector.logger;
                // collectReading may return null, and null readings are not stored.
                GaugeReading reading = gaugeCollector.collectReading(timer);
                if (reading != null) {
                    gaugeCollector.readings.add(reading);
                    return;
                }
                return;
            case 6:
                ((EventSink) firstArg).accept((Event) secondArg);
                return;
            default:
                TicketsResultOverviewActivity ticketsResultOverviewActivity = (TicketsResultOverviewActivity) firstArg;
                MJSProductOrderOverview mJSProductOrderOverview = (MJSProductOrderOverview) secondArg;
                Intrinsics.checkNotNullParameter(ticketsResultOverviewActivity, "this$0");
                Intrinsics.checkNotNullParameter(mJSProductOrderOverview, "$productOrderOverview");
                int overviewFlag = TicketsResultOverviewActivity.DEFAULT_FLAG;
                // Both view model references come from getTicketsViewModel(); the second supplies
                // the repository used to look up cached results.
                TicketsResultOverviewViewModel ticketsViewModel = ticketsResultOverviewActivity.getTicketsViewModel();
                TicketsResultOverviewViewModel ticketsViewModel2 = ticketsResultOverviewActivity.getTicketsViewModel();
                String identifier = mJSProductOrderOverview.draw.getIdentifier();
                ArrayList barcodes = mJSProductOrderOverview.getBarcodes();
                // Cached results are looked up by the draw identifier and the order's barcodes,
                // then passed with the overview and a ScheduleBindingRefresh bound to the activity
                // to finishWithOverview.
                ticketsViewModel.finishWithOverview(ticketsViewModel2.resultCacheRepository.getResults(identifier, barcodes), mJSProductOrderOverview, new ScheduleBindingRefresh(ticketsResultOverviewActivity));
                return;
        }
    }
}
