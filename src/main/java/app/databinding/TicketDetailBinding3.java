/*
 * Abstract holder for the views of a draw-result reveal layout: buttons, text views, a scroll
 * view, a RecyclerView, several LinearLayout sections and an included ImageRowBinding. The
 * constructor passes 3, the root and the component to ViewDataBinding and then copies its
 * arguments into final fields. The view model field is left for a subclass or caller to set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.pelletec.DrawResultRevealViewModel;

public abstract class TicketDetailBinding3 extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    public final ConstraintLayout rootLayout;

    public final View divider;

    public final AppCompatButton primaryButton;

    public final TextView titleText;

    public final AppCompatButton secondaryButton;

    public final LinearLayout infoLayout;

    public final LinearLayout detailsLayout;

    public final LinearLayout prizeLayout;

    public final LinearLayout winLayout;

    public final LinearLayout taxLayout;

    public final LinearLayout payoutLayout;

    /**
     * An included row binding, reached through this field rather than as a plain view.
     */
    public final ImageRowBinding mboundView12;

    public final NestedScrollView scrollView;

    public final TextView subtitleText;

    public final TextView detailText;

    public final TextView dateText;

    public final ConstraintLayout footerLayout;

    public final TextView statusText;

    public final AppCompatButton actionButton;

    public final ConstraintLayout contentLayout;

    public final RecyclerView recyclerView;

    public final TextView emptyText;

    public final ConstraintLayout headerLayout;

    public final TextView hintText;

    /**
     * Not final and not set by the constructor, so it is null until assigned elsewhere.
     */
    public DrawResultRevealViewModel viewModel;


    /**
     * Arguments are matched by position, not by name. Callers must pass the views in exactly this
     * order, because many neighbouring parameters share a type (TextView, LinearLayout,
     * AppCompatButton) and a swap would still compile.
     */
    public TicketDetailBinding3(Object _bindingComponent, View _root, ConstraintLayout rootLayout, View divider, AppCompatButton primaryButton, TextView titleText, AppCompatButton secondaryButton, LinearLayout infoLayout, LinearLayout detailsLayout, LinearLayout prizeLayout, LinearLayout winLayout, LinearLayout taxLayout, LinearLayout payoutLayout, ImageRowBinding mboundView12,  NestedScrollView scrollView, TextView subtitleText, TextView detailText, TextView dateText, ConstraintLayout footerLayout, TextView statusText, AppCompatButton actionButton, ConstraintLayout contentLayout, RecyclerView recyclerView, TextView emptyText, LinearLayout headerContainer, ConstraintLayout headerLayout, TextView hintText) {
        super(3,_root,_bindingComponent);
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.secondaryButton = secondaryButton;
        this.infoLayout = infoLayout;
        this.detailsLayout = detailsLayout;
        this.prizeLayout = prizeLayout;
        this.winLayout = winLayout;
        this.taxLayout = taxLayout;
        this.payoutLayout = payoutLayout;
        this.mboundView12 = mboundView12;
        this.scrollView = scrollView;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.dateText = dateText;
        this.footerLayout = footerLayout;
        this.statusText = statusText;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.headerLayout = headerLayout;
        this.hintText = hintText;
    }

}
