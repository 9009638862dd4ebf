/*
 * Abstract holder of the views of a ticket-scanning screen: camera preview, barcode overlay and
 * loading circles, flash image, status text, maintenance view and an included toolbar binding. The
 * constructor passes 2, the root and the component to ViewDataBinding and then stores the given
 * views. Binding work begins in a subclass's setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.android.scan.reader.ScanTicketViewModel;
import nl.jalsatra.android.scan.reader.camera.CameraPreview;
import nl.jalsatra.android.scan.reader.widget.BarcodeLoadingCirclesView;
import nl.jalsatra.android.scan.reader.widget.BarcodeReadingOverlayView;

public abstract class ScanTicketBinding extends ViewDataBinding {
    public final TextView statusText;

    /**
     * An included binding rather than a plain view, so it keeps its own bindings.
     */
    public final ToolbarBinding6 toolbarBinding;

    public final BarcodeLoadingCirclesView loadingCircles;

    public final MaintenanceView maintenanceView;

    public final CameraPreview cameraPreview;

    public final BarcodeReadingOverlayView overlayView;

    public final ImageView flashImage;

    public final ConstraintLayout rootLayout;

    /**
     * Not final and null until a subclass assigns it.
     */
    public ScanTicketViewModel viewModel;

    public ScanTicketBinding(Object _bindingComponent, View _root, TextView statusText, ToolbarBinding6 toolbarBinding, BarcodeLoadingCirclesView loadingCircles, MaintenanceView maintenanceView, CameraPreview cameraPreview, BarcodeReadingOverlayView overlayView, ImageView flashImage, ConstraintLayout rootLayout) {
        super(2,_root,_bindingComponent);
        this.statusText = statusText;
        this.toolbarBinding = toolbarBinding;
        this.loadingCircles = loadingCircles;
        this.maintenanceView = maintenanceView;
        this.cameraPreview = cameraPreview;
        this.overlayView = overlayView;
        this.flashImage = flashImage;
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(ScanTicketViewModel viewModel);

}
