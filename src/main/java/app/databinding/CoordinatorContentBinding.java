/*
 * Abstract binding that groups a toolbar binding, a CoordinatorLayout and four SwitchItemBinding
 * sections under typed fields, with an abstract setter for a DebugSettingsViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.debugsettings.DebugSettingsViewModel;

public abstract class CoordinatorContentBinding extends ViewDataBinding {
  public DebugSettingsViewModel mDebugViewModel;

  public final ToolbarBinding6 toolbar;

  public final SwitchItemBinding clearCacheSection;

  public final SwitchItemBinding clearHintsSection;

  public final SwitchItemBinding endpointSection;

  public final SwitchItemBinding gameDrawSection;

  public final CoordinatorLayout layout;

  public CoordinatorContentBinding(Object _bindingComponent, View _root,
      ToolbarBinding6 toolbarBinding, SwitchItemBinding one, SwitchItemBinding two,
      SwitchItemBinding three, SwitchItemBinding four, CoordinatorLayout layout) {
    super(5, _root, _bindingComponent);
    this.toolbar = toolbarBinding;
    // The four sections arrive as unnamed arguments one to four and are stored as clear cache,
    // clear hints, endpoint and game draw in that order; all share one type, so swapped arguments
    // compile and quietly rewire the sections.
    this.clearCacheSection = one;
    this.clearHintsSection = two;
    this.endpointSection = three;
    this.gameDrawSection = four;
    this.layout = layout;
  }

  public abstract void setDebugViewModel(DebugSettingsViewModel debugViewModel);
}
