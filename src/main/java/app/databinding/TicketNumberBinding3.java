/*
 * Binds a layout whose only view is a TicketNumberView at the root. The constructor maps that
 * single slot, clears its tag and registers this binding on the root. After that, the dirty-flag
 * cycle runs but sets nothing on the view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.android.core.widget.TicketNumberView;
import nl.jalsatra.miljoenenspel.R;

public final class TicketNumberBinding3
  extends PlainViewBinding
{
  public long mDirtyFlags = -1L;
  
  public TicketNumberBinding3(DataBindingComponent bindingComponent, View root)
  {
    super(bindingComponent, root, (TicketNumberView)ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    ((TicketNumberView)this.boundView).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      // Only clears the dirty flags, so hasPendingBindings turns false after the first pass and
      // nothing is passed to the view.
      this.mDirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean P(int localFieldId, int fieldId, Object object)
  {
    return false;
  }
  
  @Override
  public final boolean W(TrackingViewModel model)
  {
    return true;
  }
}
