/*
 * Binds an error screen to an Error value and an ErrorAction. setState marks bit 1, setError marks
 * bit 2, and L sets bit 4 for a full rebind. D clears the bits under the lock, shows or hides the
 * ErrorView root, fills the title and message views from the error, and shows the action button
 * only when a state exists. The button's listener is built once in the constructor and calls
 * onClick, which runs the action of the current state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindings.TextBindingAdapter;
import app.bindingutil.ViewExtensionsKt;
import callback.OnClickListener;
import app.error.ErrorAction;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.android.core.widget.ErrorView;
import nl.jalsatra.miljoenenspel.R;

public final class ErrorBinding2 extends ErrorBinding implements OnClickListener.ClickCallback {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starts at -1, so the first pass applies every view and attaches the click listener.
    */
   public long mDirtyFlags = -1L;
   public final ErrorView mboundView0;
   public final TextView mboundView2;
   public final AppCompatButton mboundView3;
   public final OnClickListener mCallback;

   static {
      // Only the image is located by id; indexes 0 to 3 hold the bound views.
      sViewsWithIds.put(R.id.image, 4);
   }

   public ErrorBinding2(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
   }

   private ErrorBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (TextView) bindings[1]);
      ImageView image = (ImageView) bindings[4];
      this.mboundView0 = (ErrorView) bindings[0];
      this.mboundView0.setTag(null);
      this.mboundView2 = (TextView) bindings[2];
      this.mboundView2.setTag(null);
      this.mboundView3 = (AppCompatButton) bindings[3];
      this.mboundView3.setTag(null);
      this.message.setTag(null);
      root.setTag(R.id.dataBinding, this);
      // Created after the views and before L, so the first D pass can attach it. Id 1 is passed
      // along, but onClick ignores it.
      this.mCallback = new OnClickListener(this, 1);
      this.L();
   }

   @Override
   public final void D() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      ErrorAction state = this.state;
      nl.jalsatra.android.core.error.Error error = this.error;
      long stateChanged = dirtyFlags & 5L;
      int messageVisibility = 8;
      // Defaults to 1, meaning the message goes into the title view until a non-null title
      // switches it off.
      int messageAsTitle = 1;
      int buttonVisibility;
      if (stateChanged != 0L) {
         int noState;
         // Example: a null state leaves the button GONE (8), and any non-null state makes it
         // VISIBLE (0).
         if (state == null) {
            noState = 1;
         } else {
            noState = 0;
         }
         if (stateChanged != 0L) {
            dirtyFlags |= noState != 0 ? 1024L : 512L;
         }
         if (noState != 0) {
            buttonVisibility = 8;
         } else {
            buttonVisibility = 0;
         }
      } else {
         buttonVisibility = 0;
      }
      long errorChanged = dirtyFlags & 6L;
      String errorMessage;
      String errorTitle;
      int errorVisibility;
      if (errorChanged != 0L) {
         int noError;
         if (error == null) {
            noError = 1;
         } else {
            noError = 0;
         }
         if (errorChanged != 0L) {
            dirtyFlags |= noError != 0 ? 64L : 32L;
         }
         if (error != null) {
            errorMessage = error.getErrorMessage();
            errorTitle = error.getErrorTitle();
         } else {
            errorMessage = null;
            errorTitle = null;
         }
         // A null error hides the whole ErrorView with GONE (8).
         errorVisibility = noError != 0 ? 8 : 0;
         // Without a title the message goes into the title view and the message view is hidden.
         if (errorTitle != null) {
            messageAsTitle = 0;
         }
         if ((dirtyFlags & 6L) != 0L) {
            long flagsWithTitle;
            long messageFlag;
            if (messageAsTitle != 0) {
               flagsWithTitle = dirtyFlags | 0x10L;
               messageFlag = 256L;
            } else {
               flagsWithTitle = dirtyFlags | 8L;
               messageFlag = 128L;
            }
            dirtyFlags = flagsWithTitle | messageFlag;
         }
         if (messageAsTitle == 0) {
            messageVisibility = 0;
         }
      } else {
         // These defaults apply only when bits 2 and 4 are both clear, and then none of the error
         // views is written.
         messageVisibility = 0;
         messageAsTitle = 0;
         errorVisibility = 0;
         errorMessage = null;
         errorTitle = null;
      }
      long errorBound = 6L & dirtyFlags;
      // Example: an error with both a title and a message puts the title in message and the
      // message, visible, in mboundView2. A null error writes null to both.
      String titleText = errorBound != 0L ? messageAsTitle != 0 ? errorMessage : errorTitle : null;
      if (errorBound != 0L) {
         this.mboundView0.setVisibility(errorVisibility);
         ViewExtensionsKt.showError(this.mboundView0, error, false);
         TextBindingAdapter.setText(this.mboundView2, errorMessage);
         this.mboundView2.setVisibility(messageVisibility);
         TextBindingAdapter.setText(this.message, titleText);
      }
      if ((4L & dirtyFlags) != 0L) {
         // The listener object never changes, so it is attached only when the full-rebind bit is
         // set.
         this.mboundView3.setOnClickListener(this.mCallback);
      }
      if ((dirtyFlags & 5L) != 0L) {
         this.mboundView3.setVisibility(buttonVisibility);
      }
   }

   @Override
   public final boolean J() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void L() {
      synchronized (this) {
         this.mDirtyFlags = 4L;
      }
      this.R();
   }

   @Override
   public final boolean P(int localFieldId, int fieldId, Object object) {
      return false;
   }

   @Override
   public final boolean W(TrackingViewModel viewModel) {
      // Rejects every view model; content arrives only through setError and setState.
      return false;
   }

   @Override
   public final void setError(nl.jalsatra.android.core.error.Error error) {
      this.error = error;
      synchronized (this) {
         this.mDirtyFlags |= 2L;
      }
      this.o(13);
      this.R();
   }

   @Override
   public final void setState(ErrorAction state) {
      this.state = state;
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }
      this.o(66);
      this.R();
   }

   @Override
   public final void onClick(int sourceId) {
      // Reads the state at click time, so a later setState changes the action without reattaching
      // the listener. A null state makes the click do nothing.
      ErrorAction state = this.state;
      if (state != null) {
         state.onAction();
      }
   }
}
