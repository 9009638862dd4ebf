/*
 * Handles clicks for three activity screens from one listener class: the type given at
 * construction picks the behaviour, and host is cast to match it. Type 0 expects a
 * NotificationMigrationRationaleActivity host. It marks the migration through the view model,
 * tracks an analytics event, starts the browser helper and closes the screen. Type 1 and every
 * other value only finish the host.
 */
package app.callbacks;

import android.app.Activity;
import android.view.View;

import app.util.AnalyticsService;
import analytics.EventParamsKt;
import app.util2.BrowserLauncher;

import base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

import nl.jalsatra.android.home.NotificationMigrationRationaleActivity;

public final class ActivityClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 runs the migration flow, and 1 and any other value take
     * identical finish-only paths.
     */
    public final int type;

    public final BaseActivity host;

    public ActivityClickListener(BaseActivity host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        BaseActivity host = this.host;
        switch (type) {
            case 0:
                {
                    // The cast throws ClassCastException if a type-0 listener was built with any
                    // other activity, so type and host must be paired correctly at construction.
                    NotificationMigrationRationaleActivity this$0 = (NotificationMigrationRationaleActivity) host;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    this$0.getViewModel().markMigrated();
                    AnalyticsService analyticsService = this$0.getViewModel().analyticsService;
                    analyticsService.trackEvent(3, "Push notificatie toestemming ingetrokken", 19,
                            EventParamsKt.eventParams(analyticsService, "interaction_status", "Via systeeminstellingen"));
                    BrowserLauncher.launch(this$0);
                    // Finishing comes last, so the migration is marked, the event tracked and the
                    // browser helper started before the rationale screen closes.
                    this$0.finish();
                    return;
                }
            case 1:
                {
                    Activity this$0 = host; // a TicketsResultOverviewActivity
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    this$0.finish();
                    return;
                }
            default:
                {
                    Activity this$0 = host; // a ForgotPasswordActivity
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    this$0.finish();
                    return;
                }
        }
    }
}
