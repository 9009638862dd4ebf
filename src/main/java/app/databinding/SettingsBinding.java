/*
 * Abstract binding for a settings screen inside a CoordinatorLayout. The constructor fixes a
 * toolbar binding and five SwitchItemBinding rows, setViewModel fills the SettingsViewModel slot,
 * and five getters hand the rows out under section names.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.user.account.settings.SettingsViewModel;

public abstract class SettingsBinding extends ViewDataBinding {
    public SettingsViewModel viewModel;
    public final ToolbarBinding6 toolbarBinding;
    public final SwitchItemBinding firstRowBinding;
    public final SwitchItemBinding secondRowBinding;
    public final SwitchItemBinding thirdRowBinding;
    public final SwitchItemBinding fourthRowBinding;
    public final SwitchItemBinding fifthRowBinding;
    public final CoordinatorLayout coordinatorLayout;

    /**
     * The five switch arguments are stored in order as firstRowBinding to fifthRowBinding, and
     * each getter returns one fixed field, so swapping arguments here changes which row a section
     * getter returns.
     */
    public SettingsBinding(Object component, View view, ToolbarBinding6 settingsToolbar,
            SwitchItemBinding switchItemBinding, SwitchItemBinding switchItemBinding2,
            SwitchItemBinding switchItemBinding3, SwitchItemBinding switchItemBinding4,
            SwitchItemBinding switchItemBinding5, CoordinatorLayout coordinatorLayout) {
        super(12, view, component);
        this.toolbarBinding = settingsToolbar;
        this.firstRowBinding = switchItemBinding;
        this.secondRowBinding = switchItemBinding2;
        this.thirdRowBinding = switchItemBinding3;
        this.fourthRowBinding = switchItemBinding4;
        this.fifthRowBinding = switchItemBinding5;
        this.coordinatorLayout = coordinatorLayout;
    }

    public abstract void setViewModel(SettingsViewModel viewModel);

    /** The rows under the names the settings screen reads. */
    public SwitchItemBinding getSectionFenvoRaSwitch() { return firstRowBinding; }
    /**
     * getSectionChangePincode to getSectionNotifications return rows two to five. Since the fields
     * are final, each getter returns the same instance on every call.
     */
    public SwitchItemBinding getSectionChangePincode() { return secondRowBinding; }
    public SwitchItemBinding getSectionChangeThemeColors() { return thirdRowBinding; }
    public SwitchItemBinding getSectionFingerprintLogin() { return fourthRowBinding; }
    public SwitchItemBinding getSectionNotifications() { return fifthRowBinding; }
}
