/*
 * Abstract binding base that pairs a MaintenanceView with a content ConstraintLayout. It reserves
 * one local field slot and leaves setViewModel to subclasses, which bind the SplashViewModel held
 * in viewModel.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.core.widget.MaintenanceView;
import app.splash.SplashViewModel;

public abstract class MaintenanceBinding
  extends ViewDataBinding
{
  public SplashViewModel viewModel;
  public final MaintenanceView maintenanceView;
  public final ConstraintLayout contentLayout;
  
  public MaintenanceBinding(Object bindingComponent, View root, MaintenanceView maintenanceView, ConstraintLayout contentLayout)
  {
    super(1, root, bindingComponent);
    this.maintenanceView = maintenanceView;
    this.contentLayout = contentLayout;
  }
  
  public abstract void setViewModel(SplashViewModel viewModel);
}
