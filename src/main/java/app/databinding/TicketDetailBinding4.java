/*
 * Abstract binding for the ticket detail screen. Besides layouts, texts and a logo, it exposes
 * four nested bindings as public fields: a disclaimer binding, a footer base binding, a toolbar
 * binding and a prize-digits binding. It also holds five view-model fields, each with an abstract
 * setter for subclasses to implement. The prize view model field uses the same PrizeViewModel type
 * that PrizeDigitsBinding2 reads through setDigitsViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.product.viewmodel.ProductOrderOverviewViewModel;
import nl.jalsatra.android.scan.detail.ticketresult.TicketDetailFooterViewModel;
import nl.jalsatra.android.scan.detail.ticketresult.TicketDetailViewModel;
import nl.jalsatra.android.scan.detail.ticketresult.TicketResultDisclaimerViewModel;
import app.draw2.PrizeViewModel;

public abstract class TicketDetailBinding4 extends ViewDataBinding {

    public final View rootView;
    public final ConstraintLayout contentLayout;
    public final TextView titleText;
    public final ConstraintLayout detailLayout;
    /**
     * This is a nested binding object, not a view, and so are scoreView, iconRow and prizeBlock.
     */
    public final TicketResultDisclaimerBinding statusBadge;
    public final TicketFooterBaseBinding scoreView;
    public final ToolbarBinding8 iconRow;
    public final ImageView logoView;
    public final FrameLayout overlayLayout;
    public final ConstraintLayout footerLayout;
    /**
     * Declared as the abstract prize-digits binding, so a PrizeDigitsBinding2 can be held here.
     */
    public final PrizeDigitsBinding prizeBlock;
    public final ConstraintLayout buttonLayout;
    public final ConstraintLayout bottomLayout;
    public final TextView counterText;
    public final ConstraintLayout infoLayout;
    /**
     * None of the five view-model fields is assigned in this class; each stays null until a
     * subclass's setter fills it.
     */
    public ProductOrderOverviewViewModel ticketInfo;

    public TicketDetailViewModel ticketDetailViewModel;

    public TicketDetailFooterViewModel footerViewModel;

    public TicketResultDisclaimerViewModel disclaimerViewModel;

    public PrizeViewModel prizeViewModel;

    public TicketDetailBinding4(final Object bindingComponent, final View view, final View rootView, final ConstraintLayout contentLayout, final TextView titleText, final ConstraintLayout detailLayout, final TicketResultDisclaimerBinding statusBadge, final TicketFooterBaseBinding scoreView, final ToolbarBinding8 iconRow, final ImageView logoView, final FrameLayout overlayLayout, final ConstraintLayout footerLayout, final PrizeDigitsBinding prizeBlock, final ConstraintLayout buttonLayout, final ConstraintLayout bottomLayout, final TextView counterText, final ConstraintLayout infoLayout) {
        // Passes 12 to the base constructor along with the root view and the binding component.
        super(12, view, bindingComponent);
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.detailLayout = detailLayout;
        this.statusBadge = statusBadge;
        this.scoreView = scoreView;
        this.iconRow = iconRow;
        this.logoView = logoView;
        this.overlayLayout = overlayLayout;
        this.footerLayout = footerLayout;
        this.prizeBlock = prizeBlock;
        this.buttonLayout = buttonLayout;
        this.bottomLayout = bottomLayout;
        this.counterText = counterText;
        this.infoLayout = infoLayout;
    }

    public abstract void setDisclaimerViewModel(final TicketResultDisclaimerViewModel p0);

    public abstract void setFooterViewModel(final TicketDetailFooterViewModel p0);

    public abstract void setTicketInfo(final ProductOrderOverviewViewModel p0);

    public abstract void setPrizeViewModel(final PrizeViewModel p0);

    public abstract void setTicketDetailViewModel(final TicketDetailViewModel p0);
}
