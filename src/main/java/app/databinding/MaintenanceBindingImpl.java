/*
 * Switches a splash screen between its normal content and a maintenance view, according to whether
 * the view model's current Feature reports itself disabled. setViewModel sets dirty bit 0x2, a
 * change in the observed feature LiveData reaches P and sets 0x1, and invalidateAll sets 0x4.
 * executeBindings acts when any of the three is set: it reads the feature, makes exactly one of
 * the two views visible and hands the same feature to the included binding. It then always runs
 * that binding's pending bindings. setLifecycleOwner is forwarded to the included binding as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.bindingutil.ViewExtensionsKt;
import nl.jalsatra.android.core.api.config.Feature;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.miljoenenspel.R;
import app.splash.SplashViewModel;

public final class MaintenanceBindingImpl extends MaintenanceBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray VIEW_IDS;

    public long mDirtyFlags = -1L;
    public final FeatureButtonBinding includedBinding;

    static {
        String[] layouts = {"view_maintenance"};
        INCLUDES.a(1, new int[]{3}, new int[]{R.layout.view_maintenance}, layouts);
        // The logo, found by its id, takes index 4 of the five-slot array that the constructor
        // reads by position; the included binding is read from index 3.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.logo_mjs, 4);
    }

    public MaintenanceBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }

    private MaintenanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (MaintenanceView) bindings[1],
                (ConstraintLayout) bindings[2]);
        ImageView logoView = (ImageView) bindings[4];
        this.maintenanceView.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.includedBinding = (FeatureButtonBinding) bindings[3];
        if (this.includedBinding != null) {
            // Linking the included binding back to this one ties it to its parent binding.
            this.includedBinding.mContainingBinding = this;
        }
        this.contentLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Reading the field once into a local keeps the whole pass on one view model.
        SplashViewModel viewModel = this.viewModel;
        long changed = dirtyFlags & 0x7L;
        Feature feature = null;
        int contentVisibility;
        int maintenanceVisibility;
        if (changed != 0L) {
            LiveData<Feature> viewModelFeature;
            if (viewModel != null) {
                viewModelFeature = viewModel.feature;
            } else {
                viewModelFeature = null;
            }
            // Registering the LiveData under local id 0 is what later routes its value changes to
            // P with localFieldId 0.
            updateLiveDataRegistration(0, viewModelFeature);
            if (viewModelFeature != null) {
                feature = viewModelFeature.getValue();
            }
            // A missing view model, a missing LiveData, a null value or a null getDisabled all end
            // up false, which means content shown; for example getDisabled() true instead gives
            // contentVisibility GONE and maintenanceVisibility VISIBLE.
            boolean disabled = ViewDataBinding.safeUnbox(feature != null ? feature.getDisabled() : false);
            boolean enabled = !disabled;
            if (changed != 0L) {
                // As with the other bindings, these bits only record the branch taken; the later
                // test uses just the 0x7 mask.
                dirtyFlags |= disabled ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x7L) != 0L) {
                dirtyFlags |= enabled ? 0x10L : 0x8L;
            }
            contentVisibility = enabled ? View.VISIBLE : View.GONE;
            maintenanceVisibility = disabled ? View.VISIBLE : View.GONE;
        } else {
            contentVisibility = 0;
            maintenanceVisibility = 0;
        }
        if ((dirtyFlags & 0x7L) != 0L) {
            // The maintenance view goes through setVisibilityDelayed with a last argument of 0,
            // while the content layout is set directly.
            ViewExtensionsKt.setVisibilityDelayed(this.maintenanceView, maintenanceVisibility, 0);
            this.includedBinding.setFeature(feature);
            this.contentLayout.setVisibility(contentVisibility);
        }
        // This runs on every pass, even when none of 0x1, 0x2 or 0x4 was set, so the included
        // binding's own pending changes are still applied.
        includedBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 alone is enough to make the next executeBindings write all views, since that
            // method tests the 0x7 mask.
            mDirtyFlags = 0x4L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean P(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        androidx.lifecycle.MutableLiveData featureData = (androidx.lifecycle.MutableLiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setTrackingViewModel(TrackingViewModel model) {
        // Forwards to setViewModel; null clears the view model, and a non-null object that is not
        // a SplashViewModel fails the cast.
        setViewModel((SplashViewModel) (Object) model);
        return true;
    }

    @Override
    public final void setViewModel(SplashViewModel viewModel) {
        // Setting bit 0x2 and requesting a rebind makes the next pass re-register the new model's
        // LiveData and recompute both visibilities.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        requestRebind();
    }
}
