/*
 * Wraps an included nav-bar binding and forwards a TicketSummaryItem to it. setViewModel marks bit
 * 2 and L() marks bit 8; either makes D() pass the item to the nav bar, and D() also calls the nav
 * bar's E() on every pass. J(), L() and U() forward to the included binding as well, so pending
 * work, full refreshes and the lifecycle owner reach both levels.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;
import androidx.lifecycle.LifecycleOwner;

import model.TicketSummaryItem;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class MyTicketResultBinding2 extends ResultBinding {
  public static final ViewDataBinding.d_2 includedLayouts;
  
  static {
    String[] arrayOfString = new String[1];
    arrayOfString[0] = "include_my_ticket_result";
    includedLayouts = new ViewDataBinding.d_2(2);
    // Registers layout include_my_ticket_result with position 1 under position 0; the constructor
    // then casts position 1 to NavBarBinding.
    includedLayouts.a(0, new int[] { 1 }, new int[] { R.layout.include_my_ticket_result }, arrayOfString);
  }
  
  public long dirtyFlags = -1L;
  
  public MyTicketResultBinding2(c_2 component, View paramView) {
    this(component, paramView, ViewDataBinding.N(component, paramView, 2, includedLayouts, null));
  }
  
  // Receives the views mapped from the layout, indexed by binding position.
  private MyTicketResultBinding2(c_2 component, View paramView, Object[] bindings) {
    super(component, paramView, (NavBarBinding)bindings[1]);
    // Stores this binding in the included binding's u field when one exists.
    if (super.navBar != null)
      super.navBar.u = this; 
    ((ConstraintLayout)bindings[0]).setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    L();
  }
  
  @Override
  public final void D() {
    long l1;
    synchronized (this) {
      l1 = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    TicketSummaryItem ticketSummaryItem = super.viewModel;
    // 0xA is bit 2 from setViewModel or bit 8 from L(); bit 1 from P() alone does not push the
    // item.
    if ((l1 & 0xAL) != 0L)
      super.navBar.setViewModel(ticketSummaryItem); 
    super.navBar.E();
  }
  
  @Override
  public final boolean J() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
    } 
    if (super.navBar.J())
      return true; 
    return false;
  }
  
  @Override
  public final void L() {
    synchronized (this) {
      this.dirtyFlags = 8L;
    } 
    super.navBar.L();
    R();
  }
  
  @Override
  public final boolean P(int paramInt1, int paramInt2, Object paramObject) {
    boolean bool = false;
    if (paramInt1 != 0)
      return false; 
    if (paramInt2 == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
        bool = true;
      } 
    } 
    return bool;
  }
  
  @Override
  public final void U(LifecycleOwner owner) {
    super.U(owner);
    super.navBar.U(owner);
  }
  
  @Override
  public final boolean W(TrackingViewModel paramTrackingViewModel) {
    // Accepts any tracking view model and reports true without storing it.
    return true;
  }
  
  @Override
  public final void setViewModel(TicketSummaryItem paramTicketSummaryItem) {
    super.viewModel = paramTicketSummaryItem;
    synchronized (this) {
      this.dirtyFlags |= 0x2L;
    } 
    o(60);
    R();
  }
  
  @Override
  public final void onDetached() {}
}
