/*
 * Binds the onboarding screen to an OnboardingViewModel: the action button reads next or
 * go-to-app, and the status text hides once isLastPage holds true. setViewModel stores the model
 * and sets bit 0x2. P sets 0x1 when local field 0, the slot where executeBindings registers
 * isLastPage, reports field 0. invalidateAll sets 0x4. executeBindings takes the bits, re-reads
 * isLastPage and writes both views when any of the three is set, underlining the status text only
 * on 0x4.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.android.core.widget.InkPageIndicator;
import nl.jalsatra.android.onboarding.OnboardingViewModel;
import nl.jalsatra.miljoenenspel.R;
import app.bindingutil.ViewExtensionsKt;

public final class OnboardingBinding2 extends OnboardingBinding {
    /**
     * Views found by id rather than by binding tag, mapped to slots 3 to 6 of the mapBindings
     * result.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.padded_container, 3);
        sViewsWithIds.put(R.id.pager, 4);
        sViewsWithIds.put(R.id.fit_container, 5);
        sViewsWithIds.put(R.id.indicator, 6);
    }

    public long dirtyFlags = -1L;

    public OnboardingBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root ConstraintLayout, 1 the status text, 2 the action button, and
        // 3 to 6 come from sViewsWithIds; the pager and indicator are handed to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private OnboardingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton) bindings[2]
              , (TextView) bindings[1]
              , (InkPageIndicator) bindings[6]
              , (ViewPager2) bindings[4]);
        this.actionButton.setTag(null);
        this.statusText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4, so the next pass re-reads everything and also
                // applies the underline.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean W(TrackingViewModel model) {
        // The cast throws ClassCastException for a model that is not an OnboardingViewModel.
        setViewModel((OnboardingViewModel) model);
        return true;
    }

    @Override
    public final void setViewModel(@Nullable OnboardingViewModel ViewModel) {
        // Field first, then the bit, so the rebind requested below reads the new model.
        super.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        requestRebind();
    }

    @Override
    public final boolean P(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // Only local field 0, isLastPage, is checked; any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelIsLastPageGetValueActionButtonRStringOnboardingNextViewModelIsLastPageGetValueActionButtonRStringOnboardingGoToApp = null;
        LiveData<Boolean> viewModelIsLastPage = null;
        boolean viewModelIsLastPageD = false;
        int statusTextIsVisibleStatusTextGONEStatusTextVISIBLE = 0;
        OnboardingViewModel viewModel = super.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                // With no model, null is registered below and observation of an earlier model's
                // isLastPage is dropped.
                if (viewModel != null) {
                    // read viewModel.isLastPage
                    viewModelIsLastPage = viewModel.isLastPage;
                }
                // Slot 0 is the local field id that P checks for. Below, safeUnbox turns a null
                // model, LiveData or value into false, which gives the next label and a visible
                // status text.
                updateLiveDataRegistration(0, viewModelIsLastPage);


                // read viewModel.isLastPage.getValue()
                viewModelIsLastPageD = ViewDataBinding.safeUnbox(viewModelIsLastPage != null ? viewModelIsLastPage.getValue() : null);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsLastPageD) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.isLastPage.getValue() ? View.GONE : View.VISIBLE
                statusTextIsVisibleStatusTextGONEStatusTextVISIBLE = (viewModelIsLastPageD) ? View.GONE : View.VISIBLE;


                // read viewModel.isLastPage.getValue() ? @string/onboarding_go_to_app : @string/onboarding_next
                viewModelIsLastPageGetValueActionButtonRStringOnboardingNextViewModelIsLastPageGetValueActionButtonRStringOnboardingGoToApp = viewModelIsLastPageD ? actionButton.getResources().getString(R.string.onboarding_go_to_app) : actionButton.getResources().getString(R.string.onboarding_next);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a page change sets only 0x1; 0x1 & 0x7 is nonzero, so the label and the
            // visibility are rewritten, while 0x1 & 0x4 is zero and the underline is skipped.
            TextViewBindingAdapter.setText(this.actionButton, viewModelIsLastPageGetValueActionButtonRStringOnboardingNextViewModelIsLastPageGetValueActionButtonRStringOnboardingGoToApp);
            this.statusText.setVisibility(statusTextIsVisibleStatusTextGONEStatusTextVISIBLE);
        }
        // The underline is applied only on a full rebind, not on each page change.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewExtensionsKt.setUnderline(this.statusText);
        }
    }
}
