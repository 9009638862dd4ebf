package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.debugsettings.DebugSettingsViewModel;

/**
 * Debug settings screen: an included toolbar and four included switch rows inside a
 * CoordinatorLayout.
 */
public abstract class CoordinatorContentBinding extends ViewDataBinding {
  public DebugSettingsViewModel mDebugSettings;

  public final ToolbarBinding toolbar;

  public final SwitchItemBinding switchOne;

  public final SwitchItemBinding switchTwo;

  public final SwitchItemBinding switchThree;

  public final SwitchItemBinding switchFour;

  public final CoordinatorLayout layout;

  public CoordinatorContentBinding(Object _bindingComponent, View _root,
      ToolbarBinding toolbarBinding, SwitchItemBinding one, SwitchItemBinding two,
      SwitchItemBinding three, SwitchItemBinding four, CoordinatorLayout layout) {
    // Five observed-field slots; field ids must stay below 5. toolbarBinding is stored as toolbar.
    super(5, _root, _bindingComponent);
    this.toolbar = toolbarBinding;
    this.switchOne = one;
    this.switchTwo = two;
    this.switchThree = three;
    this.switchFour = four;
    this.layout = layout;
  }

  public abstract void setDebugSettings(DebugSettingsViewModel debugSettings);
}
