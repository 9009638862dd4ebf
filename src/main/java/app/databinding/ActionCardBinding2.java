/*
 * Binds a card layout made of an icon, a progress bar, a content area and a message text to a
 * CardViewModel. Setters and change callbacks only set bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views whose bits are set. Bit 0x1 comes from P for observed slot 0, 0x2 from setViewModel and
 * 0x4 from invalidateAll, while higher bits are only ORed into the local copy to record which
 * branch was taken. The content area gets mCallback0 as its click listener, which is built with
 * this binding as its ClickCallback.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindings.TextBindingAdapter;
import callback.ClickHandler;
import app.card.CardViewModel;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class ActionCardBinding2 extends ProgressBinding implements ClickHandler.ClickCallback {

    /**
     * Created in the constructor, so it already exists when the first binding pass attaches it to
     * the content layout.
     */
    public final ClickHandler mCallback0;

    /**
     * Starts at -1 so every bit is set and hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    public long dirtyFlags = -1L;

    public ActionCardBinding2(DataBindingComponent bindingComponent, View root) {
        // Maps the four views under the root into slots 0 to 3, with no included layouts and no id
        // table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private ActionCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (ProgressBar) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Tags on the mapped views are cleared, and the root is tagged with this binding so the
        // binding can be looked up from the view.
        this.iconView.setTag(null);
        this.progressBar.setTag(null);
        this.contentLayout.setTag(null);
        this.messageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback0 = new ClickHandler(this, 1);
        // Marks a full rebind, so the first pass attaches the click listener and sets the text and
        // both visibilities.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits in one locked step means a bit set by a setter during the
        // pass is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CardViewModel viewModel = this.progressViewModel;
        int viewModelVisibilityImage = 0;
        String viewModelMessage = null;
        int viewModelVisibilityProgress;
        boolean loading;

        if ((dirtyFlags & 0x7L) != 0) {
            // The message is the empty string only when bit 0x2 or 0x4 is set and a view model is
            // bound; otherwise it is null. Example: setViewModel(null) sets bit 0x2 but leaves a
            // null model, so the text is set to null.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                viewModelMessage = "";
            } else {
                viewModelMessage = null;
            }

            // Registers nothing in observed slot 0, which drops any earlier registration there.
            updateLiveDataRegistration(0, null);

            // safeUnbox turns the null Boolean into false, so loading is false on this path and
            // the icon ends up VISIBLE while the progress bar is GONE.
            loading = ViewDataBinding.safeUnbox((Boolean) null);
            if ((dirtyFlags & 0x7L) != 0) {
                if(loading) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


            // while loading the image is hidden and the progress bar shown
            viewModelVisibilityImage = ((loading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            viewModelVisibilityProgress = ((loading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        } else {
            // Reached only when none of bits 0x1, 0x2 and 0x4 is set, and then neither visibility
            // is applied below.
            viewModelVisibilityProgress = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.iconView.setVisibility(viewModelVisibilityImage);
            this.progressBar.setVisibility(viewModelVisibilityProgress);
        }
        // Only a full invalidation reattaches the listener; setViewModel alone (0x2) leaves it as
        // it is.
        if ((dirtyFlags & 0x4L) != 0) {
            this.contentLayout.setOnClickListener(mCallback0);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextBindingAdapter.setText(this.messageView, viewModelMessage);
        }
    }

    /**
     * Reads the bound view model into a local and touches it only when it is non-null, so nothing
     * is dereferenced when no view model is bound.
     */
    @Override
    public final void onClick(int backingIndexForNullable) {
        // progressViewModel != null
        boolean progressViewModelJavaLangObjectNull = false;
        // progressViewModel
        CardViewModel progressViewModel = this.progressViewModel;



        progressViewModelJavaLangObjectNull = (progressViewModel) != (null);
        if(progressViewModelJavaLangObjectNull) {

            progressViewModel.getClass();
        }
    }
    /**
     * A full rebind is the single bit 0x4, which every mask in executeBindings covers: 0x7, 0x6
     * and 0x4.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any set bit, including the initial -1, counts as pending.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Casts through Object to CardViewModel, so a value of another type throws ClassCastException;
     * otherwise it always reports the variable as accepted.
     */
    @Override
    public final boolean W(TrackingViewModel variableValue) {
        setViewModel((CardViewModel) (Object) variableValue);
        return true;
    }
    /**
     * The model is stored before bit 0x2 is set and the rebind is requested, so the scheduled pass
     * reads the new model.
     */
    public final void setViewModel(CardViewModel ViewModel) {
        this.progressViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        requestRebind();
    }

    /**
     * Only a change to field 0 of observed slot 0 sets bit 0x1 and returns true; any other slot or
     * field returns false and marks nothing.
     */
    @Override
    public final boolean P(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
}
