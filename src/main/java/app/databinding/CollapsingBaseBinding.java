/*
 * Holds the views of a collapsible section for data binding, filled by one of two constructors for
 * two layout shapes; the shared fields are typed loosely enough to accept either shape's views.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nl.jalsatra.android.core.widget.CollapsingLinearLayout;

public abstract class CollapsingBaseBinding extends ViewDataBinding {
  public final AppCompatButton actionButton;
  
  /**
   * content, items and list are typed Object so subclasses can reuse them;
   * CollapsingSectionBinding2 reads all three as Strings after using the second constructor, which
   * never assigns them.
   */
  public Object content;
  
  public final ViewGroup divider;
  
  public Object items;
  
  public Object list;
  
  public final View tickets;
  
  public final TextView winningcriteria;
  
  public CollapsingBaseBinding(Object paramObject, View paramView, ConstraintLayout paramConstraintLayout1, AppCompatButton paramAppCompatButton, NestedScrollView paramNestedScrollView, TextView paramTextView, ConstraintLayout paramConstraintLayout2, RecyclerView paramRecyclerView) {
    super(3, paramView, paramObject);
    this.divider = paramConstraintLayout1;
    this.actionButton = paramAppCompatButton;
    this.content = paramNestedScrollView;
    this.winningcriteria = paramTextView;
    this.tickets = paramConstraintLayout2;
    this.list = paramRecyclerView;
  }
  
  /**
   * Used by CollapsingSectionBinding2; divider takes the collapsing layout itself and tickets
   * takes a plain TextView, which the ViewGroup and View field types allow.
   */
  public CollapsingBaseBinding(Object paramObject, View paramView, CollapsingLinearLayout paramCollapsingLinearLayout, AppCompatButton paramAppCompatButton, TextView paramTextView1, TextView paramTextView2) {
    super(0, paramView, paramObject);
    this.divider = paramCollapsingLinearLayout;
    this.actionButton = paramAppCompatButton;
    this.winningcriteria = paramTextView1;
    this.tickets = paramTextView2;
  }
}
