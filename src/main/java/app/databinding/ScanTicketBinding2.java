/*
 * Binds the ticket-scanning screen: a camera preview with overlay views, a toolbar include in slot
 * 2, a MaintenanceView in slot 1 and a FeatureButtonBinding include in slot 3. Dirty bits are 1
 * for a change to the ticket scan Feature LiveData, 2 for a toolbar change, 4 for setViewModel and
 * 8 for L. D clears them, sets the toolbar title on bit 8, and on mask 13 updates the maintenance
 * visibility and the include's Feature. J, L and U forward to both includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.bindingutil.ViewExtensionsKt;
import nl.jalsatra.android.core.api.config.Feature;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.android.scan.reader.ScanTicketViewModel;
import nl.jalsatra.android.scan.reader.camera.CameraPreview;
import nl.jalsatra.android.scan.reader.widget.BarcodeLoadingCirclesView;
import nl.jalsatra.android.scan.reader.widget.BarcodeReadingOverlayView;
import nl.jalsatra.miljoenenspel.R;

public final class ScanTicketBinding2 extends ScanTicketBinding {

    public static final d_2 includes;
    public static final SparseIntArray viewIds;

    static {
        includes = new d_2(9);
        String[] includedLayouts0 = {"include_toolbar"};
        // Slot 2 must match the ToolbarBinding6 cast of b[2] in the constructor, and slot 3 below
        // must match the FeatureButtonBinding cast of b[3].
        includes.a(0, new int[]{2}, new int[]{R.layout.include_toolbar}, includedLayouts0);
        String[] includedLayouts2 = {"view_maintenance"};
        includes.a(1, new int[]{3}, new int[]{R.layout.view_maintenance}, includedLayouts2);
    }

    static {
        viewIds = new SparseIntArray();
        // Slots 4 to 8 match the constructor's casts of b[4] to b[8]. Together with the root in
        // slot 0, the MaintenanceView in slot 1 and the two include slots, they fill the 9 slots
        // passed to N.
        viewIds.put(R.id.preview, 4);
        viewIds.put(R.id.reading_overlay, 5);
        viewIds.put(R.id.loading, 6);
        viewIds.put(R.id.help_text, 7);
        viewIds.put(R.id.scan_done_check, 8);
    }

    public final FeatureButtonBinding maintenanceView3;

    public long dirtyFlags = -1L;

    public ScanTicketBinding2(androidx.databinding.c_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.N(bindingComponent, root, 9, includes, viewIds));
    }

    private ScanTicketBinding2(androidx.databinding.c_2 bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, (TextView) b[7], (ToolbarBinding6) b[2], (BarcodeLoadingCirclesView) b[6], (MaintenanceView) b[1], (CameraPreview) b[4], (BarcodeReadingOverlayView) b[5], (ImageView) b[8], (ConstraintLayout) b[0]);
        if ((this.toolbarBinding != null)) {
            this.toolbarBinding.u = this;
        }
        this.maintenanceView.setTag(null);
        this.maintenanceView3 = (FeatureButtonBinding) b[3];
        if ((this.maintenanceView3 != null)) {
            this.maintenanceView3.u = this;
        }
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // L comes after both included bindings are stored, because it calls L on each of them.
        L();
    }

    @Override
    public final void D() {
        Feature ticketScanEnabledValue = null;
        int maintenanceViewVisibility = 0;
        long dirtyFlags;
        LiveData ticketScanEnabled_1;
        boolean ticketScanEnabled;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ScanTicketViewModel viewModel = this.viewModel;

        // Mask 13 is bits 1, 4 and 8, so a Feature change, a new view model or a full rebind
        // recomputes the maintenance state. A toolbar change alone gives 2 & 13 = 0 and skips it.
        if ((((dirtyFlags & 13L) != 0L))) {
            if ((viewModel != null)) {
                ticketScanEnabled_1 = viewModel.getTicketScanEnabled();
            } else {
                ticketScanEnabled_1 = null;
            }

            X(0, ticketScanEnabled_1);

            if ((ticketScanEnabled_1 != null)) {
                ticketScanEnabledValue = (Feature) ticketScanEnabled_1.getValue();
            } else {
                ticketScanEnabledValue = null;
            }

            // The boolean named ticketScanEnabled holds the Feature's getDisabled() result. It
            // falls back to false when the view model, the LiveData or its value is null.
            if (ticketScanEnabledValue != null) {
                ticketScanEnabled = ticketScanEnabledValue.getDisabled();
            } else {
                ticketScanEnabled = false;
            }

            boolean maintenanceViewBoolean = ViewDataBinding.T(ticketScanEnabled);

            if ((((dirtyFlags & 13L) != 0L))) {
                if ((maintenanceViewBoolean)) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            // 0 is View.VISIBLE and 8 is View.GONE, so the maintenance view is shown only when T
            // returns true for that flag.
            if ((maintenanceViewBoolean)) {
                maintenanceViewVisibility = 0;
            } else {
                maintenanceViewVisibility = 8;
            }
        }

        // Of this class's methods only L sets bit 8, so the toolbar title string is looked up and
        // set on a full rebind, not when the model or the Feature changes.
        if ((((dirtyFlags & 8L) != 0L))) {
            this.toolbarBinding.setTitle(o.getResources().getString(R.string.camera_scannen));
        }

        if ((((dirtyFlags & 13L) != 0L))) {
            // Visibility goes through setVisibilityDelayed with a last argument of 0, and the
            // include receives the same Feature value, which may be null.
            ViewExtensionsKt.setVisibilityDelayed(this.maintenanceView, maintenanceViewVisibility, 0);
            this.maintenanceView3.setFeature(ticketScanEnabledValue);
        }
        // Both included bindings get E on every pass, whatever bits were set.
        this.toolbarBinding.E();
        this.maintenanceView3.E();
    }

    @Override
    public final boolean J() {
        synchronized (this) {
            if ((this.dirtyFlags != 0L)) return true;
        }
        // The screen counts as pending if it or either include has pending work, checked in that
        // order.
        if ((this.toolbarBinding.J())) return true;
        if ((this.maintenanceView3.J())) return true;
        return false;
    }

    @Override
    public final void L() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        this.toolbarBinding.L();
        this.maintenanceView3.L();
        R();
    }

    @Override
    public final boolean P(int localFieldId, int fieldId, Object obj) {
        switch (localFieldId) {
            case 0: {
                // Local field 0 is the ticket scan feature LiveData; field id 0 stands for any change
                androidx.lifecycle.MutableLiveData ticketScanEnabled = (androidx.lifecycle.MutableLiveData) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }

                    return true;
                }

                return false;
            }
            case 1: {
                ToolbarBinding6 toolbar = (ToolbarBinding6) obj;
                return onChangeToolbarBinding(fieldId);
            }
        }
        return false;
    }

    /**
     * Maps field id 0 of the toolbar include to bit 2. Neither D mask, 13 or 8, contains 2, so
     * such a change only makes J report true until the next D.
     */
    public final boolean onChangeToolbarBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }

        return false;
    }

    @Override
    public final void U(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.U(lifecycleOwner);
        this.toolbarBinding.U(lifecycleOwner);
        this.maintenanceView3.U(lifecycleOwner);
    }

    @Override
    public final boolean W(TrackingViewModel model) {
        setViewModel((ScanTicketViewModel) model);
        return true;
    }

    @Override
    public final void setViewModel(ScanTicketViewModel viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {
            // Bit 4 falls within mask 13 but not mask 8, so a new model refreshes the maintenance
            // state without setting the toolbar title again.
            this.dirtyFlags |= 4;
        }
        o(69);
        R();
    }
}
