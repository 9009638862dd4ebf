/*
 * Binds a PelviTecItem to a title, a subtitle and an image. The two texts come from the first and
 * last of the item's lanriRen value, while the image and its content description are chosen by
 * Ticket.Companion from the ticket description's type, fraction and game type. setItem, P and
 * invalidateAll only set bits and request a rebind. executeBindings takes and clears the bits
 * under the lock, re-registers local field 0 on the current item's lanriRen, writes the texts on
 * any bit, and writes the image only when the item changed or on a full rebind.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import nl.jalsatra.android.core.api.productorder.ticket.LanriRen;
import nl.jalsatra.android.core.api.productorder.ticket.Ticket;
import nl.jalsatra.android.core.api.productorder.ticket.TicketDescription;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;
import pelvitec.PelviTecItem;

/**
 * Shows a ticket's end numbers, image and description. Dirty bits: 0x1 lanriRen value changed,
 * 0x2 item replaced, 0x4 full rebind.
 */
public final class TicketNumbersBinding extends TitleSubtitleImageBinding
{

    /**
     * Every bit is set until the constructor's invalidateAll replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;


    public TicketNumbersBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, all found by binding tag: 0 is the root ConstraintLayout, 1 the image, 2 the
        // title, 3 the subtitle.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private TicketNumbersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
              , (TextView) bindings[2]
              , (TextView) bindings[3]
              , (ImageView) bindings[1]);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.imageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 and drops any pending 0x1 or 0x2; both stay covered, since 0x4 lies
                // in masks 0x7 and 0x6.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean W(TrackingViewModel model) {
        // The cast through Object compiles however the two types relate. At runtime a model that
        // is not a PelviTecItem throws ClassCastException.
        setItem((PelviTecItem) (Object) model);
        return true;
    }

    @Override
    public final void setItem(@Nullable PelviTecItem Item) {
        // The field is set before the bit, so the requested pass reads the new item.
        super.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        requestRebind();
    }
    @Override
    public final boolean P(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // Only local field 0, the lanriRen LiveData, is observed.
        if (localFieldId != 0) {
            return false;
        }
        // Only fieldId 0 marks 0x1; any other fieldId returns false without marking anything.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once; a setItem during this pass sets 0x2 again and leads to another
        // pass.
        PelviTecItem item = super.item;
        CharSequence itemLanriRenGetValueLast = null;
        CharSequence itemLanriRenGetValueFirst = null;
        LiveData<LanriRen> itemLanriRen = null;
        LanriRen itemLanriRenGetValue = null;
        java.lang.String itemContentDescription = null;
        Drawable itemDrawable = null;

        // 0x7 covers all three bits, so every pass with any bit re-reads lanriRen and re-registers
        // it.
        if ((dirtyFlags & 0x7L) != 0) {
            // Image and description depend only on the item, not on lanriRen. Example: an
            // lanriRen update gives 0x1, 0x1 & 0x6 is zero, so only the two texts are rewritten.
            if((dirtyFlags & 0x6L) != 0 && item != null) {
                        // read Ticket.Companion
                        Ticket.Companion ticketCompanion = Ticket.Companion;
                        // read item.ticketDescription
                        TicketDescription itemTicketDescription = item.ticketDescription;
                        // drawableName here and nameResId below take the same three fields, so the
                        // image and the description describe the same ticket kind.
                        java.lang.String itemDrawableName = ticketCompanion.drawableName(itemTicketDescription.getTicketType(), itemTicketDescription.getFraction(), itemTicketDescription.getGameType());
                        // read item.context
                        Context itemContext = item.context;
                        // look up the drawable resource by its name
                        itemDrawable = AppCompatResources.getDrawable(itemContext, itemContext.getResources().getIdentifier(itemDrawableName, "drawable", itemContext.getPackageName()));

                        TicketDescription itemTicketDescription2 = item.ticketDescription;
                        int itemNameResId = ticketCompanion.nameResId(itemTicketDescription2.getTicketType(), itemTicketDescription2.getFraction(), itemTicketDescription2.getGameType());
                        // The string is resolved through item.context, so the description follows
                        // that context's configuration.
                        itemContentDescription = item.context.getString(itemNameResId);
            }


                if (item != null) {
                    // read item.lanriRen
                    itemLanriRen = item.lanriRen;
                }
                // Re-registering moves the observer to the current item's lanriRen. A null item
                // registers null.
                updateLiveDataRegistration(0, itemLanriRen);


                // A null item, LiveData or value leaves first and last null, so both texts are
                // cleared.
                if (itemLanriRen != null) {
                    // read item.lanriRen.getValue()
                    itemLanriRenGetValue = itemLanriRen.getValue();
                }


                if (itemLanriRenGetValue != null) {
                    // read item.lanriRen.getValue().first
                    itemLanriRenGetValueFirst = itemLanriRenGetValue.getFirst();
                    // read item.lanriRen.getValue().last
                    itemLanriRenGetValueLast = itemLanriRenGetValue.getLast();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: setItem(null) gives 0x2; the item block is skipped, so both texts, the
            // image and the description are written as null, and slot 0 is registered with null.
            TextViewBindingAdapter.setText(this.titleText, itemLanriRenGetValueFirst);
            TextViewBindingAdapter.setText(this.subtitleText, itemLanriRenGetValueLast);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if(ViewDataBinding.SDK_INT >= 4) {
                this.imageView.setContentDescription(itemContentDescription);
            }
            // Written on 0x2 or 0x4; a null drawable clears the image.
            this.imageView.setImageDrawable(itemDrawable);
        }
    }
}
