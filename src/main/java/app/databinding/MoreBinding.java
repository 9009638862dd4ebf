/*
 * Abstract binding base for a layout built mostly from included rows. It keeps twelve
 * TextValueBinding includes, one ToolbarBinding6 include and a title TextView, all final and set
 * once in the constructor. It also has a MoreViewModel field whose setter, setMoreViewModel, is
 * left abstract.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.user.account.more.MoreViewModel;

public abstract class MoreBinding extends ViewDataBinding {

    public final TextValueBinding balanceInclude;
    public final ToolbarBinding6 bottomInclude;
    public final TextValueBinding drawInclude;
    public final TextValueBinding footerInclude;
    public final TextValueBinding headerInclude;
    public final TextValueBinding helpInclude;
    public final TextValueBinding infoInclude;
    public final TextValueBinding logoutInclude;
    public final TextValueBinding navInclude;
    public final TextValueBinding promoInclude;
    public final TextValueBinding resultsInclude;
    public final TextValueBinding ticketsInclude;
    public final TextView titleText;
    public final TextValueBinding versionInclude;
    public MoreViewModel mMoreViewModel;

    /**
     * Parameters come in a different order from the field declarations, and each one is stored in
     * the field of the same name. The value 13 is passed unchanged to the super constructor
     * together with the root and the binding component.
     */
    public MoreBinding(Object bindingComponent, View root,
            TextValueBinding headerInclude, TextView titleText, TextValueBinding balanceInclude,
            TextValueBinding drawInclude, TextValueBinding ticketsInclude, TextValueBinding resultsInclude,
            TextValueBinding infoInclude, TextValueBinding footerInclude, ToolbarBinding6 bottomInclude,
            TextValueBinding navInclude, TextValueBinding promoInclude, TextValueBinding helpInclude,
            TextValueBinding versionInclude, TextValueBinding logoutInclude) {
        super(13, root, bindingComponent);
        this.headerInclude = headerInclude;
        this.titleText = titleText;
        this.balanceInclude = balanceInclude;
        this.drawInclude = drawInclude;
        this.ticketsInclude = ticketsInclude;
        this.resultsInclude = resultsInclude;
        this.infoInclude = infoInclude;
        this.footerInclude = footerInclude;
        this.bottomInclude = bottomInclude;
        this.navInclude = navInclude;
        this.promoInclude = promoInclude;
        this.helpInclude = helpInclude;
        this.versionInclude = versionInclude;
        this.logoutInclude = logoutInclude;
    }

    public abstract void setMoreViewModel(MoreViewModel moreViewModel);
}
