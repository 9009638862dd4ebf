/*
 * Binds a ticket-number picker to a SelectTicketNumbersViewModel. Ten number buttons share one
 * click listener that forwards the pressed button's label to the view model's actions LiveData. A
 * count text shows one of two prompts depending on the view model's isPickingStartNumber LiveData.
 * Changes set bits in dirtyFlags (1 from P for the LiveData, 2 from setViewModel or W, 4 from
 * invalidateAll), and a later executeBindings clears them and updates only the views whose mask
 * matches. Clicks reach a view model only after setViewModel, since the listener is attached only
 * when one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.util.AnalyticsService;
import bindings.TextBindingAdapter;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.android.result.selectnumber.SelectTicketNumbersViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class SelectTicketNumbersBinding2 extends SelectTicketNumbersBinding {
    /**
     * Maps ids of views without binding expressions to slots 12 to 14 of the 15-slot array built
     * by mapBindings; those slots are not handed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Created on the first bind that has a view model and reused afterwards; only its viewModel
     * reference is swapped when the model changes.
     */
    public TicketNumberClickListener clickListener;
    /**
     * Pending-work bits: 1 means isPickingStartNumber changed, 2 means the view model was replaced
     * and 4 means a full rebind; reads and writes are guarded by synchronized(this).
     */
    public long dirtyFlags;

    public static final class TicketNumberClickListener implements View.OnClickListener {
        /**
         * Must be set before the listener is attached, since onClick uses it without a null check.
         */
        public SelectTicketNumbersViewModel viewModel;

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            SelectTicketNumbersViewModel selectTicketNumbersViewModel = this.viewModel;
            // Views other than AppCompatButton are ignored, so neither tracking nor an action
            // happens for them.
            if (view instanceof AppCompatButton) {
                selectTicketNumbersViewModel.trackInteraction(new AnalyticsService.ViewClick(view));
                // The button label is the value sent: pressing a button showing 7 posts
                // NumberClicked("7"). setValue requires the main thread, which holds for onClick.
                selectTicketNumbersViewModel.actions.setValue(new SelectTicketNumbersViewModel.Action.NumberClicked(((AppCompatButton) view).getText().toString()));
            }
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.numbers, 12);
        sparseIntArray.put(R.id.btn_space, 13);
        sparseIntArray.put(R.id.btn_space_end, 14);
    }

    public SelectTicketNumbersBinding2(DataBindingComponent component, View root) {
        // mapBindings walks root and fills a 15-entry array with the tagged bound views plus the
        // ids listed in sViewsWithIds.
        this(component, root, ViewDataBinding.mapBindings(component, root, 15, null, sViewsWithIds));
    }

    private SelectTicketNumbersBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (AppCompatButton) bindings[9], (AppCompatButton) bindings[6], (AppCompatButton) bindings[5], (AppCompatButton) bindings[10], (AppCompatButton) bindings[2], (AppCompatButton) bindings[8], (AppCompatButton) bindings[7], (AppCompatButton) bindings[4], (AppCompatButton) bindings[3], (AppCompatButton) bindings[11], (TextView) bindings[1]);
        // Starts with every bit set, but invalidateAll below replaces it with 4, so the first
        // executeBindings runs as a full rebind.
        this.dirtyFlags = -1L;
        // Clears the view tags that mapBindings used to find these views.
        this.numberButton0.setTag(null);
        this.numberButton1.setTag(null);
        this.numberButton2.setTag(null);
        this.numberButton3.setTag(null);
        this.numberButton4.setTag(null);
        this.numberButton5.setTag(null);
        this.numberButton6.setTag(null);
        this.numberButton7.setTag(null);
        this.numberButton8.setTag(null);
        this.numberButton9.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.countText.setTag(null);
        // Tagging the root with this binding lets data-binding lookups on the root view return
        // this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        String str;
        long j;
        synchronized (this) {
            // Reads and clears the bits in one locked step, so a change that arrives while views
            // update sets fresh bits for the next pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SelectTicketNumbersViewModel selectTicketNumbersViewModel = this.viewModel;
        TicketNumberClickListener ticketNumberClickListener = null;
        // 7 covers every bit, so the prompt is recomputed on any change; with no bits set, str
        // stays null and nothing is written.
        if ((7 & j) != 0) {
            // The listener is rebuilt only for a new view model or a full rebind (bits 2 or 4); a
            // LiveData-only change (bit 1) leaves it null, and the listener block below is skipped
            // as well.
            if ((j & 6) != 0 && selectTicketNumbersViewModel != null) {
                TicketNumberClickListener ticketNumberClickListener2 = this.clickListener;
                if (ticketNumberClickListener2 == null) {
                    ticketNumberClickListener2 = new TicketNumberClickListener();
                    this.clickListener = ticketNumberClickListener2;
                }
                ticketNumberClickListener2.viewModel = selectTicketNumbersViewModel;
                ticketNumberClickListener = ticketNumberClickListener2;
            }
            // Re-registers local field 0 on each pass, so observation follows the current view
            // model; a null model yields a null source.
            LiveData liveData = selectTicketNumbersViewModel != null ? selectTicketNumbersViewModel.isPickingStartNumber : null;
            updateLiveDataRegistration(0, liveData);
            // safeUnbox turns a null or unset value into false, so a missing value shows the
            // end-number prompt.
            boolean pickingStart = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            if ((7 & j) != 0) {
                j = pickingStart ? j | 16 : j | 8;
            }
            if (pickingStart) {
                str = this.countText.getResources().getString(R.string.draw_results_pick_start_number);
            } else {
                str = this.countText.getResources().getString(R.string.draw_results_pick_end_number);
            }
        } else {
            str = null;
        }
        // With a null view model the listener is still null here, so all ten buttons lose their
        // click listener.
        if ((j & 6) != 0) {
            this.numberButton0.setOnClickListener(ticketNumberClickListener);
            this.numberButton1.setOnClickListener(ticketNumberClickListener);
            this.numberButton2.setOnClickListener(ticketNumberClickListener);
            this.numberButton3.setOnClickListener(ticketNumberClickListener);
            this.numberButton4.setOnClickListener(ticketNumberClickListener);
            this.numberButton5.setOnClickListener(ticketNumberClickListener);
            this.numberButton6.setOnClickListener(ticketNumberClickListener);
            this.numberButton7.setOnClickListener(ticketNumberClickListener);
            this.numberButton8.setOnClickListener(ticketNumberClickListener);
            this.numberButton9.setOnClickListener(ticketNumberClickListener);
        }
        if ((j & 7) != 0) {
            TextBindingAdapter.setText(this.countText, str);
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
            // Bit 4 lies in both masks 6 and 7, so the next pass rebuilds both the listener and
            // the text.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean P(int i, int i2, Object obj) {
        // Only local field 0, isPickingStartNumber, is observed; any other field id reports no
        // change.
        if (i != 0) {
            return false;
        }
        androidx.lifecycle.MutableLiveData observable = (androidx.lifecycle.MutableLiveData) obj;
        // Change id 0 sets bit 1, and returning true tells ViewDataBinding that a rebind is
        // needed.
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
        // The cast throws ClassCastException if a different TrackingViewModel subtype is passed.
        setViewModel((SelectTicketNumbersViewModel) trackingViewModel);
        return true;
    }

    @Override
    public final void setViewModel(SelectTicketNumbersViewModel selectTicketNumbersViewModel) {
        // Bit 2 makes the next pass reattach the listener and re-read isPickingStartNumber from
        // the new model.
        this.viewModel = selectTicketNumbersViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(69);
        requestRebind();
    }
}
