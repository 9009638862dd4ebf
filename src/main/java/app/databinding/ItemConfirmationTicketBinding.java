package app.databinding;

import android.view.View;
import android.widget.CompoundButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.ordersuccess.UpsellOrderViewModel;

/** One upsell order's card on the order-success screen: the order's title, a chevron that folds its ticket list. */
public abstract class ItemConfirmationTicketBinding extends ViewDataBinding {
    public final View footerContainer;
    public final CompoundButton chevron;
    public final RecyclerView itemList;
    public final View dividerView;
    public UpsellOrderViewModel model;

    public ItemConfirmationTicketBinding(Object bindingComponent, View root, View footerContainer, CompoundButton chevron,
                                         RecyclerView itemList, View dividerView) {
        super(1, root, bindingComponent);
        this.footerContainer = footerContainer;
        this.chevron = chevron;
        this.itemList = itemList;
        this.dividerView = dividerView;
    }

    public abstract void setModel(UpsellOrderViewModel model);
}
