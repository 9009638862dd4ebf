/*
 * Shows a maintenance panel or a loading layout based on two LiveData values of an
 * Auth0LoginViewModel: feature and loading. feature is observed in slot 0 and loading in slot 1,
 * and their changes come back through P as bits 0x1 and 0x2. setMaintenanceViewModel sets 0x4 and
 * invalidateAll sets 0x8. executeBindings reads only the values whose masks are hit, sets view
 * visibilities and hands the current Feature to the included maintenanceBinding. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach that included binding, so the two are
 * rebuilt and observed together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.auth0login.Auth0LoginViewModel;
import bindingutil.VisibilityAdapters;
import nl.jalsatra.android.core.api.config.Feature;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.miljoenenspel.R;

public final class FeatureStatusBinding extends MaintenanceBinding3 {

    /**
     * Describes the included view_maintenance layout for mapBindings; the constructor then reads
     * the included binding from slot 3.
     */
    public static final ViewDataBinding.IncludedLayouts includes;

    public static final SparseIntArray viewsWithIds;

    public final ConstraintLayout rootLayout2;

    public final FeatureButtonBinding maintenanceBinding;

    public long dirtyFlags = -1L;

    static {
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.a(2, new int[] { 3 }, new int[] { R.layout.view_maintenance }, new String[] { "view_maintenance" });
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.progress, 4);
        viewsWithIds.put(R.id.title, 5);
    }

    public FeatureStatusBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: root layout 0, inner layout 1, maintenance view 2, included binding 3, and
        // the progress and title ids at 4 and 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private FeatureStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (MaintenanceView) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.maintenanceView.setTag(null);
        // The inner layout in slot 1 is kept because the loading visibility is applied to it.
        this.rootLayout2 = (ConstraintLayout) bindings[1];
        this.rootLayout2.setTag(null);
        this.maintenanceBinding = (FeatureButtonBinding) bindings[3];
        if (this.maintenanceBinding != null) {
            this.maintenanceBinding.u = this;
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Auth0LoginViewModel maintenanceViewModel = this.maintenanceViewModel;
        int rootLayoutVisibility;
        int maintenanceViewVisibility;
        Feature featureModel;

        // Any of bits 0x1, 0x2, 0x4 or 0x8 starts the read, and the two masks below split the
        // work. Example: a loading change alone gives 0x2, so the 0xd mask misses and only the
        // inner layout is updated.
        if ((dirtyFlags & 0xfL) != 0L) {
            long featureDirtyFlags = dirtyFlags & 0xdL;
            // Defaults to GONE, so the inner layout stays hidden unless loading reads true.
            rootLayoutVisibility = 8;
            if (featureDirtyFlags != 0L) {
                LiveData featureModel_feature;
                if (maintenanceViewModel != null) {
                    featureModel_feature = maintenanceViewModel.feature;
                } else {
                    featureModel_feature = null;
                }
                // Registering in slot 0 makes later changes to feature arrive through P as slot 0;
                // a null LiveData leaves the slot empty.
                updateLiveDataRegistration(0, featureModel_feature);
                if (featureModel_feature != null) {
                    featureModel = (Feature) featureModel_feature.getValue();
                } else {
                    featureModel = null;
                }
                // A missing view model, LiveData or Feature counts as not disabled, which hides
                // the maintenance view.
                boolean featureModelDisabled = ViewDataBinding.safeUnbox(featureModel != null ? featureModel.getDisabled() : false);
                if (featureDirtyFlags != 0L) {
                    dirtyFlags |= featureModelDisabled ? 32L : 16L;
                }
                // the maintenance view is only shown while the feature is disabled
                maintenanceViewVisibility = featureModelDisabled ? 0 : 8;
            } else {
                maintenanceViewVisibility = 0;
                featureModel = null;
            }
            long loadingDirtyFlags = dirtyFlags & 0xeL;
            if (loadingDirtyFlags != 0L) {
                LiveData maintenanceViewModelLoading;
                if (maintenanceViewModel != null) {
                    maintenanceViewModelLoading = maintenanceViewModel.loading;
                } else {
                    maintenanceViewModelLoading = null;
                }
                // With the slot 1 registration, loading changes reach onChangeIsVisible through P;
                // a null LiveData or null value unboxes to false.
                updateLiveDataRegistration(1, maintenanceViewModelLoading);
                boolean loading = ViewDataBinding.safeUnbox(maintenanceViewModelLoading != null ? (Boolean) maintenanceViewModelLoading.getValue() : null);
                if (loadingDirtyFlags != 0L) {
                    dirtyFlags |= loading ? 128L : 64L;
                }
                if (loading) {
                    rootLayoutVisibility = 0;
                }
            } else {
                // Not applied, because the 0xe check below is false on this path.
                rootLayoutVisibility = 0;
            }
        } else {
            maintenanceViewVisibility = 0;
            rootLayoutVisibility = 0;
            featureModel = null;
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            VisibilityAdapters.setVisibility(this.maintenanceView, maintenanceViewVisibility, 0);
            // The included binding receives the Feature, or null, on the same bits that drive the
            // maintenance view.
            this.maintenanceBinding.setFeature(featureModel);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            VisibilityAdapters.setVisibility(this.rootLayout2, rootLayoutVisibility, 0);
        }
        // Runs on every pass of this binding, whatever the flags.
        this.maintenanceBinding.E();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x8L;
        }
        // Invalidating the included binding as well means both redo a full pass after a reset.
        this.maintenanceBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work still waiting in the included binding also counts as pending here.
        if (maintenanceBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the included binding, so its LiveData observation follows the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        maintenanceBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Casts through Object, so a value of another type throws ClassCastException; otherwise it
     * always returns true.
     */
    @Override
    public final boolean W(TrackingViewModel variableValue) {
        setMaintenanceViewModel((Auth0LoginViewModel) (Object) variableValue);
        return true;
    }
    @Override
    public final void setMaintenanceViewModel(Auth0LoginViewModel MaintenanceViewModel) {
        this.maintenanceViewModel = MaintenanceViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        requestRebind();
    }

    /**
     * Handles changes from observed slot 1, the loading LiveData: field 0 sets bit 0x2 so the next
     * pass reads loading again, and any other field returns false.
     */
    public final boolean onChangeIsVisible(int lastResultIsVisibleBooleanCaseEndViewvisible) {
        switch (lastResultIsVisibleBooleanCaseEndViewvisible) {
            case 0 :
                {
                    synchronized(this) {
                            dirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }

    /**
     * Routes by observed slot: slot 0 is feature, slot 1 goes to onChangeIsVisible, and any other
     * slot is ignored.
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
            case 1 :
                return onChangeIsVisible(fieldId);
        }
        return false;
    }
}
