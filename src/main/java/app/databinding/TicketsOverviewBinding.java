/*
 * Base binding for a tickets overview screen. The constructor fixes fourteen references: thirteen
 * views and one nested IncludeDrawResultOverviewBallsBinding. Four bindable values, a Boolean and
 * three view models, sit in public mutable fields whose setters are left to subclasses; two of
 * these fields also have plain getters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ticketresult.DrawResultViewModel2;
import nl.jalsatra.android.product.ProductOrdersViewModel;
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewViewModel;

public abstract class TicketsOverviewBinding extends ViewDataBinding {
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton btnDrawHistory;
    public final nl.jalsatra.android.tickets.overview.CarouselFrameView carouselFrame;
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout emptyContainer;
    public final TextView ticketsTitleView;
    public final app.databinding.IncludeDrawResultOverviewBallsBinding emptyStateBinding;
    public final androidx.constraintlayout.widget.ConstraintLayout ordersContainer;
    public final androidx.recyclerview.widget.RecyclerView ticketOverviewList;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final androidx.constraintlayout.widget.ConstraintLayout toolbarContainer;
    public final TextView totalTextView;
    public final TextView toolbarTitle;
    public final androidx.constraintlayout.widget.ConstraintLayout drawResultContainer;
    /**
     * This is a boxed Boolean, so it can be null as well as true or false, and unboxing it while
     * null throws NullPointerException.
     */
    public Boolean hasTicketsValue;
    /**
     * This class offers no getter for this field, unlike ordersStateValue and
     * ticketsViewModelValue.
     */
    public ProductOrdersViewModel productOrdersViewModel;
    public DrawResultViewModel2 ordersStateValue;
    public TicketsResultOverviewViewModel ticketsViewModelValue;

    /**
     * The parameter order is the contract with subclasses. Several neighbours share a type, such
     * as footerLayout and emptyContainer or totalTextView and toolbarTitle. Swapping them still compiles but
     * binds the wrong view.
     */
    public TicketsOverviewBinding(Object _bindingComponent, View _root,
                                  com.google.android.material.appbar.AppBarLayout appBarLayout,
                                  com.google.android.material.floatingactionbutton.FloatingActionButton btnDrawHistory,
                                  nl.jalsatra.android.tickets.overview.CarouselFrameView carouselFrame,
                                  androidx.constraintlayout.widget.ConstraintLayout footerLayout, androidx.constraintlayout.widget.ConstraintLayout emptyContainer, TextView ticketsTitleView,
                                  app.databinding.IncludeDrawResultOverviewBallsBinding emptyStateBinding, androidx.constraintlayout.widget.ConstraintLayout ordersContainer, androidx.recyclerview.widget.RecyclerView ticketOverviewList, androidx.appcompat.widget.Toolbar toolbar, androidx.constraintlayout.widget.ConstraintLayout toolbarContainer, TextView totalTextView, TextView toolbarTitle,
                                  androidx.constraintlayout.widget.ConstraintLayout drawResultContainer) {
        // super must come first. The fields that follow are final and each is assigned once, so
        // every reference is fixed for the binding's lifetime.
        super(9, _root, _bindingComponent);
        this.appBarLayout = appBarLayout;
        this.btnDrawHistory = btnDrawHistory;
        this.carouselFrame = carouselFrame;
        this.footerLayout = footerLayout;
        this.emptyContainer = emptyContainer;
        this.ticketsTitleView = ticketsTitleView;
        this.emptyStateBinding = emptyStateBinding;
        this.ordersContainer = ordersContainer;
        this.ticketOverviewList = ticketOverviewList;
        this.toolbar = toolbar;
        this.toolbarContainer = toolbarContainer;
        this.totalTextView = totalTextView;
        this.toolbarTitle = toolbarTitle;
        this.drawResultContainer = drawResultContainer;
    }

    /**
     * Returns the field as it is. Nothing in this class assigns it, so it is null until a subclass
     * or other code sets it.
     */
    public DrawResultViewModel2 getOrdersState() {
        return ordersStateValue;
    }

    /**
     * Like getOrdersState, this is a direct read of ticketsViewModelValue with no copy and no
     * default.
     */
    public TicketsResultOverviewViewModel getTicketsViewModel() {
        return ticketsViewModelValue;
    }

    /**
     * This setter is abstract, like the other three, and this class never writes the matching
     * field.
     */
    public abstract void setHasTickets(Boolean hasTickets);

    public abstract void setProductOrdersViewModel(ProductOrdersViewModel productOrdersViewModel);

    public abstract void setOrdersState(DrawResultViewModel2 ordersState);

    public abstract void setTicketsViewModel(TicketsResultOverviewViewModel ticketsViewModel);
}
