/*
 * Binds the fingerprint login layout to a FingerprintViewModel and to two included bindings, the
 * toolbar and the feature binding. Setting the view model, or a change to a registered LiveData,
 * sets bits in dirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the lock, recomputes only the values whose mask is hit, and writes them to the views. The
 * loading and closeWithDelayEvents LiveData pick the message text and show or hide two groups of
 * views. emergencyAllowed picks the toolbar title, icon and description, and featureData toggles
 * the maintenance view. Both included bindings share the lifecycle owner and are invalidated and
 * checked for pending work together with this one.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;
import app.bindingutil.ViewExtensionsKt;

import nl.jalsatra.android.core.api.config.Feature;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.android.user.fingerprint.FingerprintViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class FingerprintLoginBinding
extends FingerprintBinding {
    /**
     * INCLUDES places include_toolbar at slot 11 and view_maintenance at slot 12, which the
     * constructor reads back as bindings[11] and bindings[12]; VIEW_IDS puts the views found by id
     * into slots 13 and 14.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    // Dirty bits: 0x1 loading, 0x2 close with delay, 0x4 toolbar, 0x8 feature, 0x10 view model, 0x20 full rebind.
    public long dirtyFlags = -1L;
    /**
     * Holds the view_maintenance include from slot 12; its dirty state is invalidated, checked and
     * rebound alongside this binding's own flags.
     */
    public final FeatureButtonBinding featureBinding;

    static {
        // The 15 must equal the slot count passed to mapBindings, one more than the highest slot
        // used, 14.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(15);
        INCLUDES = includedLayouts;
        String[] layouts = new String[]{"include_toolbar"};
        int[] indexes = new int[]{11};
        int[] layoutIds = new int[]{R.layout.include_toolbar};
        includedLayouts.a(1, indexes, layoutIds, layouts);
        String[] layouts2 = new String[]{"view_maintenance"};
        int[] indexes2 = new int[]{12};
        int[] layoutIds2 = new int[]{R.layout.view_maintenance};
        includedLayouts.a(7, indexes2, layoutIds2, layouts2);
        VIEW_IDS = new SparseIntArray();
        FingerprintLoginBinding.VIEW_IDS.put(R.id.fragmentRoot, 13);
        FingerprintLoginBinding.VIEW_IDS.put(R.id.deny_link, 14);
    }

    public FingerprintLoginBinding(DataBindingComponent component, View view) {
        // mapBindings walks the inflated view tree once and returns an array of 15 slots, which
        // the private constructor then unpacks.
        this(component, view, ViewDataBinding.mapBindings(component, view, 15, INCLUDES, VIEW_IDS));
    }

    private FingerprintLoginBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Each slot is cast to the view type the layout holds there, so a layout change that
        // alters a type throws ClassCastException here.
        super(component, view, (AppCompatButton) bindings[2], (TextView) bindings[14], (FrameLayout) bindings[3],
                (ImageView) bindings[9], (ConstraintLayout) bindings[8], (TextView) bindings[10],
                (TextView) bindings[5], (ImageView) bindings[4], (TextView) bindings[6],
                (IncludeToolbarBinding) bindings[11], (MaintenanceView) bindings[7]);
        // Clears the tags of the views this binding writes to, leaving them reachable only through
        // the fields.
        this.actionButton.setTag(null);
        this.container.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout.setTag(null);
        this.messageText.setTag(null);
        this.subtitleText.setTag(null);
        this.fingerprintIcon.setTag(null);
        this.statusText.setTag(null);
        // Links the included toolbar binding back to this one, skipped when that slot came back
        // empty.
        ViewDataBinding viewDataBinding = this.toolbarBinding;
        if (viewDataBinding != null) {
            viewDataBinding.mContainingBinding = this;
        }
        this.maintenanceView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Same back-link for the feature include in slot 12.
        this.featureBinding = (FeatureButtonBinding) bindings[12];
        if (this.featureBinding != null) {
            this.featureBinding.mContainingBinding = this;
        }
        // Registers this binding on the root view under R.id.dataBinding, which is how
        // DataBindingUtil.getBinding finds it again.
        view.setTag(R.id.dataBinding, this);
        // Sets the full-rebind bit and schedules the first executeBindings pass.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Reading and clearing the bits in one locked step means a change flagged during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FingerprintViewModel fingerprintViewModel = this.viewModel;
        String loginStatusText;
        int shownWhenClosing;
        int hiddenWhenClosing;
        String navigationDescription;
        String toolbarTitle;
        Drawable navigationIcon;
        String disclaimerText;
        int maintenanceVisibility;
        Feature feature;
        // 0x3b joins every bit the value blocks read, and each write mask below (0x31, 0x32, 0x30,
        // 0x38) is a subset of it, so the null and zero defaults in the else branch never reach a
        // view.
        if ((0x3bL & dirty) != 0L) {
            long loadingDirty = dirty & 0x31L;
            if (loadingDirty != 0L) {
                LiveData loading;
                if (fingerprintViewModel != null) {
                    loading = fingerprintViewModel.loading;
                } else {
                    loading = null;
                }
                // Registering slot 0 subscribes to the loading LiveData, so its later changes
                // reach slot 0 in P and set bit 0x1; passing null drops any earlier subscription.
                this.updateRegistration(0, loading);
                // safeUnbox turns a missing LiveData or a null value into false, so with no view
                // model the message shows biometric_login_activated.
                boolean denied = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
                if (loadingDirty != 0L) {
                    dirty |= denied ? 8192L : 4096L;
                }
                loginStatusText = this.messageText.getResources()
                        .getString(denied ? R.string.biometric_login_denied : R.string.biometric_login_activated);
            } else {
                loginStatusText = null;
            }
            long closeDirty = dirty & 0x32L;
            boolean featureDisabled = true;
            if (closeDirty != 0L) {
                LiveData closeWithDelay;
                if (fingerprintViewModel != null) {
                    closeWithDelay = fingerprintViewModel.closeWithDelayEvents;
                } else {
                    closeWithDelay = null;
                }
                // Slot 1 subscribes to closeWithDelayEvents; P routes its changes to
                // onLoginStateChanged, which sets bit 0x2.
                this.updateRegistration(1, closeWithDelay);
                boolean closing = ViewDataBinding.safeUnbox(
                        closeWithDelay != null ? (Boolean) closeWithDelay.getValue() : null);
                if (closeDirty != 0L) {
                    long flags;
                    long extraFlag;
                    if (closing) {
                        flags = dirty | 0x80L;
                        extraFlag = 2048L;
                    } else {
                        flags = dirty | 0x40L;
                        extraFlag = 1024L;
                    }
                    dirty = flags | extraFlag;
                }
                // Example: a true value gives shownWhenClosing 0 (View.VISIBLE) and
                // hiddenWhenClosing 8 (View.GONE), so the two groups of views swap; false swaps
                // them back.
                if (closing) {
                    shownWhenClosing = 0;
                } else {
                    shownWhenClosing = 8;
                }
                if (closing) {
                    hiddenWhenClosing = 8;
                } else {
                    hiddenWhenClosing = 0;
                }
            } else {
                hiddenWhenClosing = 0;
                shownWhenClosing = 0;
            }
            // These values depend only on the view model itself, so they refresh on 0x10 or 0x20;
            // emergencyAllowed is read but never registered, so a later change to it alone does
            // not rebind the toolbar.
            if ((dirty & 0x30L) != 0L) {
                String brandName;
                if (fingerprintViewModel != null) {
                    brandName = fingerprintViewModel.brandName;
                    Context context = this.mRoot.getContext();
                    Object emergencyAllowed = fingerprintViewModel.emergencyAllowed.getValue();
                    // checkNotNull throws NullPointerException when emergencyAllowed has no value,
                    // so it must hold one before the view model is bound; the same holds for the
                    // two reads below.
                    Intrinsics.checkNotNull(emergencyAllowed);
                    if ((Boolean) emergencyAllowed) {
                        navigationDescription = context.getString(R.string.content_description_close);
                    } else {
                        navigationDescription = context.getString(R.string.content_description_back);
                    }
                    Context titleContext = this.mRoot.getContext();
                    Object titleEmergencyAllowed = fingerprintViewModel.emergencyAllowed.getValue();
                    Intrinsics.checkNotNull(titleEmergencyAllowed);
                    if ((Boolean) titleEmergencyAllowed) {
                        toolbarTitle = titleContext.getString(R.string.login_title);
                    } else {
                        toolbarTitle = titleContext.getString(R.string.settings_section_biometric_login);
                    }
                    Context iconContext = this.mRoot.getContext();
                    Object iconEmergencyAllowed = fingerprintViewModel.emergencyAllowed.getValue();
                    Intrinsics.checkNotNull(iconEmergencyAllowed);
                    if ((Boolean) iconEmergencyAllowed) {
                        navigationIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(iconContext, R.drawable.ic_close_black_24dp);
                        Intrinsics.checkNotNull(navigationIcon);
                    } else {
                        navigationIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(iconContext, R.drawable.ic_chevron_left_24dp);
                        Intrinsics.checkNotNull(navigationIcon);
                    }
                } else {
                    toolbarTitle = null;
                    navigationIcon = null;
                    brandName = null;
                    navigationDescription = null;
                }
                // Formats the disclaimer resource with brandName as its argument; with no view
                // model that argument is null.
                disclaimerText = this.subtitleText.getResources().getString(R.string.biometric_disclaimer, brandName);
            } else {
                toolbarTitle = null;
                navigationIcon = null;
                disclaimerText = null;
                navigationDescription = null;
            }
            long featureDirty = dirty & 0x38L;
            if (featureDirty != 0L) {
                LiveData featureData;
                if (fingerprintViewModel != null) {
                    featureData = fingerprintViewModel.featureData;
                } else {
                    featureData = null;
                }
                // Slot 3 subscribes to featureData; its changes reach onFeatureChanged and bit
                // 0x8.
                this.updateRegistration(3, featureData);
                if (featureData != null) {
                    feature = (Feature) featureData.getValue();
                } else {
                    feature = null;
                }
                // featureDisabled stays true only when the Feature reports disabled; a null
                // LiveData or a null value counts as enabled. Example: disabled gives
                // maintenanceVisibility 0 and the maintenance view shows, otherwise 8 hides it.
                if (!ViewDataBinding.safeUnbox(feature != null ? feature.getDisabled() : false)) {
                    featureDisabled = false;
                }
                if (featureDirty != 0L) {
                    dirty |= featureDisabled ? 512L : 256L;
                }
                maintenanceVisibility = featureDisabled ? 0 : 8;
            } else {
                maintenanceVisibility = 0;
                feature = null;
            }
        } else {
            hiddenWhenClosing = 0;
            shownWhenClosing = 0;
            maintenanceVisibility = 0;
            feature = null;
            toolbarTitle = null;
            navigationIcon = null;
            loginStatusText = null;
            disclaimerText = null;
            navigationDescription = null;
        }
        // Each group takes one of the two values from the closing block; rootLayout is set
        // directly, while the other views go through setVisibilityDelayed.
        if ((dirty & 0x32L) != 0L) {
            ViewExtensionsKt.setVisibilityDelayed(this.actionButton, hiddenWhenClosing, 0);
            ViewExtensionsKt.setVisibilityDelayed(this.container, hiddenWhenClosing, 0);
            ViewExtensionsKt.setVisibilityDelayed(this.iconImage, shownWhenClosing, 0);
            this.rootLayout.setVisibility(shownWhenClosing);
            ViewExtensionsKt.setVisibilityDelayed(this.messageText, shownWhenClosing, 0);
            ViewExtensionsKt.setVisibilityDelayed(this.subtitleText, hiddenWhenClosing, 0);
            ViewExtensionsKt.setVisibilityDelayed(this.fingerprintIcon, hiddenWhenClosing, 0);
            ViewExtensionsKt.setVisibilityDelayed(this.statusText, hiddenWhenClosing, 0);
        }
        if ((0x31L & dirty) != 0L) {
            // Writes the status message when loading, the view model or a full rebind changed.
            TextViewBindingAdapter.setText(this.messageText, loginStatusText);
        }
        if ((0x30L & dirty) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, disclaimerText);
            // These calls, like those in invalidateAll and hasPendingBindings, use toolbarBinding
            // without a null check, so the toolbar include must be present.
            this.toolbarBinding.setTitle(toolbarTitle);
            this.toolbarBinding.setIcon(navigationIcon);
            this.toolbarBinding.setSubtitle(navigationDescription);
        }
        if ((dirty & 0x38L) != 0L) {
            ViewExtensionsKt.setVisibilityDelayed(this.maintenanceView, maintenanceVisibility, 0);
            // Passes the Feature value on unchanged, possibly null, to the included binding.
            this.featureBinding.setFeature(feature);
        }
        // Called for both included bindings on every pass, whatever bits were set.
        this.toolbarBinding.E();
        this.featureBinding.E();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.featureBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them, since 0x20 alone reaches every
            // block; both includes are invalidated as well, so one pass refreshes all three.
            this.dirtyFlags = 32L;
        }
        this.toolbarBinding.invalidateAll();
        this.featureBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean P(int localFieldId, int fieldId, Object object) {
        // localFieldId is the slot given to updateRegistration: 0 is loading, 1
        // closeWithDelayEvents, 3 featureData. Only fieldId 0 marks a bit; any other slot or field
        // returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    return this.onFeatureChanged(fieldId);
                }
                return this.onToolbarChanged(fieldId);
            }
            return this.onLoginStateChanged(fieldId);
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Hands the same owner to both included bindings so their LiveData observers follow the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
        this.featureBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setViewModel(TrackingViewModel trackingViewModel) {
        // The cast throws ClassCastException for any other TrackingViewModel subclass; otherwise
        // the variable is always reported as handled.
        this.setViewModel((FingerprintViewModel) trackingViewModel);
        return true;
    }

    @Override
    public final void setViewModel(FingerprintViewModel fingerprintViewModel) {
        this.viewModel = fingerprintViewModel;
        synchronized (this) {
            // Bit 0x10 is in every value mask, so a new view model refreshes all bound values and
            // re-registers the three LiveData slots.
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(69);
        this.requestRebind();
    }

    /**
     * Runs for slot 2 changes and sets bit 0x4 only when fieldId is 0.
     */
    public final boolean onToolbarChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Runs for slot 1, the closeWithDelayEvents registration, and sets bit 0x2 so the visibility
     * block reruns.
     */
    public final boolean onLoginStateChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Runs for slot 3, the featureData registration, and sets bit 0x8 so the maintenance
     * visibility and feature are written again.
     */
    public final boolean onFeatureChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }
}
