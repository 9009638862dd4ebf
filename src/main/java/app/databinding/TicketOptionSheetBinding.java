/*
 * Binds a CouponViewModel to a sheet with a title TextView, a layout and an included
 * item_ticket_option_picker binding. setTicketOption sets bit 0x8 and invalidateAll sets 0x10.
 * executeBindings then reads the model's title LiveData, registers for its changes and shows its
 * current value. Later LiveData changes arrive through P with local field id 1 and set 0x2, so the
 * title is rebound without a new model, while changes of the included picker set 0x1. The included
 * binding is invalidated, checked, given the lifecycle owner and executed together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import bindings.TextBindingAdapter;
import app.coupon.CouponViewModel;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class TicketOptionSheetBinding extends ToolbarContentBinding {

    /**
     * Seven slots: 0 is the root, 1 the layout, 2 the title text, 3 the included picker, and 4 to
     * 6 the id-mapped background, container and pull handle.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds;
    static {
        String[] layouts = {"item_ticket_option_picker"};
        sIncludes.a(1,
            new int[]{3},
            new int[]{R.layout.item_ticket_option_picker},
            layouts);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background_view, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.pull_handle, 6);
    }
    public long mDirtyFlags = -1L;

    public TicketOptionSheetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    // Views are mapped once before the base class is constructed.
    private TicketOptionSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (ImageLinkBinding) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textView.setTag(null);
        this.layout.setTag(null);
        ViewDataBinding includedPicker = button;
        if (includedPicker != null) {
            includedPicker.mContainingBinding = this;
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 16L;
        }
        button.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (button.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean W(TrackingViewModel model) {
        // Casts the model to CouponViewModel; a model of any other type fails with a
        // ClassCastException.
        setTicketOption((CouponViewModel) (Object) model);
        return true;
    }

    public final void setTicketOption(CouponViewModel ticketOption) {
        this.mCoupon = ticketOption;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(69);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the picker, so whatever both bindings observe follows one
        // lifecycle.
        button.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean P(int localFieldId, int fieldId, Object object) {
        // Local field id 0 sets 0x1 when fieldId is 0, id 1 goes to onChangeTitleLiveData, and any
        // other id reports no change.
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeTitleLiveData(fieldId);
        }
        // The included picker binding changed as a whole.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }

    public final boolean onChangeTitleLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CouponViewModel viewModel = this.mCoupon;
        String titleViewTitle = null;

        // 0x1a is the LiveData bit 0x2, the model bit 0x8 or the full bit 0x10. Example: when a
        // new title value arrives, P sets 0x2, and this block re-reads getValue() and sets the
        // text without touching the picker.
        if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<?> titleLiveData;
                if (viewModel != null) {
                    titleLiveData = viewModel.title;
                } else {
                    titleLiveData = null;
                }
                // Registration repeats on every pass, so a new model swaps the observed LiveData.
                // Passing null for a missing model leaves no title LiveData registered.
                updateLiveDataRegistration(1, titleLiveData);

                // A null model or LiveData leaves the title null, and TextBindingAdapter.setText
                // then receives null.
                if (titleLiveData != null) {
                    titleViewTitle = (String) titleLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextBindingAdapter.setText(this.textView, titleViewTitle);
        }
        // 0x14 includes the full-invalidation bit 0x10, so the picker's model is reset to null on
        // every invalidateAll.
        if ((dirtyFlags & 0x14L) != 0) {
            this.button.setModel(null);
        }
        // The picker's pending bindings run on every pass, whatever flags were set.
        button.executePendingBindings();
    }
}
