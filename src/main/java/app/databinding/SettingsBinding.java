package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.user.account.settings.SettingsViewModel;

/**
 * Settings screen binding with a toolbar and five switch rows. Each row is its own
 * SwitchItemBinding, passed in order first to fifth.
 */
public abstract class SettingsBinding extends ViewDataBinding {
    public SettingsViewModel viewModel;
    public final ToolbarBinding6 toolbar;
    public final SwitchItemBinding firstSwitch;
    public final SwitchItemBinding secondSwitch;
    public final SwitchItemBinding thirdSwitch;
    public final SwitchItemBinding fourthSwitch;
    public final SwitchItemBinding fifthSwitch;
    /**
     * Only viewModel can change after construction; every view reference is final.
     */
    public final CoordinatorLayout coordinatorLayout;

    public SettingsBinding(Object component, View view, ToolbarBinding6 settingsToolbar,
            SwitchItemBinding switchItemBinding, SwitchItemBinding switchItemBinding2,
            SwitchItemBinding switchItemBinding3, SwitchItemBinding switchItemBinding4,
            SwitchItemBinding switchItemBinding5, CoordinatorLayout coordinatorLayout) {
        super(12, view, component);
        this.toolbar = settingsToolbar;
        this.firstSwitch = switchItemBinding;
        this.secondSwitch = switchItemBinding2;
        this.thirdSwitch = switchItemBinding3;
        this.fourthSwitch = switchItemBinding4;
        this.fifthSwitch = switchItemBinding5;
        this.coordinatorLayout = coordinatorLayout;
    }

    public abstract void setViewModel(SettingsViewModel viewModel);
}
