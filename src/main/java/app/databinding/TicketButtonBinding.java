/*
 * Binds a panel to a MyTicketsViewModel: the panel is visible only while drawLoadErrorMessage
 * holds text, which is rendered as markdown into the title, and the action button is disabled
 * while isPending is true. Dirty bits: 0x1 message changed, 0x2 isPending changed, 0x4 model
 * replaced, 0x8 full rebind. executeBindings splits them with masks, so each LiveData is re-read
 * only when it or the model changed. A click clears the stored and the live draw reload type, then
 * calls onRefresh(false).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.bindingutil.ViewExtensionsKt;
import callback.ClickHandler;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.android.tickets.MyTicketsViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class TicketButtonBinding extends MyTicketsBinding2 implements ClickHandler.ClickCallback  {
    /**
     * Views located by id instead of tag, at mapBindings slots 3 and 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.title, 4);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleView;
    public final ClickHandler clickHandler;


    public TicketButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root layout, 1 the title text, 2 the action button, and 3 and 4
        // come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private TicketButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (AppCompatButton) bindings[2], bindingComponent);
        this.actionButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The handler gets this binding and id 1; onClick below does not read sourceId.
        this.clickHandler = new ClickHandler(this, 1);
        // The 0x8 pass this requests is the one that attaches clickHandler to the button.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Throws ClassCastException when the model is not a MyTicketsViewModel.
        setViewModel((MyTicketsViewModel) model);
        return true;
    }

    @Override
    public final void setViewModel(@Nullable MyTicketsViewModel ViewModel) {
        super.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both masks 0xd and 0xe, so a new model re-reads both LiveData
            // fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        requestRebind();
    }

    @Override
    public final boolean P(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // Local field 0 is drawLoadErrorMessage and 1 is isPending, matching the slots registered
        // in executeBindings; any other id reports no change.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeViewModelIsPending(fieldId);
        }
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    public final boolean onChangeViewModelIsPending(int fieldId) {
        // Only fieldId 0 counts; it sets 0x2, which falls inside mask 0xe but not inside 0xd.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under the lock, so bits set during this pass wait for the next
            // one.
            mDirtyFlags = 0;
        }
        boolean viewModelIsPendingD = false;
        LiveData<Boolean> viewModelIsPending = null;
        String viewModelDrawLoadErrorMessageGetValueString = null;
        boolean viewModelDrawLoadErrorMessageNull = false;
        MyTicketsViewModel viewModel = this.viewModel;
        LiveData<String> viewModelDrawLoadErrorMessage = null;
        int rootLayoutVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1, 0x4 or 0x8. Example: an isPending change alone gives 0x2; 0x2 & 0xd is
            // zero, so the message is neither re-read nor re-rendered.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.drawLoadErrorMessage
                        viewModelDrawLoadErrorMessage = viewModel.drawLoadErrorMessage;
                    }
                    // A missing model leaves the message null, so the panel is set GONE and the
                    // title receives null.
                    updateLiveDataRegistration(0, viewModelDrawLoadErrorMessage);


                    if (viewModelDrawLoadErrorMessage != null) {
                        // read viewModel.drawLoadErrorMessage.getValue()
                        viewModelDrawLoadErrorMessageGetValueString = viewModelDrawLoadErrorMessage.getValue();
                    }


                    // read viewModel.drawLoadErrorMessage.getValue() == null
                    viewModelDrawLoadErrorMessageNull = (viewModelDrawLoadErrorMessageGetValueString) == (null);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelDrawLoadErrorMessageNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.drawLoadErrorMessage.getValue() == null ? View.GONE : View.VISIBLE
                    rootLayoutVisibility = ((viewModelDrawLoadErrorMessageNull) ? (View.GONE) : (View.VISIBLE));
            }
            // 0xe is 0x2, 0x4 or 0x8; safeUnbox below turns a missing model or value into false,
            // which leaves the button enabled.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPending
                        viewModelIsPending = viewModel.isPending;
                    }
                    updateLiveDataRegistration(1, viewModelIsPending);


                    // read viewModel.isPending.getValue()
                    viewModelIsPendingD = ViewDataBinding.safeUnbox(viewModelIsPending != null ? viewModelIsPending.getValue() : null);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.actionButton.setEnabled(!viewModelIsPendingD);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The handler is final, so it is attached only on a full rebind, not on every LiveData
            // change.
            this.actionButton.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.rootLayout.setVisibility(rootLayoutVisibility);
            // Markdown is rendered with a null third argument; visibility and title are written
            // together, both under 0xd.
            ViewExtensionsKt.setMarkdownWithColor(this.titleView, viewModelDrawLoadErrorMessageGetValueString, null);
        }
    }

    @Override
    public final void onClick(int sourceId) {
            // localize variables for thread safety
            boolean viewModelNotNull;
            // viewModel
            MyTicketsViewModel viewModel = this.viewModel;


            // viewModel != null
            viewModelNotNull = (viewModel != null);
        // With no model the click does nothing.
        if(viewModelNotNull) {
                // The reload type is cleared in the service and then in the LiveData, and only
                // after both does onRefresh(false) run.
                viewModel.drawService.storeDrawReloadType(null);
                viewModel.drawReloadType.setValue(null);
                // viewModel.onRefresh(false)
                viewModel.onRefresh(false);
        }
    }

}
