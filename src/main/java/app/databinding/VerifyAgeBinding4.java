/*
 * Abstract binding for the age-verification screen: a title, a RecyclerView and a TextView held as
 * emptyView, with a VerifyAgeViewModel that a subclass's setViewModel assigns.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nl.jalsatra.android.user.verifyage.verify.VerifyAgeViewModel;

public abstract class VerifyAgeBinding4 extends ViewDataBinding {
  public final TextView emptyView;
  
  public final RecyclerView recyclerView;
  
  public final AppCompatTextView titleView;
  
  /**
   * Public and non-final so the subclass setter can assign it; null until then.
   */
  public VerifyAgeViewModel viewModel;
  
  public VerifyAgeBinding4(Object paramObject, View paramView, RecyclerView paramRecyclerView, TextView paramTextView, AppCompatTextView paramAppCompatTextView) {
    // Passes 2 as the first super argument and stores the three views in parameter order.
    super(2, paramView, paramObject);
    this.recyclerView = paramRecyclerView;
    this.emptyView = paramTextView;
    this.titleView = paramAppCompatTextView;
  }
  
  public abstract void setViewModel(VerifyAgeViewModel paramVerifyAgeViewModel);
}
