/*
 * Abstract data-binding base that holds the view references for a detail section, with one
 * constructor for each of two layout shapes. The first shape passes a LinearLayout divider and a
 * RecyclerView list. The second passes an ImageView divider and a TextView for sepaMandate.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DetailSectionBinding extends ViewDataBinding {
  public final View divider;
  
  public final ImageView icon;
  
  public final ConstraintLayout layout;
  
  /**
   * This is the only field that is not final, so the second constructor can leave it unset, at
   * null.
   */
  public Object recyclerList;
  
  public final View sepaMandate;
  
  public final TextView title;
  
  public DetailSectionBinding(Object bindingComponent, View root, ConstraintLayout layout, LinearLayout divider, View sepaMandate, RecyclerView recyclerList, ImageView icon, TextView title) {
    super(0, root, bindingComponent);
    this.layout = layout;
    this.divider = divider;
    this.sepaMandate = sepaMandate;
    this.recyclerList = recyclerList;
    this.icon = icon;
    this.title = title;
  }
  
  /**
   * This shape has no list, so recyclerList stays null. Because divider and sepaMandate are
   * declared as plain View, the differing view types of both constructors fit.
   */
  public DetailSectionBinding(Object bindingComponent, View root, ImageView icon, ImageView divider, ConstraintLayout layout, TextView title, TextView sepaMandate) {
    super(0, root, bindingComponent);
    this.icon = icon;
    this.divider = divider;
    this.layout = layout;
    this.title = title;
    this.sepaMandate = sepaMandate;
  }
}
