/*
 * Binds the animated draw result reveal. The ticket-detail views pass straight through to
 * TicketDetailBinding3, and the included ball row is also kept here under its own type. Instances
 * come from inflate, which lets DataBindingUtil create the concrete binding registered for
 * animated_draw_result_view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import nl.jalsatra.miljoenenspel.R;

/** The animated draw result reveal (animated_draw_result_view): the ticket-detail views with the drawn balls as includedLayout. */
public abstract class AnimatedDrawResultViewBinding extends TicketDetailBinding3 {
    /**
     * Typed as DrawResultOverviewBallsBinding, so users of this class reach the six ball
     * backgrounds and texts without casting the include.
     */
    public final DrawResultOverviewBallsBinding includedLayout;

    public AnimatedDrawResultViewBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, View divider,
            AppCompatButton primaryButton, TextView titleText, AppCompatButton secondaryButton, LinearLayout infoLayout,
            LinearLayout detailsLayout, LinearLayout prizeLayout, LinearLayout winLayout, LinearLayout taxLayout,
            LinearLayout payoutLayout, DrawResultOverviewBallsBinding includedLayout, NestedScrollView scrollView,
            TextView subtitleText, TextView detailText, TextView dateText, ConstraintLayout footerLayout, TextView statusText,
            AppCompatButton actionButton, ConstraintLayout contentLayout, RecyclerView recyclerView, TextView emptyText,
            LinearLayout headerContainer, ConstraintLayout headerLayout, TextView hintText) {
        super(bindingComponent, root, rootLayout, divider, primaryButton, titleText, secondaryButton, infoLayout, detailsLayout,
                prizeLayout, winLayout, taxLayout, payoutLayout, includedLayout, scrollView, subtitleText, detailText, dateText,
                footerLayout, statusText, actionButton, contentLayout, recyclerView, emptyText, headerContainer, headerLayout, hintText);
        // Stored after the super call. The same object also went to the base, so both refer to one
        // include.
        this.includedLayout = includedLayout;
    }

    public static AnimatedDrawResultViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The result type is inferred from the return type, so if the layout maps to another
        // binding class the cast fails here with a ClassCastException. With attachToParent true
        // the inflated root is added to parent.
        return DataBindingUtil.inflate(inflater, R.layout.animated_draw_result_view, parent, attachToParent);
    }
}
