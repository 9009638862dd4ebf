/*
 * Binds a DrawResultViewModel, kept in the base class's position slot, to two views: one shows the
 * draw description and the other a formatted string built from the initialPage value. Dirty bits
 * route the work: 1 for a description change, 2 for an initialPage change, 4 for a new view model
 * and 8 for a full refresh from L(). P() and onEndNumberChanged turn LiveData change callbacks
 * into bits 1 and 2, W() sets bit 4, and D() recomputes only the texts whose bits are pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;
import androidx.lifecycle.LiveData;

import bindings.TextBindingAdapter;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.android.result.DrawResultViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class DrawResultBinding3 extends DrawResultBaseBinding {
  public static final SparseIntArray sViewsWithIds;
  
  public long dirtyFlags = -1L;
  
  static {
    sViewsWithIds = new SparseIntArray();
    // Positions 3 and 4 are located by id; the constructor itself casts positions 0 to 2.
    sViewsWithIds.put(R.id.spinner_prizes_line, 3);
    sViewsWithIds.put(R.id.prize_list, 4);
  }
  
  public DrawResultBinding3(c_2 component, View paramView) {
    this(component, paramView, ViewDataBinding.N(component, paramView, 5, null, sViewsWithIds));
  }
  
  // Receives the views mapped from the layout, indexed by binding position.
  private DrawResultBinding3(c_2 component, View paramView, Object[] bindings) {
    super(component, paramView, (TextView)bindings[2], (TextView)bindings[1]);
    ((ConstraintLayout)bindings[0]).setTag(null);
    super.viewModel.setTag(null);
    super.itemView.setTag(null);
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
    DrawResultViewModel drawResultViewModel = (DrawResultViewModel)super.position;
    String str1 = null;
    String str2 = null;
    // 0xF means any bit is pending; 0xD (1|4|8) recomputes the description and 0xE (2|4|8) the
    // end-number text. For example, after W() only bit 4 is set, which matches both masks, while
    // an initialPage change sets bit 2 and skips the description.
    if ((0xFL & l1) != 0L) {
      if ((l1 & 0xDL) != 0L) {
        LiveData liveData1;
        if (drawResultViewModel != null) {
          liveData1 = drawResultViewModel.drawDescription;
        } else {
          liveData1 = null;
        } 
        // Slot id 0 here is the one P() maps to bit 1, so description changes come back as that
        // bit; slot 1 below likewise maps to bit 2.
        X(0, liveData1);
        if (liveData1 != null)
          str2 = (String)liveData1.getValue(); 
      } 
      if ((l1 & 0xEL) != 0L) {
        LiveData liveData2;
        if (drawResultViewModel != null) {
          liveData2 = drawResultViewModel.initialPage;
        } else {
          liveData2 = null;
        } 
        X(1, liveData2);
        Integer integer = null;
        if (liveData2 != null)
          integer = (Integer)liveData2.getValue(); 
        // integer stays null when the model, its LiveData or the value is absent, and it is passed
        // to getString as is.
        str1 = super.itemView.getResources().getString(R.string.draw_results_end_number, new Object[] { integer });
      } 
    } 
    if ((0xDL & l1) != 0L)
      TextBindingAdapter.setText(super.viewModel, str2); 
    if ((l1 & 0xEL) != 0L)
      TextBindingAdapter.setText(super.itemView, str1); 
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
      this.dirtyFlags = 8L;
    } 
    R();
  }
  
  @Override
  public final boolean P(int paramInt1, int paramInt2, Object paramObject) {
    boolean bool = false;
    if (paramInt1 != 0) {
      if (paramInt1 != 1)
        return false; 
      return onEndNumberChanged(paramInt2);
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
    super.position = (DrawResultViewModel)paramTrackingViewModel;
    synchronized (this) {
      this.dirtyFlags |= 0x4L;
    } 
    o(69);
    R();
    return true;
  }
  
  public final boolean onEndNumberChanged(int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x2L;
        return true;
      } 
    } 
    return false;
  }
}
