/*
 * Base binding for the ticket result footer. The subclass passes in the three buttons and three
 * row layouts, which stay fixed for the binding's life. footerModel is the only variable, and it
 * can change through setFooterModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import nl.jalsatra.android.scan.detail.ticketresult.TicketDetailFooterViewModel;

/** Footer of the ticket result (include_ticket_detail_footer): next, scan and overview buttons, the summary, details and skip rows, and its view model. */
public abstract class TicketFooterBaseBinding extends ViewDataBinding {
    public final AppCompatButton nextButton;
    public final AppCompatButton scanButton;
    public final AppCompatButton overviewButton;
    public final LinearLayout summaryLayout;
    public final LinearLayout detailsLayout;
    public final LinearLayout skipLayout;
    /**
     * Null until a footer model is set.
     */
    public TicketDetailFooterViewModel footerModel;

    public TicketFooterBaseBinding(Object bindingComponent, View root, AppCompatButton nextButton, AppCompatButton scanButton,
            AppCompatButton overviewButton, LinearLayout summaryLayout, LinearLayout detailsLayout, LinearLayout skipLayout) {
        // Four local field slots: the number of observable values that ViewDataBinding can track
        // for change listeners on this binding.
        super(4, root, bindingComponent);
        this.nextButton = nextButton;
        this.scanButton = scanButton;
        this.overviewButton = overviewButton;
        this.summaryLayout = summaryLayout;
        this.detailsLayout = detailsLayout;
        this.skipLayout = skipLayout;
    }

    /**
     * The generated subclass implements this to take the model that drives the footer's views.
     */
    public abstract void setFooterModel(TicketDetailFooterViewModel footerModel);
}
