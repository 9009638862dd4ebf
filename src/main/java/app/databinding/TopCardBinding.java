/*
 * Binds a card whose action row and one further view are shown or hidden together, and whose
 * button forwards clicks through a ClickHandler back into this class. setViewModel stores a
 * ProductOrderDismissViewModel in extraData, sets flag 0x1, notifies a property change and
 * requests a rebind, while the constructor's invalidateAll sets 0x2. executeBindings snapshots and
 * clears the flags and, when either flag is set, derives one visibility value for both views and
 * resets the button and text content. It attaches the click listener only when flag 0x2 was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.bindingutil.ViewExtensionsKt;
import app.callback.ClickHandler;
import app.product.viewmodel.ProductOrderDismissViewModel;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class TopCardBinding extends app.databinding.CardViewBinding implements ClickHandler.ClickCallback {

    /**
     * Only the card view needs an id lookup; slots 1 to 4 are tagged views and slot 0 is the root,
     * so six slots are mapped.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_card, 5);
    }
    // 0x1: view model changed, 0x2: full rebind requested
    public long mDirtyFlags = -1L;
    public final TextView mboundView1;
    public final View mboundView2;
    /**
     * Built once with this binding as its callback and source id 1, and reused for every click.
     */
    public final ClickHandler mCallback12;

    public TopCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private TopCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (AppCompatButton) bindings[4]
            , (CardView) bindings[5]
            );
        ((LinearLayout) this.firstView).setTag(null);
        ((AppCompatButton) this.secondView).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The handler is created before invalidateAll so that it already exists when the first
        // pass, which sees flag 0x2, attaches it.
        mCallback12 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any pending 0x1, but executeBindings tests both bits with the
                // same 0x3 mask, so a full pass also recomputes the view-model values.
                mDirtyFlags = 0x2L;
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
    public final boolean setViewModel(TrackingViewModel ViewModel) {
        // The cast through Object accepts any TrackingViewModel at compile time; a non-null value
        // of another type throws ClassCastException here, before any flag is set.
        this.extraData = (ProductOrderDismissViewModel) (Object) ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        requestRebind();
        return true;
    }

    @Override
    public final boolean P(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductOrderDismissViewModel viewModel = (ProductOrderDismissViewModel) extraData;
        // Keeps only bits 0x1 and 0x2; for example, a pass after setViewModel alone has dirtyFlags
        // 0x1, so changedFlags is 0x1 and the block is entered.
        long changedFlags = dirtyFlags & 0x3L;
        // Defaults to 0, which equals View.VISIBLE, so both views stay visible unless the block
        // below sets GONE.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMakeBuySequenceVisibleGone = 0;
        if (changedFlags != 0) {
            if (viewModel != null) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mRoot.getContext(), "context");
                throw null;
            }
            // Unboxing the constant FALSE always yields false, so 0x4 is recorded and the
            // visibility becomes GONE.
            boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMakeBuySequence = safeUnbox(Boolean.FALSE);
            if (changedFlags != 0) {
                // Bits 0x8 and 0x4 record whether the boolean came out true or false.
                dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxViewModelMakeBuySequence ? 0x8L : 0x4L;
            }
            if (!androidxDatabindingViewDataBindingSafeUnboxViewModelMakeBuySequence) {
                androidxDatabindingViewDataBindingSafeUnboxViewModelMakeBuySequenceVisibleGone = View.GONE;
            }
        }
        // Uses the same 0x3 mask as changedFlags, so the views are updated exactly when a
        // visibility was computed above; with a null view model, both firstView and mboundView2
        // end up GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            ((LinearLayout) this.firstView).setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelMakeBuySequenceVisibleGone);
            g4.d_2.a((AppCompatButton) this.secondView, null);
            ViewExtensionsKt.setMarkdownWithClick(this.mboundView1, null, null);
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelMakeBuySequenceVisibleGone);
        }
        // The listener depends only on bit 0x2, so it is attached on the pass after invalidateAll
        // and is not attached again when only the view model changes.
        if ((dirtyFlags & 0x2L) != 0) {
            ((AppCompatButton) this.secondView).setOnClickListener(mCallback12);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Reads extraData when the click happens, so the view model used is whichever one
        // setViewModel stored last; if none is stored, the click does nothing.
        ProductOrderDismissViewModel viewModel = (ProductOrderDismissViewModel) extraData;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.getClass();
            throw null;
        }
    }
}
