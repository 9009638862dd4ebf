/*
 * Shows an error title, an error message and a retry button, all fed from a
 * PaymentMethodViewModel: the title goes to the inherited priceLabel, and the button takes its
 * text and visibility from LiveData. Changes come in two ways: through setViewState, or through
 * the LiveData observers, which call P with the slot registered in executeBindings. Each path ORs
 * a bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags
 * under the lock and rewrites only the views whose bits are set. A retry click posts the view
 * model's retryRequest into its redirectUrlEvent.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import bindings.TextBindingAdapter;
import callback.ClickHandler;
import payment.PaymentMethodViewModel;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class ErrorBannerBinding extends PriceBinding implements ClickHandler.ClickCallback {

    /**
     * Created with this binding as its callback and source id 1; the same instance is attached to
     * retryButton on every full rebind.
     */
    public final ClickHandler retryClickListener;
    public final AppCompatButton retryButton;
    public final TextView message;

    public ErrorBannerBinding(androidx.databinding.c_2 bindingComponent, View root) {
        // mapBindings fills a four-slot array from the layout: slot 0 is the root RelativeLayout,
        // 1 the title view handed to the superclass, 2 the message and 3 the retry button.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));

    }
    private ErrorBannerBinding(View root, androidx.databinding.c_2 bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[1]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        this.message = (TextView) bindings[2];
        this.message.setTag(null);
        this.retryButton = (AppCompatButton) bindings[3];
        this.retryButton.setTag(null);
        this.priceLabel.setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets it be found again from that
        // view.
        root.setTag(R.id.dataBinding, this);
        retryClickListener = new ClickHandler(this, 1);
        // Replaces the all-ones initial mDirtyFlags with 0x10, so the first executeBindings writes
        // every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit: it is part of every mask in executeBindings, and it
                // is the only bit that attaches the click listener.
                mDirtyFlags = 0x10L;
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
    public final boolean P(int localFieldId, int fieldId, Object object) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is buttonText, 1
        // buttonVisible and 2 error; only a fieldId of 0 marks the binding dirty, and any other id
        // returns false.
        switch (localFieldId) {
            case 0 : {
                androidx.lifecycle.MutableLiveData viewStateButtonText = (androidx.lifecycle.MutableLiveData) object;
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                            changed = true;
                    }
                }
                return changed;
            }
            case 1 : {
                androidx.lifecycle.MutableLiveData viewStateVisible = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewStateVisible(fieldId);
            }
            case 2 : {
                androidx.lifecycle.MutableLiveData viewStateError = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewStateError(fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeViewStateVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewStateError(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final boolean W(TrackingViewModel viewModel) {
        // The cast goes through Object, so a view model that is not a PaymentMethodViewModel
        // throws ClassCastException here; every value that passes returns true.
        setViewState((PaymentMethodViewModel) (Object) viewModel);
        return true;
    }

    @Override
    public final void setViewState(PaymentMethodViewModel ViewState) {
        this.viewState = ViewState;
        synchronized(this) {
                // 0x8 marks every LiveData-backed value as stale, because each of the three masks
                // in executeBindings includes it.
                mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(69);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives while views
            // are being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentMethodViewModel viewState = this.viewState;
        java.lang.String viewStateButtonText;
        int viewStateVisibleInt2Visible0;
        java.lang.String viewStateErrorMessage;
        java.lang.String viewStateErrorTitle;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is 0x1 (buttonText changed) | 0x8 (new view state) | 0x10 (full rebind); 0x1a
            // and 0x1c pair 0x2 and 0x4 with the same two bits.
            if ((dirtyFlags & 0x19L) != 0) {
                    LiveData viewStateButtonTextData = (viewState != null) ? viewState.buttonText : null;
                    // Re-registering under slot 0 moves the observer to the current view state's
                    // LiveData; with a null view state, null is registered and the text resolves
                    // to null.
                    updateLiveDataRegistration(0, viewStateButtonTextData);
                    viewStateButtonText = (viewStateButtonTextData != null) ? (java.lang.String) viewStateButtonTextData.getValue() : null;
            } else {
                    viewStateButtonText = null;
            }

            long visibleFlags = dirtyFlags & 0x1aL;
            if (visibleFlags != 0) {
                    LiveData viewStateVisible = (viewState != null) ? viewState.buttonVisible : null;
                    updateLiveDataRegistration(1, viewStateVisible);
                    // safeUnbox turns a null Boolean into false, so the button is GONE (8) until
                    // buttonVisible holds true; for example, an unset buttonVisible gives
                    // visibility 8.
                    boolean viewStateVisibleGet = ViewDataBinding.safeUnbox(viewStateVisible != null ? (java.lang.Boolean) viewStateVisible.getValue() : null);
                    if (visibleFlags != 0) {
                        dirtyFlags |= viewStateVisibleGet ? 0x40L : 0x20L;
                    }
                    if (!viewStateVisibleGet) {
                        viewStateVisibleInt2Visible0 = 8;
                    } else {
                        viewStateVisibleInt2Visible0 = 0;
                    }
            } else {
                    viewStateVisibleInt2Visible0 = 0;
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                    LiveData viewStateError = (viewState != null) ? viewState.error : null;
                    updateLiveDataRegistration(2, viewStateError);
                    nl.jalsatra.android.core.error.Error viewStateErrorGet = (viewStateError != null) ? (nl.jalsatra.android.core.error.Error) viewStateError.getValue() : null;
                    // A null error value clears both the title and the message text instead of
                    // leaving the previous ones in place.
                    if ((viewStateErrorGet) != null) {
                        viewStateErrorMessage = viewStateErrorGet.getErrorMessage();
                        viewStateErrorTitle = viewStateErrorGet.getErrorTitle();
                    } else {
                        viewStateErrorTitle = null;
                        viewStateErrorMessage = null;
                    }
            } else {
                    viewStateErrorTitle = null;
                    viewStateErrorMessage = null;
            }
        } else {
            viewStateButtonText = null;
            viewStateVisibleInt2Visible0 = 0;
            viewStateErrorTitle = null;
            viewStateErrorMessage = null;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextBindingAdapter.setText(this.message, viewStateErrorMessage);
            TextBindingAdapter.setText(this.priceLabel, viewStateErrorTitle);
        }
        // The listener is attached only on a full rebind (0x10), since the instance never changes.
        if ((dirtyFlags & 0x10L) != 0) {
            this.retryButton.setOnClickListener(retryClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.retryButton.setVisibility(viewStateVisibleInt2Visible0);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextBindingAdapter.setText(this.retryButton, viewStateButtonText);
        }
    }
    @Override
    public final void onClick(int sourceId) {
        PaymentMethodViewModel viewState = this.viewState;
        boolean viewState1 = (viewState) != null;


        // A click with no view state set does nothing; otherwise retryRequest is emitted through
        // setValue, which MutableLiveData allows only on the main thread, where click dispatch
        // runs.
        if (viewState1) {


            viewState.redirectUrlEvent.setValue(viewState.retryRequest);
        }
    }
    /**
     * All bits start set until the constructor's invalidateAll overwrites them with 0x10.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
