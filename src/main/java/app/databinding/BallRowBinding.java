/*
 * Binds a row layout that wraps one included layout and gives the root a win border when a Boolean
 * flag is true. A long bit set tracks pending work: bit 1 for a change reported by the included
 * binding, bit 2 for setFlag and bit 4 for a full rebind from L. D takes and clears those bits
 * under the lock, sets the background, then calls E on the included binding. J, L and U also pass
 * through to the included binding.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;
import resources.DrawableLoader;

public final class BallRowBinding extends SubscribeBetBallRowBinding {
   /**
    * Two bound views: the root at index 0 and the included layout at index 1.
    */
   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
   /**
    * Starts at -1, so every bit is set and the first D pass applies the background.
    */
   public long mDirtyFlags = -1L;
   public final ConstraintLayout mboundView0;

   static {
      String[] layouts = {"ball_row_subscription_order_success"};
      sIncludes.a(0, new int[]{1}, new int[]{R.layout.ball_row_subscription_order_success}, layouts);
   }

   public BallRowBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, null));
   }

   private BallRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // bindings[1] holds the included binding built by mapBindings, which afterwards is reachable
      // as this.callback.
      super(bindingComponent, root, (SelectedNumberRowBinding) bindings[1]);
      ViewDataBinding included = this.callback;
      // Sets the included binding's u field to this binding only when the include was found.
      if (included != null) {
         included.u = this;
      }
      this.mboundView0 = (ConstraintLayout) bindings[0];
      this.mboundView0.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.L();
   }

   @Override
   public final void D() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      Boolean flagValue = this.flag;
      long flagChanged = dirtyFlags & 6L;
      Drawable background = null;
      if (flagChanged != 0L) {
         // safeUnbox turns null into false, so an unset flag clears the border instead of
         // throwing.
         boolean highlighted = ViewDataBinding.safeUnbox(flagValue);
         if (flagChanged != 0L) {
            dirtyFlags |= highlighted ? 16L : 8L;
         }
         if (highlighted) {
            background = DrawableLoader.getDrawable(this.mboundView0.getContext(), R.drawable.bg_draw_result_ball_win_border);
         }
      }
      // Example: setFlag(false) sets bit 2, background stays null, and setBackground(null) removes
      // any earlier border. A pass with only bit 1 skips this and leaves the background as it was.
      if ((dirtyFlags & 6L) != 0L) {
         this.mboundView0.setBackground(background);
      }
      // E is called on the included binding on every pass, whatever bits were set.
      this.callback.E();
   }

   @Override
   public final boolean J() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }
      // Pending work in the included binding also counts as pending here.
      if (this.callback.J()) {
         return true;
      }
      return false;
   }

   @Override
   public final void L() {
      synchronized (this) {
         // Assigning 4 replaces any pending bits. The included binding is reset as well before R
         // is called.
         this.mDirtyFlags = 4L;
      }
      this.callback.L();
      this.R();
   }

   @Override
   public final boolean P(int localFieldId, int fieldId, Object object) {
      boolean changed = false;
      // Only local field 0, the included binding, is observed. Its fieldId 0 sets bit 1, which is
      // outside the background mask 6.
      if (localFieldId != 0) {
         return false;
      }
      SelectedNumberRowBinding binding = (SelectedNumberRowBinding) object;
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }

   @Override
   public final void U(LifecycleOwner owner) {
      super.U(owner);
      this.callback.U(owner);
   }

   @Override
   public final boolean W(TrackingViewModel viewModel) {
      // Rejects every view model; this row changes only through setFlag.
      return false;
   }

   @Override
   public final void setFlag(Boolean flag) {
      this.flag = flag;
      synchronized (this) {
         this.mDirtyFlags |= 2L;
      }
      this.o(26);
      this.R();
   }
}
