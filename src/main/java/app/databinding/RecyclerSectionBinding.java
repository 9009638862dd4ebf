/*
 * Abstract binding base for a list section with a header (title, icon, subtitle), a RecyclerView
 * of items, a footer and an empty state (container and text). It holds an UpsellOrderViewModel
 * field and leaves setViewModel to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ordersuccess.UpsellOrderViewModel;

public abstract class RecyclerSectionBinding extends ViewDataBinding {
  public static final int layoutId = 0;
  
  public final View dividerView;
  
  public final ConstraintLayout emptyContainer;
  
  public final TextView emptyText;
  
  public final ConstraintLayout footerContainer;
  
  public final ConstraintLayout headerContainer;
  
  public final ImageView iconImage;
  
  public final RecyclerView itemList;
  
  public final TextView subtitleText;
  
  public final TextView titleText;
  
  public UpsellOrderViewModel viewModel;
  
  /**
   * Subclasses pass views by position. The three ConstraintLayouts and the three TextViews each
   * share a type, so swapping, for example, the header and footer containers compiles but wires
   * the wrong views.
   */
  public RecyclerSectionBinding(Object bindingComponent, View root, View dividerView, ConstraintLayout headerContainer, TextView titleText, ImageView iconImage, TextView subtitleText, ConstraintLayout footerContainer, RecyclerView itemList, ConstraintLayout emptyContainer, TextView emptyText) {
    super(5, root, bindingComponent);
    this.dividerView = dividerView;
    this.headerContainer = headerContainer;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.footerContainer = footerContainer;
    this.itemList = itemList;
    this.emptyContainer = emptyContainer;
    this.emptyText = emptyText;
  }
  
  /**
   * Implementations must store the model in viewModel for the fields above to be bound from it.
   */
  public abstract void setViewModel(UpsellOrderViewModel viewModel);
}
