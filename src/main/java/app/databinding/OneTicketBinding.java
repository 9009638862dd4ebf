/*
 * Concrete binding for a one-ticket card whose title shows a SubscriptionItem's message as
 * markdown with a link click handler. setViewModel stores the item and marks bit 0x1, and L()
 * marks bit 0x4. When either bit is pending, D() rebuilds the message from the item and the
 * context of o. A null item passes null text and a null handler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindingutil.ViewExtensionsKt;
import model.LinkClickHandler;
import model.SubscriptionItem;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class OneTicketBinding extends FeatureInfoBinding {
  public static final SparseIntArray mViewsWithIds;
  
  public long mDirtyFlags = -1L;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    mViewsWithIds = sparseIntArray;
    // The one_ticket CardView lands in slot 2 and is only read into a local in the constructor.
    sparseIntArray.put(R.id.one_ticket, 2);
  }
  
  public OneTicketBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.N(bindingComponent, root, 3, null, mViewsWithIds));
  }
  
  private OneTicketBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ConstraintLayout)bindings[0], (TextView)bindings[1]);
    CardView oneTicket = (CardView)bindings[2];
    // this.root is the base's ConstraintLayout from slot 0, not the constructor's root parameter,
    // which gets the R.id.dataBinding tag on the next line.
    this.root.setTag(null);
    this.title.setTag(null);
    root.setTag(R.id.dataBinding, this);
    L();
  }
  
  @Override
  public final void D() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    SubscriptionItem model = this.model;
    // Mask 0x5 joins setViewModel's bit 0x1 and L()'s bit 0x4.
    long modelDirty = dirtyFlags & 0x5L;
    String label;
    LinkClickHandler linkHandler;
    // A dirty pass with a null model leaves label and linkHandler null. The call below still runs
    // instead of being skipped, so the title is always updated.
    if (modelDirty != 0L && model != null) {
      label = model.getSubscriptionMessage(this.o.getContext());
      // The handler is taken from the same item as the text, so clicks on links act on the item
      // currently shown.
      linkHandler = model.linkClickHandler;
    } else {
      label = null;
      linkHandler = null;
    }
    if (modelDirty != 0L)
      ViewExtensionsKt.setMarkdownWithClick(this.title, label, linkHandler);
  }
  
  @Override
  public final boolean J() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public final void L() {
    synchronized (this) {
      this.mDirtyFlags = 4L;
    }
    R();
  }
  
  @Override
  public final boolean P(int fieldIndex, int fieldId, Object object) {
    return false;
  }
  
  @Override
  public final boolean W(TrackingViewModel model) {
    return false;
  }
  
  /**
   * Stores the SubscriptionItem as model and marks only bit 0x1. The message is rebuilt on the
   * next D().
   */
  @Override
  public final void setViewModel(SubscriptionItem model) {
    this.model = model;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    }
    o(60);
    R();
  }
}
