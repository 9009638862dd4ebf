/*
 * Concrete binding for the home screen that shows either the main content or a maintenance view,
 * chosen by a disabled flag read from the view model's feature. The setter and L mark bits in
 * dirtyFlags, and D takes and clears those bits under a lock before updating only the views whose
 * mask is hit. The included maintenance binding is driven alongside: L, J, U and D each also call
 * into viewMaintenance, so it must be assigned before L first runs.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import nl.jalsatra.android.core.api.config.Feature;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.android.home.HomeViewModel2;
import nl.jalsatra.miljoenenspel.R;

public final class HomeBinding5 extends MainBinding {
    public static final ViewDataBinding.d_2 includedViews;
    /**
     * Starts with every bit set, and the constructor's L() call replaces it with 2. Bit 1 is set
     * by setHomeViewModel and bit 2 by L, and D reads mask 3 for the feature views and mask 2 for
     * the divider.
     */
    public long dirtyFlags = -1;
    public final FeatureButtonBinding viewMaintenance;

    static {
        ViewDataBinding.d_2 layouts = new ViewDataBinding.d_2(6);
        includedViews = layouts;
        // Slot 5 named here is the one the constructor reads as the FeatureButtonBinding, and the
        // 6 above matches the slot count passed to N.
        layouts.a(4, new int[]{5}, new int[]{R.layout.view_maintenance}, new String[]{"view_maintenance"});
    }

    public HomeBinding5(androidx.databinding.c_2 component, View element) {
        this(component, element, ViewDataBinding.N(component, element, 6, includedViews, null));
    }

    private HomeBinding5(androidx.databinding.c_2 component, View element, Object[] bindings) {
        super(component, element, (FrameLayout) bindings[1], (MaintenanceView) bindings[4], (BottomNavigationView) bindings[2], (View) bindings[3]);
        this.container.setTag((Object) null);
        this.maintenanceView.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        FeatureButtonBinding maintenanceBinding = (FeatureButtonBinding) bindings[5];
        this.viewMaintenance = maintenanceBinding;
        if (maintenanceBinding != null) {
            maintenanceBinding.u = this;
        }
        this.bottomNavigation.setTag((Object) null);
        this.divider.setTag((Object) null);
        element.setTag(R.id.dataBinding, this);
        // Runs last because it calls viewMaintenance.L(), which needs the field assigned just
        // above.
        L();
    }

    @Override
    public final void D() {
        long flags;
        // Reading and clearing under the lock means a bit set by a setter while D runs is either
        // taken now or kept for the next pass, so it is never lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HomeViewModel2 homeViewModel2 = this.homeViewModel;
        long dividerMask = flags & 2;
        if (dividerMask != 0 && dividerMask != 0) {
            Float f = this.divider.getResources().getDimension(R.dimen.bottom_bar_separator_height);
            flags |= (f == null ? 0.0f : f.floatValue()) == 0.0f ? 32 : 16;
        }
        long featureMask = flags & 3;
        Feature feature = null;
        int maintenanceVisibility;
        int contentVisibility;
        // Example: a view model whose feature is disabled gives disabled true, so maintenanceView
        // gets 0 (VISIBLE) while container and bottomNavigation get 8 (GONE), and an enabled
        // feature reverses this. With no view model, feature stays null and false is passed to T.
        if (featureMask != 0) {
            if (homeViewModel2 != null) {
                feature = homeViewModel2.appFeature;
            }
            boolean disabled = ViewDataBinding.T(feature != null ? feature.getDisabled() : false);
            if (featureMask != 0) {
                if (disabled) {
                    flags |= 8;
                } else {
                    flags |= 4;
                }
            }
            if ((flags & 3) != 0) {
                if (!disabled) {
                    flags |= 128;
                } else {
                    flags |= 64;
                }
            }
            if (disabled) {
                maintenanceVisibility = 0;
            } else {
                maintenanceVisibility = 8;
            }
            if (disabled) {
                contentVisibility = 8;
            } else {
                contentVisibility = 0;
            }
        } else {
            // These defaults are never applied, because the same mask 3 gates the setVisibility
            // calls below.
            contentVisibility = 0;
            maintenanceVisibility = 0;
        }
        if ((3 & flags) != 0) {
            this.container.setVisibility(contentVisibility);
            this.maintenanceView.setVisibility(maintenanceVisibility);
            this.viewMaintenance.setFeature(feature);
            this.bottomNavigation.setVisibility(contentVisibility);
        }
        if ((flags & 2) != 0) {
            View view = this.divider;
            Float f = view.getResources().getDimension(R.dimen.bottom_bar_separator_height);
            // The divider is hidden (8) when the bottom_bar_separator_height dimension resolves to
            // 0, and it is visible otherwise.
            view.setVisibility((f == null ? 0.0f : f.floatValue()) == 0.0f ? 8 : 0);
        }
        this.viewMaintenance.E();
    }

    @Override
    public final boolean J() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.viewMaintenance.J()) {
            return true;
        }
        return false;
    }

    @Override
    public final void L() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.viewMaintenance.L();
        R();
    }

    @Override
    public final boolean P(int localFieldId, int fieldId, Object object) {
        // Every change id is ignored, so nothing reaches dirtyFlags through this path.
        return false;
    }

    @Override
    public final void U(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.U(lifecycleOwner);
        this.viewMaintenance.U(lifecycleOwner);
    }

    @Override
    public final boolean W(TrackingViewModel variable) {
        // The cast throws ClassCastException for any non-null variable that is not a
        // HomeViewModel2.
        setHomeViewModel((HomeViewModel2) (Object) variable);
        return true;
    }

    @Override
    public final void setHomeViewModel(HomeViewModel2 homeViewModel) {
        this.homeViewModel = homeViewModel;
        synchronized (this) {
            // Bit 1 falls within mask 3, so the next D recomputes the content and maintenance
            // visibility.
            this.dirtyFlags |= 1;
        }
        o(69);
        R();
    }
}
