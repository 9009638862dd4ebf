/*
 * Abstract binding holding typed references to a tickets and orders screen: two floating action
 * buttons, top, bottom and empty-state layouts, a linear content area, an error view, a
 * maintenance view, a recycler view inside a nested scroll view, a swipe-refresh layout and a
 * message text. Three included layouts are exposed as their own binding objects. Two view-model
 * fields exist side by side, and subclasses implement the three setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import nl.jalsatra.android.core.widget.ErrorView;
import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.android.product.ProductOrdersViewModel;
import nl.jalsatra.android.tickets.MyTicketsViewModel;

public abstract class TicketsOrdersBinding extends ViewDataBinding {

    public final FloatingActionButton fabPrimary;
    public final FloatingActionButton fabSecondary;
    public final ConstraintLayout layoutTop;
    public final LinearLayout linearContent;
    public final ErrorView errorView;
    public final ConstraintLayout layoutBottom;
    /**
     * Header, footer and error sections are nested bindings, so their views are reached through
     * these objects.
     */
    public final MyTicketsBinding2 includedHeader;
    public final ButtonProgressBinding includedFooter;
    public final RecyclerView recyclerView;
    public final ConstraintLayout layoutEmpty;
    public final MaintenanceView maintenanceView;
    public final NestedScrollView scrollView;
    public final SwipeRefreshLayout refreshLayout;
    public final ToolbarBinding6 includedError;
    public final TextView messageText;
    /**
     * Both view-model fields are public, start null and are not assigned in this class.
     */
    public ProductOrdersViewModel productOrdersViewModel;
    public MyTicketsViewModel myTicketsViewModel;

    public TicketsOrdersBinding(Object bindingComponent, View view, FloatingActionButton fabPrimary, FloatingActionButton fabSecondary, ConstraintLayout layoutTop, LinearLayout linearContent, ErrorView errorView, ConstraintLayout layoutBottom, MyTicketsBinding2 includedHeader, ButtonProgressBinding includedFooter, RecyclerView recyclerView, ConstraintLayout layoutEmpty, MaintenanceView maintenanceView, NestedScrollView scrollView, SwipeRefreshLayout refreshLayout, ToolbarBinding6 includedError, TextView messageText) {
        // Only stores the given references; no tags, listeners or data are set, and 14 goes to the
        // ViewDataBinding constructor with the root and component.
        super(14, view, bindingComponent);
        this.fabPrimary = fabPrimary;
        this.fabSecondary = fabSecondary;
        this.layoutTop = layoutTop;
        this.linearContent = linearContent;
        this.errorView = errorView;
        this.layoutBottom = layoutBottom;
        this.includedHeader = includedHeader;
        this.includedFooter = includedFooter;
        this.recyclerView = recyclerView;
        this.layoutEmpty = layoutEmpty;
        this.maintenanceView = maintenanceView;
        this.scrollView = scrollView;
        this.refreshLayout = refreshLayout;
        this.includedError = includedError;
        this.messageText = messageText;
    }

    /**
     * Takes no argument, unlike the two view-model setters.
     */
    public abstract void setUnboundVariable();

    public abstract void setMyTicketsViewModel(MyTicketsViewModel myTicketsViewModel);

    public abstract void setProductOrdersViewModel(ProductOrdersViewModel productOrdersViewModel);
}
