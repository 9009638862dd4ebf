package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ticketresult.DrawResultViewModel2;
import nl.jalsatra.android.product.ProductOrdersViewModel;
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewViewModel;

/**
 * Base for the tickets overview screen. It holds the view references and four variables, which
 * subclasses set through the abstract setters below.
 */
public abstract class TicketsOverviewBinding extends ViewDataBinding {
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton addButton;
    public final nl.jalsatra.android.tickets.overview.CarouselFrameView carouselFrame;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout empty;
    public final TextView emptyTitle;
    /**
     * This holds another binding rather than a view, so the views inside it are reached through
     * that binding.
     */
    public final app.databinding.ImageRowBinding linePersonalization;
    public final androidx.constraintlayout.widget.ConstraintLayout linesContainer;
    public final androidx.recyclerview.widget.RecyclerView ticketOverviewList;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final androidx.constraintlayout.widget.ConstraintLayout toolbarContainer;
    public final TextView totalEuros;
    public final TextView totalLines;
    public final androidx.constraintlayout.widget.ConstraintLayout totalPrice;
    /**
     * This is a boxed Boolean, so besides true and false it can hold null.
     */
    public Boolean mHasTickets;
    public ProductOrdersViewModel mProductOrdersViewModel;
    public DrawResultViewModel2 mOrdersState;
    public TicketsResultOverviewViewModel mTicketsViewModel;

    /**
     * The parameter order is the contract with subclasses. Several neighbours share a type, such
     * as constraintLayout and empty or totalEuros and totalLines. Swapping them still compiles but
     * binds the wrong view.
     */
    public TicketsOverviewBinding(Object _bindingComponent, View _root,
                                  com.google.android.material.appbar.AppBarLayout appBarLayout,
                                  com.google.android.material.floatingactionbutton.FloatingActionButton addButton,
                                  nl.jalsatra.android.tickets.overview.CarouselFrameView carouselFrame,
                                  androidx.constraintlayout.widget.ConstraintLayout constraintLayout, androidx.constraintlayout.widget.ConstraintLayout empty, TextView emptyTitle,
                                  app.databinding.ImageRowBinding linePersonalization, androidx.constraintlayout.widget.ConstraintLayout linesContainer, androidx.recyclerview.widget.RecyclerView ticketOverviewList, androidx.appcompat.widget.Toolbar toolbar, androidx.constraintlayout.widget.ConstraintLayout toolbarContainer, TextView totalEuros, TextView totalLines,
                                  androidx.constraintlayout.widget.ConstraintLayout totalPrice) {
        super(9, _root, _bindingComponent);
        this.appBarLayout = appBarLayout;
        this.addButton = addButton;
        this.carouselFrame = carouselFrame;
        this.constraintLayout = constraintLayout;
        this.empty = empty;
        this.emptyTitle = emptyTitle;
        this.linePersonalization = linePersonalization;
        this.linesContainer = linesContainer;
        this.ticketOverviewList = ticketOverviewList;
        this.toolbar = toolbar;
        this.toolbarContainer = toolbarContainer;
        this.totalEuros = totalEuros;
        this.totalLines = totalLines;
        this.totalPrice = totalPrice;
    }

    public abstract void setHasTickets(Boolean hasTickets);

    public abstract void setProductOrdersViewModel(ProductOrdersViewModel productOrdersViewModel);

    public abstract void setOrdersState(DrawResultViewModel2 ordersState);

    public abstract void setTicketsViewModel(TicketsResultOverviewViewModel ticketsViewModel);
}
