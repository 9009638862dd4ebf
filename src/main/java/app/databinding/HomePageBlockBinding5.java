/*
 * Abstract binding base for a home page block layout with two buttons, a divider, a button row,
 * two spacers and two labels. It declares setBlock for subclasses to bind a HomePageBlock, and
 * mBlock is the field that holds that block.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.core.api.cms.homepage.HomePageBlock;

public abstract class HomePageBlockBinding5
  extends ViewDataBinding
{
  public static final int DEFAULT_VALUE;
  public HomePageBlock mBlock;
  public final AppCompatButton firstButton;
  public final AppCompatButton secondButton;
  public final View firstDivider;
  public final LinearLayout buttonLayout;
  public final View firstSpacer;
  public final View secondSpacer;
  public final TextView firstLabel;
  public final TextView secondLabel;
  
  static
  {
    DEFAULT_VALUE = 0;
  }
  
  public HomePageBlockBinding5(Object bindingComponent, View root, AppCompatButton firstButton, AppCompatButton secondButton, View firstDivider, LinearLayout buttonLayout, View firstSpacer, View secondSpacer, TextView firstLabel, TextView secondLabel)
  {
    // Passes 0 as the local field count, so this base reserves no observable slots of its own.
    super(0, root, bindingComponent);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.firstDivider = firstDivider;
    this.buttonLayout = buttonLayout;
    this.firstSpacer = firstSpacer;
    this.secondSpacer = secondSpacer;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
  }
  
  public abstract void setBlock(HomePageBlock block);
}
