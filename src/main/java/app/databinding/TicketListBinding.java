/*
 * Binds a ticket-list section to an UpsellOrderViewModel through five observed LiveData fields.
 * ticketCount feeds a plural title and the show/hide text, title feeds the subtitle, and
 * isSingleTicket sets the icon and toggle-text visibility. isLoading picks which toggle text
 * appears, and isOrderIdMissing sets header visibility and footer dimming. Each source has its own
 * dirty bit (1, 2, 4, 8, 16), set by P or the onChange methods; setViewModel sets 32 and
 * invalidateAll sets 64. executeBindings snapshots and clears the bits, recomputes only the values
 * whose mask is hit, then writes the views; derived bits added to the local copy choose which
 * plural string to build.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import bindings.TextBindingAdapter;
import app.bindingutil.ViewExtensionsKt;
import kotlin.jvm.internal.Intrinsics;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;
import app.ordersuccess.UpsellOrderViewModel;

public final class TicketListBinding extends RecyclerSectionBinding {
    /**
     * Ids of views without binding expressions mapped to slots 7 to 11 of the 12-slot array; slots
     * 7, 9 and 10 are located but never passed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 ticketCount, 2 title, 4 isSingleTicket, 8 isLoading, 16 isOrderIdMissing, 32 new
     * view model, 64 full rebind; guarded by synchronized(this).
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ticket_logo, 7);
        sparseIntArray.put(R.id.ticket_list, 8);
        sparseIntArray.put(R.id.warning_icon, 9);
        sparseIntArray.put(R.id.warning_text, 10);
        sparseIntArray.put(R.id.divider, 11);
    }

    public TicketListBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 12, null, sViewsWithIds));
    }

    private TicketListBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Casts are positional: slot 0 is the root layout, slot 8 the RecyclerView and slot 11 the
        // divider, so the argument order must match the superclass constructor.
        super(component, view, (View) bindings[11], (ConstraintLayout) bindings[6], (TextView) bindings[3], (ImageView) bindings[5], (TextView) bindings[2], (ConstraintLayout) bindings[1], (RecyclerView) bindings[8], (ConstraintLayout) bindings[0], (TextView) bindings[4]);
        // invalidateAll below overwrites the all-ones start with 64, so the first pass is a full
        // rebind that also applies the underline.
        this.dirtyFlags = -1L;
        this.headerContainer.setTag(null);
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.subtitleText.setTag(null);
        this.footerContainer.setTag(null);
        this.emptyContainer.setTag(null);
        this.emptyText.setTag(null);
        // Tagging the root with this binding lets data-binding lookups on the view return this
        // instance.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Taking and clearing the bits under the lock means changes arriving mid-pass set new
            // bits for the next pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        UpsellOrderViewModel upsellOrderViewModel = this.viewModel;
        LiveData ticketCountData;
        Integer num;
        String playingText;
        String titleValue;
        boolean singleTicket;
        boolean loading;
        Boolean orderIdMissing;
        int headerVisibility;
        // 0x7f covers every source bit; when none is set, each derived value falls back to null,
        // false or 0 (VISIBLE).
        if ((j & 0x7fL) != 0) {
            // 0x61 is 64, 32 and 1: the title plural is rebuilt on a full rebind, a new model or a
            // ticketCount change.
            if ((j & 0x61L) != 0) {
                ticketCountData = upsellOrderViewModel != null ? upsellOrderViewModel.ticketCount : null;
                updateLiveDataRegistration(0, ticketCountData);
                num = ticketCountData != null ? (Integer) ticketCountData.getValue() : null;
                this.titleText.getResources().getQuantityString(R.plurals.ConfirmationSuccess_PlayingWithTickets_COPY, num.intValue(), num);
                // The count both picks the plural form and fills its placeholder; for 3 tickets,
                // the quantity-3 form is formatted with 3.
                playingText = this.titleText.getResources().getQuantityString(R.plurals.ConfirmationSuccess_PlayingWithTickets_COPY, num.intValue(), num);
            } else {
                ticketCountData = null;
                playingText = null;
                num = null;
            }
            if ((j & 0x62L) != 0) {
                LiveData titleData = upsellOrderViewModel != null ? upsellOrderViewModel.title : null;
                // Registration index 1 must match the branch in P that routes to onChangeTitle.
                updateLiveDataRegistration(1, titleData);
                titleValue = titleData != null ? (String) titleData.getValue() : null;
            } else {
                titleValue = null;
            }
            // 0x64 is 64, 32 and 4: isSingleTicket is re-read on a full rebind, a new model or its
            // own change.
            long singleTicketDirty = j & 0x64L;
            if (singleTicketDirty != 0) {
                LiveData singleTicketData = upsellOrderViewModel != null ? upsellOrderViewModel.isSingleTicket : null;
                updateLiveDataRegistration(2, singleTicketData);
                singleTicket = ViewDataBinding.safeUnbox(singleTicketData != null ? (Boolean) singleTicketData.getValue() : null);
                if (singleTicketDirty != 0) {
                    j |= singleTicket ? 1024L : 512L;
                }
            } else {
                singleTicket = false;
            }
            // 0x69 is 64, 32, 8 and 1; a ticketCount change also re-enters here because the toggle
            // text chosen by isLoading contains the count.
            long loadingDirty = j & 0x69L;
            if (loadingDirty != 0) {
                LiveData loadingData = upsellOrderViewModel != null ? upsellOrderViewModel.isLoading : null;
                updateLiveDataRegistration(3, loadingData);
                loading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
                if (loadingDirty != 0) {
                    // 0x4000 asks for the hide text while loading and 0x2000 for the show text
                    // otherwise; these bits exist only in the local j.
                    j |= loading ? 16384L : 8192L;
                }
            } else {
                loading = false;
            }
            // 0x70 is 64, 32 and 16: the header and footer state follow isOrderIdMissing.
            long orderIdMissingDirty = j & 0x70L;
            if (orderIdMissingDirty != 0) {
                LiveData orderIdMissingData = upsellOrderViewModel != null ? upsellOrderViewModel.isOrderIdMissing : null;
                updateLiveDataRegistration(4, orderIdMissingData);
                orderIdMissing = orderIdMissingData != null ? (Boolean) orderIdMissingData.getValue() : null;
                boolean missing = ViewDataBinding.safeUnbox(orderIdMissing);
                if (orderIdMissingDirty != 0) {
                    j |= missing ? 4096L : 2048L;
                }
                // A missing order id shows the header (VISIBLE, 0); otherwise it is GONE (8).
                headerVisibility = missing ? 0 : 8;
            } else {
                headerVisibility = 0;
                orderIdMissing = null;
            }
        } else {
            headerVisibility = 0;
            singleTicket = false;
            loading = false;
            ticketCountData = null;
            playingText = null;
            titleValue = null;
            orderIdMissing = null;
            num = null;
        }
        String showText;
        String hideText;
        // Runs only after the loading branch set one of the two bits. It re-reads ticketCount
        // because that branch can run alone: if only isLoading changed (bit 8), ticketCountData
        // and num are still null at this point.
        if ((j & 0x6000L) != 0) {
            if (upsellOrderViewModel != null) {
                ticketCountData = upsellOrderViewModel.ticketCount;
            }
            updateLiveDataRegistration(0, ticketCountData);
            if (ticketCountData != null) {
                num = (Integer) ticketCountData.getValue();
            }
            // Exactly one of the two plural strings is built, matching the loading outcome.
            if ((j & 0x2000L) != 0) {
                this.emptyText.getResources().getQuantityString(R.plurals.ConfirmationSuccess_ShowTickets_COPY, num.intValue(), num);
                showText = this.emptyText.getResources().getQuantityString(R.plurals.ConfirmationSuccess_ShowTickets_COPY, num.intValue(), num);
            } else {
                showText = null;
            }
            if ((0x4000L & j) != 0) {
                this.emptyText.getResources().getQuantityString(R.plurals.ConfirmationSuccess_HideTickets_COPY, num.intValue(), num);
                hideText = this.emptyText.getResources().getQuantityString(R.plurals.ConfirmationSuccess_HideTickets_COPY, num.intValue(), num);
            } else {
                hideText = null;
            }
        } else {
            showText = null;
            hideText = null;
        }
        long singleTicketDirty = j & 0x64L;
        int ticketVisibility;
        if (singleTicketDirty != 0) {
            if (singleTicket) {
                singleTicket = true;
            }
            if (singleTicketDirty != 0) {
                j |= singleTicket ? 256L : 128L;
            }
            // A single ticket hides the icon and toggle text (GONE, 8); more tickets show both
            // (VISIBLE, 0).
            ticketVisibility = singleTicket ? 8 : 0;
        } else {
            ticketVisibility = 0;
        }
        long loadingDirty = 0x69L & j;
        if (loadingDirty != 0) {
            // While loading, the hide text replaces showText; otherwise showText already holds the
            // show text.
            if (loading) {
                showText = hideText;
            }
        } else {
            // With no loading-related bit, showText is null, and the toggle-text write below is
            // skipped on the same condition.
            showText = null;
        }
        if ((0x70L & j) != 0) {
            ViewExtensionsKt.setVisibilityDelayed(this.headerContainer, headerVisibility, 0);
            View view = this.footerContainer;
            // areEqual treats null as not TRUE, so an unknown state leaves the footer opaque and
            // interactive; TRUE dims it to 0.5 and disables clicks and focus.
            boolean areEqual = Intrinsics.areEqual(orderIdMissing, Boolean.TRUE);
            view.setAlpha(areEqual ? 0.5f : 1.0f);
            boolean enabled = !areEqual;
            view.setClickable(enabled);
            view.setFocusable(enabled);
        }
        if ((j & 0x61L) != 0) {
            TextBindingAdapter.setText(this.titleText, playingText);
        }
        if ((j & 0x64L) != 0) {
            // The icon and the toggle text always share one visibility.
            this.iconImage.setVisibility(ticketVisibility);
            this.emptyText.setVisibility(ticketVisibility);
        }
        if ((j & 0x62L) != 0) {
            TextBindingAdapter.setText(this.subtitleText, titleValue);
        }
        // loadingDirty was computed from the updated j, so the toggle text is written whenever
        // isLoading, ticketCount, the model or a full rebind is pending.
        if (loadingDirty != 0) {
            TextBindingAdapter.setText(this.emptyText, showText);
        }
        // Underline is applied only on a full rebind (bit 64), not when the text changes
        // later.
        if ((j & 0x40L) != 0) {
            ViewExtensionsKt.setUnderline(this.emptyText);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 64 is in every mask, so a full pass recomputes every value and reapplies the
            // underline.
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean P(int i, int i2, Object obj) {
        // Routes local field ids to handlers: 0 ticketCount, 1 title, 2 isSingleTicket, 3
        // isLoading, 4 isOrderIdMissing; these must match the updateLiveDataRegistration indices
        // in executeBindings.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            return false;
                        }
                        androidx.lifecycle.MutableLiveData observable = (androidx.lifecycle.MutableLiveData) obj;
                        return onChangeOrderIdMissing(i2);
                    }
                    androidx.lifecycle.MutableLiveData observable = (androidx.lifecycle.MutableLiveData) obj;
                    return onChangeLoading(i2);
                }
                androidx.lifecycle.MutableLiveData observable = (androidx.lifecycle.MutableLiveData) obj;
                return onChangeSingleTicket(i2);
            }
            androidx.lifecycle.MutableLiveData observable = (androidx.lifecycle.MutableLiveData) obj;
            return onChangeTitle(i2);
        }
        androidx.lifecycle.MutableLiveData observable = (androidx.lifecycle.MutableLiveData) obj;
        // Only change id 0 counts; any other id returns false and schedules nothing.
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean W(TrackingViewModel trackingViewModel) {
        // The cast throws ClassCastException if another TrackingViewModel subtype is passed.
        setViewModel((UpsellOrderViewModel) (Object) trackingViewModel);
        return true;
    }

    @Override
    public final void setViewModel(UpsellOrderViewModel upsellOrderViewModel) {
        this.viewModel = upsellOrderViewModel;
        synchronized (this) {
            // Bit 32 is in every source mask, so every LiveData of the new model is re-registered
            // and re-read on the next pass.
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(69);
        requestRebind();
    }

    /**
     * Bit 2 reruns only the subtitle branch (mask 0x62).
     */
    public final boolean onChangeTitle(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 4 reruns the icon and toggle-text visibility (mask 0x64).
     */
    public final boolean onChangeSingleTicket(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 16 reruns the header and footer update (mask 0x70).
     */
    public final boolean onChangeOrderIdMissing(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 8 reruns the toggle text (mask 0x69), and its derived bits choose whether the show or
     * the hide plural is rebuilt.
     */
    public final boolean onChangeLoading(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
                return true;
            }
        }
        return false;
    }
}
