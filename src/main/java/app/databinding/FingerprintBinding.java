/*
 * Holds references to the views of a fingerprint screen layout, including an included toolbar
 * binding and a maintenance view, for a concrete binding to fill. The constructor passes 4, the
 * root and the component to ViewDataBinding and then only stores the views it is given. Subclasses
 * bind data by implementing setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.android.user.fingerprint.FingerprintViewModel;

public abstract class FingerprintBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;

    public final TextView titleText;

    public final FrameLayout container;

    public final ImageView iconImage;

    public final ConstraintLayout rootLayout;

    public final TextView messageText;

    public final TextView subtitleText;

    public final ImageView fingerprintIcon;

    public final TextView statusText;

    /**
     * This is an included binding rather than a plain view, so it carries its own bound state.
     */
    public final ToolbarBinding6 toolbarBinding;

    public final MaintenanceView maintenanceView;

    /**
     * Not final, so it can be replaced on each setViewModel call; it is null until then.
     */
    public FingerprintViewModel viewModel;

    public FingerprintBinding(Object _bindingComponent, View _root, AppCompatButton actionButton, TextView titleText, FrameLayout container, ImageView iconImage, ConstraintLayout rootLayout, TextView messageText, TextView subtitleText, ImageView fingerprintIcon, TextView statusText, ToolbarBinding6 toolbarBinding, MaintenanceView maintenanceView) {
        super(4,_root,_bindingComponent);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.container = container;
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
        this.messageText = messageText;
        this.subtitleText = subtitleText;
        this.fingerprintIcon = fingerprintIcon;
        this.statusText = statusText;
        this.toolbarBinding = toolbarBinding;
        this.maintenanceView = maintenanceView;
    }

    /**
     * The only abstract member, so each concrete subclass decides how a new view model is stored
     * and bound.
     */
    public abstract void setViewModel(FingerprintViewModel viewModel);

}
