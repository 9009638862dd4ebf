/*
 * Binds a ticket card to a PlayViewModel. Its canBuy, ticketPriceDetail, totalPriceText,
 * hasMultipleDraws and drawCountText values feed the enabled state of two buttons and the text of
 * three views, and the two buttons step the view model's drawCount down or up. P and setViewModel
 * set bits in dirtyFlags, L resets them to the 0x80 setup bit, and D snapshots and clears them,
 * reads only the LiveData whose bits are set and applies the results. Clicks arrive through two
 * ClickHandler objects built with source ids 1 and 2 and are routed to onClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import bindings.TextBindingAdapter;
import callback.ClickHandler;
import account.AccountSummary;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.android.play.PlayViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class PlayTicketBinding extends PlayBinding implements ClickHandler.ClickCallback {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.ticket_container, 6);
        VIEWS_WITH_IDS.put(R.id.ticket_card, 7);
        VIEWS_WITH_IDS.put(R.id.filled_view, 8);
        VIEWS_WITH_IDS.put(R.id.ticket_type, 9);
        VIEWS_WITH_IDS.put(R.id.ticket_type_image, 10);
        VIEWS_WITH_IDS.put(R.id.ticket_price_detail_container, 11);
        VIEWS_WITH_IDS.put(R.id.options_container, 12);
        VIEWS_WITH_IDS.put(R.id.ticket_amount_rocker, 13);
    }

    // runtime
    public long dirtyFlags = -1L;
    // views
    public final TextView ticketTitle;
    // listeners
    public final ClickHandler decrementListener;
    public final ClickHandler incrementListener;

    public PlayTicketBinding(@androidx.annotation.NonNull androidx.databinding.c_2 bindingComponent, @androidx.annotation.NonNull View root) {
        // Uses 14 slots: indices 0 to 5 are cast in the private constructor, and 6 to 13 come from
        // the id table.
        this(bindingComponent, root, ViewDataBinding.N(bindingComponent, root, 14, null, VIEWS_WITH_IDS));
    }

    private PlayTicketBinding(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        // The fixed indices decide which view each parameter receives. ticketTitle, at index 2, is
        // kept in this class instead of being passed to the superclass.
        super(bindingComponent, root, (AppCompatButton) bindings[3], (AppCompatButton) bindings[4], (TextView) bindings[5], (TextView) bindings[1], (CardView) bindings[0]);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.ticketTitle = (TextView) bindings[2];
        this.ticketTitle.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.cardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source id 1 is the decrement case and 2 the increment case in onClick. The handlers are
        // created before L so they exist when the 0x80 pass attaches them.
        decrementListener = new ClickHandler(this, 1);
        incrementListener = new ClickHandler(this, 2);
        L();
    }

    @Override
    public final void D() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and zeroing under one lock means a change reported during the pass sets a
            // new bit for the next pass instead of being lost.
            this.dirtyFlags = 0L;
        }
        PlayViewModel viewModel = this.viewModel;
        boolean canBuy;
        String drawCountText;
        String totalPriceText;
        String ticketPriceDetail;
        boolean hasMultipleDraws;

        // 0xbf covers the five value bits, the view model bit and the setup bit. Each value then
        // has its own mask of 0xa0 plus its bit, for example 0xa4 for totalPriceText, so a view
        // model change or setup re-reads all five values.
        if ((dirtyFlags & 0xbfL) != 0L) {
            if ((dirtyFlags & 0xa1L) != 0L) {
                LiveData<Boolean> canBuyData = viewModel != null ? viewModel.canBuy : null;
                // The slot passed to X matches the case in P that sets this value's bit: 0 canBuy,
                // 1 ticketPriceDetail, 2 totalPriceText, 3 hasMultipleDraws, 4 drawCountText.
                X(0, canBuyData);
                canBuy = ViewDataBinding.T(canBuyData != null ? canBuyData.getValue() : null);
            } else {
                canBuy = false;
            }
            if ((dirtyFlags & 0xa2L) != 0L) {
                LiveData<String> ticketPriceDetailData = viewModel != null ? viewModel.ticketPriceDetail : null;
                X(1, ticketPriceDetailData);
                ticketPriceDetail = ticketPriceDetailData != null ? ticketPriceDetailData.getValue() : null;
            } else {
                ticketPriceDetail = null;
            }
            if ((dirtyFlags & 0xa4L) != 0L) {
                LiveData<String> totalPriceTextData = viewModel != null ? viewModel.totalPriceText : null;
                X(2, totalPriceTextData);
                totalPriceText = totalPriceTextData != null ? totalPriceTextData.getValue() : null;
            } else {
                totalPriceText = null;
            }
            if ((dirtyFlags & 0xa8L) != 0L) {
                LiveData<Boolean> hasMultipleDrawsData = viewModel != null ? viewModel.hasMultipleDraws : null;
                X(3, hasMultipleDrawsData);
                hasMultipleDraws = ViewDataBinding.T(hasMultipleDrawsData != null ? hasMultipleDrawsData.getValue() : null);
            } else {
                hasMultipleDraws = false;
            }
            if ((dirtyFlags & 0xb0L) != 0L) {
                LiveData<String> drawCountTextData = viewModel != null ? viewModel.drawCountText : null;
                X(4, drawCountTextData);
                drawCountText = drawCountTextData != null ? drawCountTextData.getValue() : null;
            } else {
                drawCountText = null;
            }
        } else {
            // These defaults are never applied, because each view is updated under the same mask
            // that would have read its value.
            drawCountText = null;
            canBuy = false;
            ticketPriceDetail = null;
            hasMultipleDraws = false;
            totalPriceText = null;
        }

        if ((dirtyFlags & 0xa8L) != 0L) {
            // The decrement button is enabled from hasMultipleDraws, so it can be pressed only
            // while that value is true.
            this.primaryButton.setEnabled(hasMultipleDraws);
        }
        if ((dirtyFlags & 0x80L) != 0L) {
            // Only the setup bit attaches the listeners: primaryButton decrements drawCount and
            // secondaryButton increments it, both through onClick.
            this.primaryButton.setOnClickListener(decrementListener);
            this.secondaryButton.setOnClickListener(incrementListener);
        }
        if ((dirtyFlags & 0xa1L) != 0L) {
            // The increment button follows canBuy.
            this.secondaryButton.setEnabled(canBuy);
        }
        if ((dirtyFlags & 0xa4L) != 0L) {
            // The views show values whose names differ from their own: ticketTitle shows
            // totalPriceText, titleText shows drawCountText and subtitleText shows
            // ticketPriceDetail.
            TextBindingAdapter.setText(this.ticketTitle, totalPriceText);
        }
        if ((dirtyFlags & 0xb0L) != 0L) {
            TextBindingAdapter.setText(this.titleText, drawCountText);
        }
        if ((dirtyFlags & 0xa2L) != 0L) {
            TextBindingAdapter.setText(this.subtitleText, ticketPriceDetail);
        }
    }

    @Override
    public final void L() {
        synchronized (this) {
            this.dirtyFlags = 0x80L;
        }
        R();
    }

    @Override
    public final boolean J() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean P(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                return onChangeViewModelTicketPriceDetail(fieldId);
            }
            case 2: {
                return onChangeViewModelTotalPriceText(fieldId);
            }
            case 3: {
                return onChangeViewModelHasMultipleDraws(fieldId);
            }
            case 4: {
                return onChangeViewModelDrawCountText(fieldId);
            }
        }
        return false;
    }

    /**
     * Each helper below sets its value's bit under the lock when fieldId is 0: ticketPriceDetail
     * 0x2, totalPriceText 0x4, hasMultipleDraws 0x8, drawCountText 0x10.
     */
    public final boolean onChangeViewModelTicketPriceDetail(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelTotalPriceText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelHasMultipleDraws(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelDrawCountText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean W(TrackingViewModel model) {
        setViewModel((PlayViewModel) model);
        return true;
    }

    @Override
    public final void setViewModel(@androidx.annotation.Nullable PlayViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        o(69);
        R();
    }

    @Override
    public final void setAccountSummary(@androidx.annotation.Nullable AccountSummary accountSummary) {
    }

    @Override
    public final void onClick(int sourceId) {
        switch (sourceId) {
            case 2: {
                // Example: a drawCount of 3 becomes 4 when the increment button is pressed.
                PlayViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData<Integer> drawCount = viewModel.drawCount;
                    Integer current = drawCount.getValue();
                    drawCount.setValue(current != null ? Integer.valueOf(current.intValue() + 1) : null);
                }
                break;
            }
            case 1: {
                // Example: a drawCount of 3 becomes 2 when the decrement button is pressed.
                PlayViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData<Integer> drawCount = viewModel.drawCount;
                    Integer current = drawCount.getValue();
                    drawCount.setValue(current != null ? Integer.valueOf(current.intValue() - 1) : null);
                }
                break;
            }
        }
    }
}
