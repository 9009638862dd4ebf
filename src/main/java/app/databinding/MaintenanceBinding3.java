/*
 * Abstract binding that pairs a root ConstraintLayout with a MaintenanceView. It keeps its view
 * model in maintenanceViewModel, which is set through the abstract setMaintenanceViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.auth0login.Auth0LoginViewModel;
import nl.jalsatra.android.core.widget.MaintenanceView;

public abstract class MaintenanceBinding3 extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final MaintenanceView maintenanceView;
    public Auth0LoginViewModel maintenanceViewModel;

    public MaintenanceBinding3(final Object bindingComponent, final View view, final ConstraintLayout rootLayout, final MaintenanceView maintenanceView) {
        // Passes 2 to the base constructor along with the root view and the binding component.
        super(2, view, bindingComponent);
        this.rootLayout = rootLayout;
        this.maintenanceView = maintenanceView;
    }

    public abstract void setMaintenanceViewModel(final Auth0LoginViewModel p0);
}
