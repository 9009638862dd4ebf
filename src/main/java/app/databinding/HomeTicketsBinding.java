/*
 * Binds the home screen's three ticket cards and a choice label to a HomeViewModel, and turns card
 * taps into a ticket count published on the view model's draw index signal. Setters, LiveData
 * changes and invalidateAll mark bits in dirtyFlags and request a rebind; executeBindings later
 * takes and clears those bits and refreshes only the views whose inputs changed. Bit 1 tracks the
 * buy-button text LiveData, bit 2 a new view model and bit 4 a full refresh. Each card's
 * ClickHandler carries a source id that onClick maps back to one ticket entry.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import bindings.TextBindingAdapter;
import callback.ClickHandler;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class HomeTicketsBinding extends HomeCardsBinding implements ClickHandler.ClickCallback {

    /**
     * Gives views their positions 12 through 21 in the 22-slot objects array built by the public
     * constructor; the private constructor itself reads only slots 0 to 11.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Pending-change bit set, guarded by synchronized(this); it starts at -1 so every bit counts
     * as dirty until invalidateAll narrows it to 4.
     */
    public long dirtyFlags;
    public final ConstraintLayout ticketsRoot;
    /**
     * Despite the names, the listener built with id 2 goes on the center card and the one built
     * with id 3 goes on the right card; executeBindings attaches them and onClick decodes the ids.
     */
    public final ClickHandler onClickCenterListener;
    public final ClickHandler onClickFirstListener;
    public final ClickHandler onClickLeftListener;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.leftTicket_ticketContainer, 12);
        viewIdMap.put(R.id.guideline, 13);
        viewIdMap.put(R.id.leftTicket_content, 14);
        viewIdMap.put(R.id.centerTicket_ticketContainer, 15);
        viewIdMap.put(R.id.guideline_center, 16);
        viewIdMap.put(R.id.centerTicket_content, 17);
        viewIdMap.put(R.id.rightTicket_ticketContainer, 18);
        viewIdMap.put(R.id.guideline_right, 19);
        viewIdMap.put(R.id.rightTicket_content, 20);
        viewIdMap.put(R.id.imageView, 21);
    }

    public HomeTicketsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, viewIdMap));
    }

    private HomeTicketsBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The casts assume mapBindings put each tagged view at exactly these indexes, so changing
        // the layout's view order without updating them would cast the wrong view.
        super(bindingComponent, root, (CardView) objects[4], (TextView) objects[6], (TextView) objects[5],
                (CardView) objects[1], (TextView) objects[3], (TextView) objects[2], (TextView) objects[11],
                (CardView) objects[7], (TextView) objects[10], (TextView) objects[9]);
        this.dirtyFlags = -1L;
        // Binding tags on these views are cleared once the views have been collected into fields.
        this.centerTicketCard.setTag(null);
        this.centerTicketTitle.setTag(null);
        this.centerTicketQuantity.setTag(null);
        this.leftTicketCard.setTag(null);
        this.leftTicketTitle.setTag(null);
        this.leftTicketQuantity.setTag(null);
        this.choiceLabel.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        this.ticketsRoot = (ConstraintLayout) objects[8];
        this.ticketsRoot.setTag(null);
        this.rightTicketCard.setTag(null);
        this.rightTicketTitle.setTag(null);
        this.rightTicketQuantity.setTag(null);
        // Storing the binding on the root view lets it be found again from that view.
        root.setTag(R.id.dataBinding, this);
        // The integer passed to each ClickHandler is the source id that onClick receives when that
        // listener fires.
        this.onClickFirstListener = new ClickHandler(this, 2);
        this.onClickCenterListener = new ClickHandler(this, 3);
        this.onClickLeftListener = new ClickHandler(this, 1);
        // Sets the full-refresh bit and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, replacing any pending bits with bit 4. Every mask in
            // executeBindings, 7 and 6 included, covers bit 4, so the next pass refreshes
            // everything.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any dirty bit is still waiting for executeBindings.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean P(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // Only local field 0, the buy-button text LiveData registered in executeBindings, is
        // watched; any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        // fieldId 0 marks a whole-value change. Setting bit 1 alone means the next pass recomputes
        // only the choice label, because mask 6 excludes it.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean W(TrackingViewModel model) {
        // The cast throws ClassCastException if any other kind of TrackingViewModel is passed.
        setHomeViewModel((HomeViewModel) model);
        return true;
    }

    @Override
    public final void setHomeViewModel(HomeViewModel homeViewModel) {
        // The model is stored before the dirty bit is set so the scheduled pass reads it; bit 2
        // refreshes both the ticket texts and the label.
        this.viewModel = homeViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(69);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means changes arriving during this pass
            // set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HomeViewModel viewModel = this.viewModel;
        // Mask 7 covers the label LiveData, the view model and a full refresh. The ticket values
        // need only bit 2 or 4 (mask 6), because no LiveData feeds them.
        long modelFlags = dirtyFlags & 7L;
        String centerTicketText;
        String rightTicketText;
        String centerTicketContentDesc;
        String rightTicketContentDesc;
        String leftTicketText;
        String leftQuantityText;
        String rightQuantityText;
        String centerQuantityText;
        boolean drawLabelMissing;
        String drawLabel;
        String leftTicketContentDesc;
        if (modelFlags != 0L) {
            if ((dirtyFlags & 6L) != 0L) {
                int leftTicketCount;
                int rightTicketCount;
                int centerTicketCount;
                // With no view model, the texts become null and the counts zero, so the quantity
                // strings are formatted for a count of zero.
                if (viewModel != null) {
                    centerTicketText = viewModel.getEntry2PriceText();
                    rightTicketText = viewModel.getEntry3PriceText();
                    leftTicketCount = viewModel.getEntry1TicketCount();
                    centerTicketContentDesc = viewModel.getEntry2TicketText();
                    rightTicketContentDesc = viewModel.getEntry3TicketText();
                    rightTicketCount = viewModel.getEntry3TicketCount();
                    centerTicketCount = viewModel.getEntry2TicketCount();
                    leftTicketContentDesc = viewModel.getEntry1TicketText();
                    leftTicketText = viewModel.getEntry1PriceText();
                } else {
                    rightTicketCount = 0;
                    centerTicketCount = 0;
                    leftTicketContentDesc = null;
                    leftTicketText = null;
                    centerTicketContentDesc = null;
                    rightTicketContentDesc = null;
                    leftTicketCount = 0;
                    centerTicketText = null;
                    rightTicketText = null;
                }
                this.leftTicketQuantity.getResources().getQuantityString(R.plurals.Ticket_Numbers_Single_COPY, leftTicketCount, Integer.valueOf(leftTicketCount));
                // The count both selects the plural form and fills the format argument, so a count
                // of 1 and a count of 3 can yield differently worded strings.
                leftQuantityText = this.leftTicketQuantity.getResources().getQuantityString(R.plurals.Ticket_Numbers_Single_COPY, leftTicketCount, Integer.valueOf(leftTicketCount));
                this.rightTicketQuantity.getResources().getQuantityString(R.plurals.Ticket_Numbers_Single_COPY, rightTicketCount, Integer.valueOf(rightTicketCount));
                rightQuantityText = this.rightTicketQuantity.getResources().getQuantityString(R.plurals.Ticket_Numbers_Single_COPY, rightTicketCount, Integer.valueOf(rightTicketCount));
                this.centerTicketQuantity.getResources().getQuantityString(R.plurals.Ticket_Numbers_Single_COPY, centerTicketCount, Integer.valueOf(centerTicketCount));
                centerQuantityText = this.centerTicketQuantity.getResources().getQuantityString(R.plurals.Ticket_Numbers_Single_COPY, centerTicketCount, Integer.valueOf(centerTicketCount));
            } else {
                rightQuantityText = null;
                centerQuantityText = null;
                leftQuantityText = null;
                leftTicketText = null;
                centerTicketContentDesc = null;
                rightTicketContentDesc = null;
                centerTicketText = null;
                rightTicketText = null;
                leftTicketContentDesc = null;
            }
            // The buy-button text is re-read on any of bits 1, 2 or 4, because either its LiveData
            // value or the model that owns it may have changed.
            LiveData drawLabelData;
            if (viewModel != null) {
                drawLabelData = viewModel.getBuyButtonText();
            } else {
                drawLabelData = null;
            }
            drawLabelMissing = false;
            // Registering under local id 0 moves the observer to the current LiveData, or drops it
            // when that LiveData is null; later emissions arrive through P as bit 1.
            updateLiveDataRegistration(0, drawLabelData);
            if (drawLabelData != null) {
                drawLabel = (String) drawLabelData.getValue();
            } else {
                drawLabel = null;
            }
            // A null value, whether from a missing model, a missing LiveData or an unset value,
            // takes the fallback branch below.
            if (drawLabel == null) {
                drawLabelMissing = true;
            }
            if (modelFlags != 0L) {
                if (drawLabelMissing) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
        } else {
            drawLabelMissing = false;
            drawLabel = null;
            rightQuantityText = null;
            centerQuantityText = null;
            leftQuantityText = null;
            leftTicketText = null;
            leftTicketContentDesc = null;
            centerTicketContentDesc = null;
            rightTicketContentDesc = null;
            centerTicketText = null;
            rightTicketText = null;
        }
        long labelFlags = dirtyFlags & 7L;
        if (labelFlags != 0L) {
            if (drawLabelMissing) {
                // Example: before the LiveData emits, the label shows the make-your-choice string
                // resource; once it holds a value, that value is shown as is.
                drawLabel = this.choiceLabel.getResources().getString(R.string.home_quickbuy_make_your_choice);
            }
        } else {
            drawLabel = null;
        }
        if ((dirtyFlags & 6L) != 0L) {
            // Content descriptions are applied only when SDK_INT is at least 4.
            if (ViewDataBinding.SDK_INT >= 4) {
                this.centerTicketCard.setContentDescription(centerTicketContentDesc);
                this.leftTicketCard.setContentDescription(leftTicketContentDesc);
                // Both the root layout and the right card receive the third entry's ticket text as
                // their content description.
                this.ticketsRoot.setContentDescription(rightTicketContentDesc);
                this.rightTicketCard.setContentDescription(rightTicketContentDesc);
            }
            // TextBindingAdapter receives the texts as computed above, which are null when no view
            // model is set.
            TextBindingAdapter.setText(this.centerTicketTitle, centerTicketText);
            TextBindingAdapter.setText(this.centerTicketQuantity, centerQuantityText);
            TextBindingAdapter.setText(this.leftTicketTitle, leftTicketText);
            TextBindingAdapter.setText(this.leftTicketQuantity, leftQuantityText);
            TextBindingAdapter.setText(this.rightTicketTitle, rightTicketText);
            TextBindingAdapter.setText(this.rightTicketQuantity, rightQuantityText);
        }
        if ((dirtyFlags & 4L) != 0L) {
            // The listeners never change, so they are attached only on the full-refresh bit: the
            // center card gets id 2, the left card id 1 and the right card id 3.
            this.centerTicketCard.setOnClickListener(this.onClickFirstListener);
            this.leftTicketCard.setOnClickListener(this.onClickLeftListener);
            this.rightTicketCard.setOnClickListener(this.onClickCenterListener);
        }
        if (labelFlags != 0L) {
            TextBindingAdapter.setText(this.choiceLabel, drawLabel);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        // Source id 1 sends entry 1's ticket count, id 2 entry 2's and id 3 entry 3's. A tap on
        // the left card therefore publishes entry 1, the center card entry 2 and the right card
        // entry 3; any other id is ignored.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    // Reading the field into a local keeps the null check and the later calls on
                    // the same model, even if the field is replaced in the meantime.
                    HomeViewModel viewModel = this.viewModel;
                    boolean hasVm = viewModel != null;
                    if (hasVm) {
                        Number value = viewModel.getEntry3TicketCount();
                        if (value != null) {
                            Integer valueOf = value.intValue();
                            // Setting the signal's value pushes the chosen count to its observers;
                            // when no view model is set, the tap does nothing.
                            viewModel.getDrawIndexSignal().setValue(valueOf);
                        }
                    }
                }
            } else {
                HomeViewModel viewModel2 = this.viewModel;
                boolean hasVm2 = viewModel2 != null;
                if (hasVm2) {
                    Number number = viewModel2.getEntry2TicketCount();
                    if (number != null) {
                        Integer valueOf = number.intValue();
                        viewModel2.getDrawIndexSignal().setValue(valueOf);
                    }
                }
            }
        } else {
            HomeViewModel viewModel3 = this.viewModel;
            boolean hasVm3 = viewModel3 != null;
            if (hasVm3) {
                Number number2 = viewModel3.getEntry1TicketCount();
                if (number2 != null) {
                    Integer valueOf = number2.intValue();
                    viewModel3.getDrawIndexSignal().setValue(valueOf);
                }
            }
        }
    }
}
