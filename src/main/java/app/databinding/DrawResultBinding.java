/*
 * Gives typed, public access to the views of a layout together with a DrawResultViewModel field;
 * every view reference is final and set once in the constructor. overviewBalls is a binding object
 * rather than a View, so the views of that nested layout are reached through it. No model-to-view
 * update is done here, so any such update depends on the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.android.result.DrawResultViewModel;
import nl.jalsatra.android.tickets.overview.CarouselFrameView;

/**
 * Views of the draw-result screen, including two MaintenanceViews and an included balls-overview binding.
 * A concrete subclass implements setViewModel.
 */
public abstract class DrawResultBinding extends ViewDataBinding  {
    // variables
    public DrawResultViewModel viewModel;
    // views
    public final MaintenanceView appMaintenanceView;
    public final ImageView lotImageView;
    public final AppCompatButton btnCheck;
    /**
     * btnCloseResult is typed as plain View, so without a cast only View methods such as
     * setOnClickListener are available on it.
     */
    public final View btnCloseResult;
    public final FloatingActionButton btnList;
    public final FloatingActionButton actionButton;
    public final TextView titleView;
    public final ConstraintLayout ballsContainer;
    public final ConstraintLayout container2;
    public final CarouselFrameView carouselView;
    public final TextView secondSubtitleView;
    public final MaintenanceView drawMaintenanceView;
    public final TextView totalView;
    public final ConstraintLayout contentLayout;
    public final TextView underlinedView;
    public final IncludeDrawResultOverviewBallsBinding overviewBalls;
    public final TextView firstSubtitleView;
    public final TextView dateView;
    public final TextView subtitleView;

    /**
     * Each argument goes into the field with the same name. Several parameters share a type (two
     * MaintenanceView, two FloatingActionButton, many TextView), so swapping two of them at a call
     * site still compiles but binds the wrong view.
     */
    public DrawResultBinding(final Object bindingComponent, final View root,
        final MaintenanceView appMaintenanceView,
        final ImageView lotImageView,
        final AppCompatButton btnCheck,
        final View btnCloseResult,
        final FloatingActionButton btnList,
        final FloatingActionButton actionButton,
        final TextView titleView,
        final ConstraintLayout ballsContainer,
        final ConstraintLayout container2,
        final CarouselFrameView carouselView,
        final TextView secondSubtitleView,
        final MaintenanceView drawMaintenanceView,
        final TextView totalView,
        final ConstraintLayout contentLayout,
        final TextView underlinedView,
        final IncludeDrawResultOverviewBallsBinding overviewBalls,
        final TextView firstSubtitleView,
        final TextView dateView,
        final TextView subtitleView
    ) {
        // The superclass call must precede the field assignments, so these fields are still null
        // while it runs.
        super(11, root, bindingComponent);
        this.appMaintenanceView = appMaintenanceView;
        this.lotImageView = lotImageView;
        this.btnCheck = btnCheck;
        this.btnCloseResult = btnCloseResult;
        this.btnList = btnList;
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.ballsContainer = ballsContainer;
        this.container2 = container2;
        this.carouselView = carouselView;
        this.secondSubtitleView = secondSubtitleView;
        this.drawMaintenanceView = drawMaintenanceView;
        this.totalView = totalView;
        this.contentLayout = contentLayout;
        this.underlinedView = underlinedView;
        this.overviewBalls = overviewBalls;
        this.firstSubtitleView = firstSubtitleView;
        this.dateView = dateView;
        this.subtitleView = subtitleView;
    }

    /**
     * Abstract; viewModel stays null and no model reaches the views unless an implementation
     * stores and applies it.
     */
    public abstract void setViewModel(final DrawResultViewModel viewModel);
}
