/*
 * Binds the ticket-detail footer to a TicketDetailFooterViewModel: four LiveData flags and two
 * plain model fields decide which buttons and layouts are visible and what the scan button says,
 * and clicks become tracked actions and values posted to the model's event holders. Dirty bits
 * track what must be recomputed: 1 isNotLastTicket, 2 hasNextTicket, 4 footerVisible, 8
 * isLastTicket, 0x10 a new model and 0x20 a full refresh from L(). P() and the onFlag methods turn
 * LiveData change callbacks into bits 1 to 8, setFooterModel sets 0x10, and D() consumes the bits
 * and writes only the views whose masks match.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import analytics.AnalyticsEvent;
import bindings.TextBindingAdapter;
import callback.ClickHandler;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.android.scan.detail.ticketresult.TicketDetailFooterViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class TicketDetailFooterBinding extends TicketFooterBaseBinding implements ClickHandler.ClickCallback {
  /**
   * Starts with every bit set; the constructor's L() replaces this with 0x20.
   */
  public long dirtyFlags = -1L;
  
  public final LinearLayout footerContainer;
  
  /**
   * Each ClickHandler carries the id that onClick switches on: overview 1, next 2, result 3,
   * details 4, skip 5.
   */
  public final ClickHandler overviewListener;
  
  public final ClickHandler skipListener;
  
  public final ClickHandler resultListener;
  
  public final ClickHandler detailsListener;
  
  public final ClickHandler nextListener;
  
  public TicketDetailFooterBinding(c_2 component, View paramView) {
    this(component, paramView, ViewDataBinding.N(component, paramView, 7, null, null));
  }
  
  // Receives the views mapped from the layout, indexed by binding position.
  private TicketDetailFooterBinding(c_2 component, View paramView, Object[] bindings) {
    super(component, paramView, (AppCompatButton)bindings[3], (AppCompatButton)bindings[4], (AppCompatButton)bindings[2], (LinearLayout)bindings[0], (LinearLayout)bindings[5], (LinearLayout)bindings[6]);
    this.nextButton.setTag(null);
    this.scanButton.setTag(null);
    this.overviewButton.setTag(null);
    this.summaryLayout.setTag(null);
    this.detailsLayout.setTag(null);
    this.skipLayout.setTag(null);
    this.footerContainer = (LinearLayout)bindings[1];
    this.footerContainer.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    // The listeners are assigned before L(), which marks the 0x20 refresh in which D() attaches
    // them to their views.
    this.overviewListener = new ClickHandler(this, 1);
    this.skipListener = new ClickHandler(this, 5);
    this.resultListener = new ClickHandler(this, 3);
    this.detailsListener = new ClickHandler(this, 4);
    this.nextListener = new ClickHandler(this, 2);
    L();
  }
  
  @Override
  public final void D() {
    long l1;
    synchronized (this) {
      l1 = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    TicketDetailFooterViewModel ticketDetailFooterViewModel = this.footerModel;
    int detailsVisibility;
    String str;
    int scanVisibility;
    int skipVisibility;
    int footerVisibility;
    int overviewVisibility;
    int nextVisibility;
    // Each value below has its own mask made of its LiveData bit plus 0x10 and 0x20, so a new
    // model or a full refresh recomputes everything, while one LiveData change recomputes a single
    // value.
    if ((l1 & 0x3FL) != 0L) {
      long l2 = l1 & 0x31L;
      if (l2 != 0L) {
        LiveData liveData1;
        if (ticketDetailFooterViewModel != null) {
          liveData1 = ticketDetailFooterViewModel.isNotLastTicket;
        } else {
          liveData1 = null;
        } 
        // Slot ids 0 to 3 passed to X() match the first argument P() switches on, linking each
        // LiveData back to its dirty bit.
        X(0, liveData1);
        boolean bool1 = ViewDataBinding.T((liveData1 != null) ? (Boolean)liveData1.getValue() : null);
        if (l2 != 0L)
          l1 |= bool1 ? 131072L : 65536L; 
        // 0 is View.VISIBLE and 8 is View.GONE; the details layout shows when bool1 is true and is
        // removed from layout otherwise.
        detailsVisibility = bool1 ? 0 : 8;
      } else {
        detailsVisibility = 0;
      } 
      long l3 = l1 & 0x32L;
      if (l3 != 0L) {
        LiveData liveData2;
        if (ticketDetailFooterViewModel != null) {
          liveData2 = ticketDetailFooterViewModel.hasNextTicket;
        } else {
          liveData2 = null;
        } 
        X(1, liveData2);
        boolean bool2 = ViewDataBinding.T((liveData2 != null) ? (Boolean)liveData2.getValue() : null);
        if (l3 != 0L)
          l1 |= bool2 ? 32768L : 16384L; 
        nextVisibility = bool2 ? 0 : 8;
      } else {
        nextVisibility = 0;
      } 
      // isFinal and scanButtonLabel are plain fields, not LiveData, so their mask 0x30 holds only
      // the new-model and full-refresh bits and they are reread only in those two cases.
      long l4 = l1 & 0x30L;
      if (l4 != 0L) {
        boolean isFinal;
        if (ticketDetailFooterViewModel != null) {
          isFinal = ticketDetailFooterViewModel.isFinal;
          str = ticketDetailFooterViewModel.scanButtonLabel;
        } else {
          str = null;
          isFinal = false;
        } 
        boolean bool3 = ViewDataBinding.T(isFinal);
        if (l4 != 0L)
          l1 |= bool3 ? 512L : 256L; 
        scanVisibility = bool3 ? 0 : 8;
      } else {
        str = null;
        scanVisibility = 0;
      } 
      long l5 = l1 & 0x34L;
      if (l5 != 0L) {
        LiveData liveData3;
        if (ticketDetailFooterViewModel != null) {
          liveData3 = ticketDetailFooterViewModel.footerVisible;
        } else {
          liveData3 = null;
        } 
        X(2, liveData3);
        boolean bool4 = ViewDataBinding.T((liveData3 != null) ? (Boolean)liveData3.getValue() : null);
        if (l5 != 0L)
          if (bool4) {
            l1 = l1 | 0x800L | 8192L;
          } else {
            l1 = l1 | 0x400L | 4096L;
          }  
        // footerVisible drives two views in opposite ways: true shows skipLayout and hides
        // footerContainer, false does the reverse.
        skipVisibility = bool4 ? 0 : 8;
        footerVisibility = bool4 ? 8 : 0;
      } else {
        skipVisibility = 0;
        footerVisibility = 0;
      } 
      long l6 = l1 & 0x38L;
      if (l6 != 0L) {
        LiveData liveData4;
        if (ticketDetailFooterViewModel != null) {
          liveData4 = ticketDetailFooterViewModel.isLastTicket;
        } else {
          liveData4 = null;
        } 
        X(3, liveData4);
        boolean bool5 = ViewDataBinding.T((liveData4 != null) ? (Boolean)liveData4.getValue() : null);
        if (l6 != 0L)
          l1 |= bool5 ? 128L : 64L; 
        overviewVisibility = bool5 ? 0 : 8;
      } else {
        overviewVisibility = 0;
      } 
    } else {
      // No bit pending: these defaults are never applied, because every setter below is guarded by
      // a mask inside 0x3F.
      str = null;
      overviewVisibility = 0;
      detailsVisibility = 0;
      scanVisibility = 0;
      skipVisibility = 0;
      footerVisibility = 0;
      nextVisibility = 0;
    } 
    // Listeners are attached only on a full refresh, such as the one the constructor's L()
    // triggers; a new model alone does not reattach them.
    if ((l1 & 0x20L) != 0L) {
      this.nextButton.setOnClickListener(this.nextListener);
      this.scanButton.setOnClickListener(this.resultListener);
      this.overviewButton.setOnClickListener(this.overviewListener);
      this.detailsLayout.setOnClickListener(this.detailsListener);
      this.skipLayout.setOnClickListener(this.skipListener);
    } 
    // Example: a hasNextTicket change reaches P(1, 0, …), onFlagTicket sets bit 2, and D() then
    // passes only the 0x32 checks, so nextButton's visibility is the only view write.
    if ((l1 & 0x32L) != 0L)
      this.nextButton.setVisibility(nextVisibility); 
    if ((0x30L & l1) != 0L) {
      TextBindingAdapter.setText(this.scanButton, str);
      this.scanButton.setVisibility(scanVisibility);
    } 
    if ((0x38L & l1) != 0L)
      this.overviewButton.setVisibility(overviewVisibility); 
    if ((0x31L & l1) != 0L)
      this.detailsLayout.setVisibility(detailsVisibility); 
    if ((l1 & 0x34L) != 0L) {
      this.skipLayout.setVisibility(skipVisibility);
      this.footerContainer.setVisibility(footerVisibility);
    } 
  }
  
  @Override
  public final boolean J() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public final void L() {
    synchronized (this) {
      // 0x20 alone matches every mask in D(), so this one bit recomputes all values and reattaches
      // the click listeners.
      this.dirtyFlags = 32L;
    } 
    R();
  }
  
  @Override
  public final boolean P(int paramInt1, int paramInt2, Object paramObject) {
    // Only a second argument of 0 marks anything; first arguments 0 to 3 map to bits 1, 2, 4 and
    // 8, and any other slot returns false.
    boolean bool = false;
    if (paramInt1 != 0) {
      if (paramInt1 != 1) {
        if (paramInt1 != 2) {
          if (paramInt1 != 3)
            return false; 
          return onFlagChanges(paramInt2);
        } 
        return onFlagNext(paramInt2);
      } 
      return onFlagTicket(paramInt2);
    } 
    if (paramInt2 == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
        bool = true;
      } 
    } 
    return bool;
  }
  
  @Override
  public final boolean W(TrackingViewModel paramTrackingViewModel) {
    setFooterModel((TicketDetailFooterViewModel)paramTrackingViewModel);
    return true;
  }
  
  @Override
  public final void setFooterModel(TicketDetailFooterViewModel paramTicketDetailFooterViewModel) {
    // Bit 0x10 recomputes every value from the new model; with a null model, null is passed for
    // each LiveData slot, the label becomes null and isFinal false.
    this.footerModel = paramTicketDetailFooterViewModel;
    synchronized (this) {
      this.dirtyFlags |= 0x10L;
    } 
    o(69);
    R();
  }
  
  /**
   * Slot 1 callback: marks bit 2, which D() uses for hasNextTicket and nextButton.
   */
  public final boolean onFlagTicket(int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x2L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Slot 3 callback: marks bit 8, which D() uses for isLastTicket and overviewButton.
   */
  public final boolean onFlagChanges(int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x8L;
        return true;
      } 
    } 
    return false;
  }
  
  // Click ids match the listeners created in the constructor.
  @Override
  public final void onClick(int paramInt) {
    // Every branch does nothing when no model is set, and ids other than 1 to 5 are ignored.
    if (paramInt != 1) {
      if (paramInt != 2) {
        if (paramInt != 3) {
          if (paramInt != 4) {
            if (paramInt == 5) {
              TicketDetailFooterViewModel ticketDetailFooterViewModel = this.footerModel;
              if (ticketDetailFooterViewModel != null) {
                ticketDetailFooterViewModel.trackEvent(new AnalyticsEvent.Action(2, "skip"));
                ticketDetailFooterViewModel.finishEvent.setValue(null);
              } 
            } 
          } else {
            // Ids 4 and 1 both post the model's overview to showOverviewEvent; they differ only in
            // the analytics action they track.
            TicketDetailFooterViewModel ticketDetailFooterViewModel = this.footerModel;
            if (ticketDetailFooterViewModel != null) {
              ticketDetailFooterViewModel.trackEvent(new AnalyticsEvent.Action(2, "overview"));
              ticketDetailFooterViewModel.showOverviewEvent.setValue(ticketDetailFooterViewModel.overview);
            } 
          } 
        } else {
          TicketDetailFooterViewModel ticketDetailFooterViewModel = this.footerModel;
          if (ticketDetailFooterViewModel != null) {
            ticketDetailFooterViewModel.trackEvent(new AnalyticsEvent.Action(1, ticketDetailFooterViewModel.scanButtonLabel));
            ticketDetailFooterViewModel.scanAgainEvent.setValue(ticketDetailFooterViewModel.overview);
          } 
        } 
      } else {
        // Next advances currentIndex by one, say from 2 to 3, and sets footerVisible to true,
        // whose bit-4 path in D() shows skipLayout and hides footerContainer; a null index leaves
        // both unchanged once the event has been tracked.
        TicketDetailFooterViewModel ticketDetailFooterViewModel = this.footerModel;
        if (ticketDetailFooterViewModel != null) {
          ticketDetailFooterViewModel.trackEvent(new AnalyticsEvent.Action(1, "next ticket"));
          MutableLiveData<Integer> currentTicketIndex = ticketDetailFooterViewModel.currentIndex;
          Integer integer = currentTicketIndex.getValue();
          if (integer != null) {
            currentTicketIndex.setValue(integer.intValue() + 1);
            ticketDetailFooterViewModel.footerVisible.setValue(Boolean.TRUE);
          } 
        } 
      } 
    } else {
      TicketDetailFooterViewModel ticketDetailFooterViewModel = this.footerModel;
      if (ticketDetailFooterViewModel != null) {
        ticketDetailFooterViewModel.trackEvent(new AnalyticsEvent.Action(1, "overview"));
        ticketDetailFooterViewModel.showOverviewEvent.setValue(ticketDetailFooterViewModel.overview);
      } 
    } 
  }
  
  /**
   * Slot 2 callback: marks bit 4, which D() uses for footerVisible, skipLayout and
   * footerContainer.
   */
  public final boolean onFlagNext(int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x4L;
        return true;
      } 
    } 
    return false;
  }
}
