/*
 * Binds a play-ticket card to the model held in overlayViewModel, read as a PlayViewModel. That
 * model's ticketPriceText LiveData supplies the text for ticketPrice. A ClickHandler with source
 * id 1 is installed on backgroundView and sends taps back to onClick, which sets the model's
 * drawCount to 1. Bits 1 (price LiveData changed), 2 (model set) and 4 (full refresh) in
 * mDirtyFlags decide what D redoes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import bindings.TextBindingAdapter;
import callback.ClickHandler;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.android.play.PlayViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class PlayTicketBinding2 extends CardBinding2 implements ClickHandler.ClickCallback {

    public static final SparseIntArray sViewsWithIds;
    public final ClickHandler mCallback3;
    public long mDirtyFlags;
    public final TextView ticketPrice;

    static {
        // Ids get slots 3 to 12; slots 0 to 2 hold views outside this table, and the constructor
        // reads bindings[0] and bindings[1] itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ticket_container, 3);
        sViewsWithIds.put(R.id.ticket_card, 4);
        sViewsWithIds.put(R.id.filled_view, 5);
        sViewsWithIds.put(R.id.ticket_type_container, 6);
        sViewsWithIds.put(R.id.ticket_type, 7);
        sViewsWithIds.put(R.id.ticket_type_info, 8);
        sViewsWithIds.put(R.id.draw_title, 9);
        sViewsWithIds.put(R.id.ticket_type_image, 10);
        sViewsWithIds.put(R.id.btn_add_ticket, 11);
        sViewsWithIds.put(R.id.add_ticket_text, 12);
    }

    public PlayTicketBinding2(androidx.databinding.c_2 dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.N(dataBindingComponent, view, 13, null, sViewsWithIds));
    }

    private PlayTicketBinding2(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
              (TextView) bindings[12], (ConstraintLayout) bindings[2],
              (TextView) bindings[9],
              (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[4],
              (ConstraintLayout) bindings[3], (TextView) bindings[7],
              (ConstraintLayout) bindings[6], (ImageView) bindings[10],
              (LinearLayout) bindings[8]);
        this.mDirtyFlags = -1L;

        ((ConstraintLayout) this.backgroundView).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // bindings[1] is not among the views passed to the superclass, so this class keeps it as
        // its own field.
        this.ticketPrice = (TextView) bindings[1];
        this.ticketPrice.setTag(null);

        root.setTag(R.id.dataBinding, this);

        // The handler is created before L so that the bit-4 pass in D has a listener to install on
        // backgroundView.
        this.mCallback3 = new ClickHandler(this, 1);
        L();
    }

    @Override
    public final void D() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        PlayViewModel model = (PlayViewModel) this.overlayViewModel;
        LiveData ticketPriceText = null;
        java.lang.String ticketPriceTextPriceVal = null;
        // Mask 7 covers a price change, a new model and a full refresh. With a null model,
        // ticketPriceText stays null, X gets null for id 0 and the written text is null.
        if ((dirtyFlags & 7) != 0)
            {if (model != null)
                {ticketPriceText = model.ticketPriceText;}

            X(0, ticketPriceText);


            if (ticketPriceText != null)
                {ticketPriceTextPriceVal = (String) ticketPriceText.getValue();}
                }
        // Bit 4 is set only by L, so the click listener is installed on a full refresh but not
        // when the model or the price changes.
        if ((dirtyFlags & 4) != 0) {


            ((ConstraintLayout) this.backgroundView).setOnClickListener(this.mCallback3);
        }
        if ((dirtyFlags & 7) != 0) {

            TextBindingAdapter.setText(this.ticketPrice, ticketPriceTextPriceVal);
        }
    }

    @Override
    public final boolean J() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void L() {
        synchronized (this) {
            // 4 is the full-refresh bit; it also falls inside mask 7, so the price is written on
            // the same pass.
            this.mDirtyFlags = 4;
        }
        R();
    }

    @Override
    public final boolean P(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return onChangeOverlayViewModelTicketPriceText(fieldId);
        }
        return false;
    }

    private boolean onChangeOverlayViewModelTicketPriceText(int fieldId) {
        // Only fieldId 0 marks the price dirty; other field ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setViewModel(TrackingViewModel variable) {
        // Throws ClassCastException for a model that is not a PlayViewModel; null is stored as is.
        // Bit 2 makes the next D re-read the price from the new model.
        this.overlayViewModel = (PlayViewModel) variable;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        o(69);
        R();
        return true;
    }

    @Override
    public final void onClick(int sourceId) {
        PlayViewModel model = (PlayViewModel) this.overlayViewModel;
        if (model != null ? true : false) {
            model.drawCount.setValue(1);
        }
    }
}
