/*
 * Abstract binding holder for the main screen layout, keeping final references to a frame
 * container, a maintenance view, a bottom navigation bar and a divider, with the home view model
 * in a mutable field that a subclass fills through setHomeViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.android.home.HomeViewModel2;

public abstract class MainBinding extends ViewDataBinding {
  /**
   * Starts null; only the abstract setter is declared to fill it.
   */
  public HomeViewModel2 homeViewModel;

  public final FrameLayout container;

  public final MaintenanceView maintenanceView;

  public final BottomNavigationView bottomNavigation;

  public final View divider;

  public MainBinding(Object _bindingComponent, View _root,
      FrameLayout container, MaintenanceView maintenanceView, BottomNavigationView bottomNavigation,
      View divider) {
    super(0, _root, _bindingComponent);
    this.container = container;
    this.maintenanceView = maintenanceView;
    this.bottomNavigation = bottomNavigation;
    this.divider = divider;
  }

  public abstract void setHomeViewModel(HomeViewModel2 homeViewModel);
}
