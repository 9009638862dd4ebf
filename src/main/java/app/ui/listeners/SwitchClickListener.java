/*
 * Handles clicks for two kinds of target held as KeyEvent.Callback, a type that both views and
 * activities implement. Kind 0 switches an AnimatedDrawResultView from its animations to the
 * ticket overview. Any other kind closes the notification migration rationale after recording it
 * in the view model and analytics.
 */
package app.ui.listeners;

import android.content.res.Resources;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.bindingutil.ViewExtensionsKt;
import app.util.AnalyticsService;
import app.util.AnalyticsUtils;
import nl.jalsatra.android.core.widget.AnimatedDrawResultView;
import nl.jalsatra.android.home.NotificationMigrationRationaleActivity;
import nl.jalsatra.miljoenenspel.R;

public final class SwitchClickListener implements View.OnClickListener {
    public final int kind;
    public final KeyEvent.Callback target;

    public SwitchClickListener(KeyEvent.Callback callback, int i) {
        this.kind = i;
        this.target = callback;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        KeyEvent.Callback target = this.target;
        switch (i) {
            case 0: {
                AnimatedDrawResultView drawResultView = (AnimatedDrawResultView) target;
                ConstraintLayout skippableAnimations = drawResultView.binding.skippableAnimations;
                // The animations fade out and the overview fades in.
                ViewExtensionsKt.fadeByVisibility(skippableAnimations, Boolean.FALSE);
                NestedScrollView overviewContainer = drawResultView.binding.overviewContainer;
                ViewExtensionsKt.fadeByVisibility(overviewContainer, Boolean.TRUE);
                // A new adapter and layout manager are set on each click, replacing any from an
                // earlier click.
                ListAdapter adapter = new OverviewTicketsAdapter();
                RecyclerView overviewTickets = drawResultView.binding.overviewTickets;
                overviewTickets.setLayoutManager(new LinearLayoutManager(overviewTickets.getContext()));
                overviewTickets.setAdapter(adapter);
                // With no item animator, list updates appear without change animations.
                overviewTickets.setItemAnimator(null);
                adapter.submitList(drawResultView.tickets);
                TextView yourTicketsTitle = drawResultView.binding.yourTicketsTitle;
                Resources resources = drawResultView.getContext().getResources();
                // the title counts the tickets shown in the list
                int ticketCount = drawResultView.tickets.size();
                // The count is passed twice: once to pick the plural form, once as the format
                // argument. In English, 1 picks the one form and 3 the other form, each showing
                // its number.
                yourTicketsTitle.setText(resources.getQuantityString(R.plurals.RevealAnimation_Overview_YourTickets_COPY, ticketCount, ticketCount));
                // The overview title is set to the same string whatever the tickets contain.
                drawResultView.binding.overviewTitle.setText(drawResultView.getContext().getString(R.string.RevealAnimation_Overview_Title_Lost_COPY));
                // INVISIBLE keeps the animation controls' space in the layout while the overview
                // controls show.
                drawResultView.binding.animationControls.setVisibility(View.INVISIBLE);
                drawResultView.binding.overviewControls.setVisibility(View.VISIBLE);
                return;
            }
            default: {
                NotificationMigrationRationaleActivity activity = (NotificationMigrationRationaleActivity) target;
                // The view model is told the rationale was handled before the event is tracked and
                // the activity finishes.
                activity.getViewModel().onRationaleHandled();
                AnalyticsService analytics = activity.getViewModel().analytics;
                // The parameters are built by AnalyticsUtils from the same analytics service that
                // sends the event.
                analytics.trackEvent(3, "Push notificatie niet aangepast", 19,
                        AnalyticsUtils.createParams(analytics, "interaction_status", "Via systeeminstellingen"));
                // Finishing last keeps the activity and its view model available for the two calls
                // above.
                activity.finish();
                return;
            }
        }
    }
}
