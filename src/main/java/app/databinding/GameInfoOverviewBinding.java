/*
 * Abstract binding base for a game info overview screen. It holds a nested ToolbarBinding6 header,
 * an action button and a GameInfoOverviewViewModel field, and leaves setViewModel to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.gameinfo.GameInfoOverviewViewModel;

public abstract class GameInfoOverviewBinding extends ViewDataBinding {
  public final AppCompatButton actionButton;
  
  public final ToolbarBinding6 headerSection;
  
  public GameInfoOverviewViewModel overviewViewModel;
  
  /**
   * The header comes before the button in the parameter list, so subclasses must pass them in that
   * order.
   */
  public GameInfoOverviewBinding(Object bindingComponent, View root, ToolbarBinding6 headerSection, AppCompatButton actionButton) {
    super(1, root, bindingComponent);
    this.headerSection = headerSection;
    this.actionButton = actionButton;
  }
  
  public abstract void setViewModel(GameInfoOverviewViewModel viewModel);
}
