/*
 * Binds an account setup step, made of a markdown title and a button, to an AccountSetupViewModel.
 * setButtonViewModel sets bit 4. The view model's message and finish-event LiveData report changes
 * through P, which sets bit 1 for the message and bit 2 for the finish event. executeBindings
 * re-reads only the values those bits cover. A click writes TRUE into the same finish-event
 * LiveData that drives the button's enabled state, so the next pass enables the button.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import accountsetup.AccountSetupViewModel;
import callback.ClickHandler;
import app.bindingutil.ViewExtensionsKt;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class ImageTitleButtonBinding
  extends ButtonBinding3
  implements ClickHandler.ClickCallback
{
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Bit 1 means the message changed, 2 the finish event changed, 4 a view model was set and 8 a
   * full invalidation. Bits 16 and 32 are set during a pass to record whether the title was null.
   */
  public long mDirtyFlags = -1L;
  public final ConstraintLayout rootLayout;
  public final TextView titleText;
  public final ClickHandler clickHandler;
  
  static
  {
    sViewsWithIds.put(R.id.image, 3);
    sViewsWithIds.put(R.id.title, 4);
  }
  
  public ImageTitleButtonBinding(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  
  private ImageTitleButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(root, (AppCompatButton)bindings[2], bindingComponent);
    ImageView image = (ImageView)bindings[3];
    TextView title = (TextView)bindings[4];
    this.button.setTag(null);
    this.rootLayout = (ConstraintLayout)bindings[0];
    this.rootLayout.setTag(null);
    this.titleText = (TextView)bindings[1];
    this.titleText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Uses click source id 1; onClick ignores the id.
    this.clickHandler = new ClickHandler(this, 1);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    long l;
    synchronized (this)
    {
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    AccountSetupViewModel viewModel = this.mButtonViewModel;
    boolean enabled = false;
    String title;
    int visibility;
    if ((0xFL & l) != 0L)
    {
      // 0xD covers bits 1, 4 and 8, which are all the changes that can affect the title and the
      // visibility.
      long l1 = l & 0xDL;
      if (l1 != 0L)
      {
        LiveData errorMessage;
        if (viewModel != null) {
          errorMessage = viewModel.getMessage();
        } else {
          errorMessage = null;
        }
        // Observes the message LiveData in local field slot 0, so its changes come back through P
        // with localFieldId 0. This runs again whenever a new view model is set.
        updateLiveDataRegistration(0, errorMessage);
        if (errorMessage != null) {
          title = (String)errorMessage.getValue();
        } else {
          title = null;
        }
        boolean titleMissing = title == null;
        if (l1 != 0L) {
          l |= titleMissing ? 32L : 16L;
        }
        // the whole block is gone while there is no text
        visibility = titleMissing ? 8 : 0;
      }
      else
      {
        visibility = 0;
        title = null;
      }
      // 0xE covers bits 2, 4 and 8. A missing view model, a missing LiveData or a null value all
      // unbox to false, so the button stays disabled until the finish event holds TRUE.
      if ((l & 0xEL) != 0L)
      {
        LiveData buttonEnabled;
        if (viewModel != null) {
          buttonEnabled = viewModel.getFinishEvent();
        } else {
          buttonEnabled = null;
        }
        updateLiveDataRegistration(1, buttonEnabled);
        enabled = ViewDataBinding.safeUnbox(buttonEnabled != null ? (Boolean)buttonEnabled.getValue() : null);
      }
    }
    else
    {
      visibility = 0;
      title = null;
    }
    if ((0xEL & l) != 0L) {
      this.button.setEnabled(enabled);
    }
    // The click listener is attached only on a full invalidation (bit 8), because the handler
    // object never changes.
    if ((0x8L & l) != 0L) {
      this.button.setOnClickListener(this.clickHandler);
    }
    if ((l & 0xDL) != 0L)
    {
      this.rootLayout.setVisibility(visibility);
      ViewExtensionsKt.setMarkdownWithColor(this.titleText, title, null);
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
      // Replaces the pending bits instead of adding to them; bit 8 alone matches both 0xD and 0xE,
      // so the next pass rebinds everything.
      this.mDirtyFlags = 8L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean P(int localFieldId, int fieldId, Object object)
  {
    boolean changed = false;
    // Local field 0 is the message LiveData and 1 is the finish event; for either one, a fieldId
    // other than 0 is ignored.
    if (localFieldId != 0)
    {
      if (localFieldId != 1) {
        return false;
      }
      androidx.lifecycle.MutableLiveData observable = (androidx.lifecycle.MutableLiveData)object;
      return onLoadingChanged(fieldId);
    }
    androidx.lifecycle.MutableLiveData observable = (androidx.lifecycle.MutableLiveData)object;
    if (fieldId == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 1L;
        changed = true;
      }
    }
    return changed;
  }
  
  @Override
  public final boolean W(TrackingViewModel model)
  {
    setButtonViewModel((AccountSetupViewModel)(Object)model);
    return true;
  }
  
  @Override
  public final void setButtonViewModel(AccountSetupViewModel buttonViewModel)
  {
    this.mButtonViewModel = buttonViewModel;
    synchronized (this)
    {
      this.mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(69);
    requestRebind();
  }
  
  public final boolean onLoadingChanged(int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 2L;
        return true;
      }
    }
    return false;
  }
  
  @Override
  public final void onClick(int sourceId)
  {
    AccountSetupViewModel viewModel = this.mButtonViewModel;
    // Without a view model, the click does nothing.
    if (viewModel != null) {
      viewModel.getFinishEvent().setValue(Boolean.TRUE);
    }
  }
}
