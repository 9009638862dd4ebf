/*
 * Stores a kind code and three arguments, and run() casts them to the types the chosen branch
 * expects. Kind 1 forwards a list view and a feed update to a static handler on the feed fragment,
 * kind 2 tells an audio listener about a format change and then a completed load, and every other
 * kind wraps a gauge report in a metric envelope and dispatches it with the app state. Passing
 * arguments whose types do not match the kind makes run() throw ClassCastException.
 */
package app.runnables;

import android.widget.ListView;

import audio.AudioListener;
import kotlin.jvm.internal.Intrinsics;
import com.braze.events.FeedUpdatedEvent;
import com.braze.ui.BrazeXamarinFormsFeedFragment;

import decoder.ReuseEvaluation;
import logging.PerfLogger;
import media.TrackFormat;
import metrics.AppState;
import metrics.GaugeReport;
import metrics.MetricEnvelope;
import perf.TransportController;
import platform.DeviceInfo;
import sqlite.BoundQuery;

public final /* synthetic */ class MultiArgRunnable implements Runnable {

    /**
     * Branch selector; any value other than 0 to 2 runs the gauge-report branch.
     */
    public final /* synthetic */ int kind;

    public final /* synthetic */ Object first;

    public final /* synthetic */ Object second;

    public final /* synthetic */ Object third;

    public /* synthetic */ MultiArgRunnable(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object thirdArg = this.third;
        Object secondArg = this.second;
        Object firstArg = this.first;
        switch (this.kind) {
            case 0:
                QueryInterceptingDatabase database = (QueryInterceptingDatabase) firstArg;
                BoundQuery boundQuery = (BoundQuery) secondArg;
                QueryInterceptProgram program = (QueryInterceptProgram) thirdArg;
                Intrinsics.checkNotNullParameter(database, "this$0");
                Intrinsics.checkNotNullParameter(boundQuery, "$query");
                Intrinsics.checkNotNullParameter(program, "$queryInterceptorProgram");
                boundQuery.getSql();
                throw null;
            case 1:
                BrazeXamarinFormsFeedFragment fragment = (BrazeXamarinFormsFeedFragment) firstArg;
                FeedUpdatedEvent event = (FeedUpdatedEvent) secondArg;
                // The static helper takes the list view first, then the event, then the fragment,
                // which differs from the order the arguments are stored in.
                BrazeXamarinFormsFeedFragment.d((ListView) thirdArg, event, fragment);
                return;
            case 2:
                AudioListener.EventDispatcher eventDispatcher = (AudioListener.EventDispatcher) firstArg;
                TrackFormat trackFormat = (TrackFormat) secondArg;
                ReuseEvaluation reuseEvaluation = (ReuseEvaluation) thirdArg;
                // getClass() throws NullPointerException on a null dispatcher before the listener
                // is touched.
                eventDispatcher.getClass();
                int sdkLevel = DeviceInfo.sdkLevel;
                AudioListener listener = eventDispatcher.listener;
                // onFormatChanged runs before handleLoadCompleted, so the listener gets the change
                // notice before the new format and reuse evaluation.
                listener.onFormatChanged();
                listener.handleLoadCompleted(trackFormat, reuseEvaluation);
                return;
            default:
                TransportController controller = (TransportController) firstArg;
                GaugeReport gaugeReport = (GaugeReport) secondArg;
                AppState appState = (AppState) thirdArg;
                PerfLogger logger = TransportController.logger;
                controller.getClass();
                // A fresh builder is made per report; only the gauge report is set before it is
                // handed to dispatchMetric together with the app state.
                MetricEnvelope.Builder builder = MetricEnvelope.newBuilder();
                builder.setGaugeReport(gaugeReport);
                controller.dispatchMetric(builder, appState);
                return;
        }
    }
}
