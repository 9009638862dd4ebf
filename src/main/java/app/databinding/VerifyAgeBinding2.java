/*
 * Binds an age-verification screen and forwards its view model and current error to a nested
 * binding for the included view_verify_age_error layout. Bit 1 marks a change in the error
 * LiveData, bit 2 a new view model and bit 4 a full rebind. D() passes the error on when any bit
 * is set and the view model when bit 2 or 4 is set, and it calls the nested binding's E on every
 * pass. J, L and U each also act on the nested binding, so its pending state, full rebinds and
 * lifecycle owner follow this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class VerifyAgeBinding2 extends VerifyAgeBinding {
   /**
    * Sized 4 like the bindings array; the static block ties include index 2 to
    * view_verify_age_error.
    */
   public static final ViewDataBinding.d_2 sIncludes = new ViewDataBinding.d_2(4);
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags = -1L;
   /**
    * Read from binding slot 2. D, J, L and U call it directly, so it must be present.
    */
   public final VerifyAgeBinding6 mViewVerifyAgeError;

   static {
      String[] layouts = new String[]{"view_verify_age_error"};
      sIncludes.a(0, new int[]{2}, new int[]{R.layout.view_verify_age_error}, layouts);
      sViewsWithIds = new SparseIntArray();
      // btn_close goes to slot 1 and container to slot 3. Slot 0, the root RelativeLayout, becomes
      // the container field passed to the superclass.
      sViewsWithIds.put(R.id.btn_close, 1);
      sViewsWithIds.put(R.id.container, 3);
   }

   public VerifyAgeBinding2(androidx.databinding.c_2 bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.N(bindingComponent, root, 4, sIncludes, sViewsWithIds));
   }

   private VerifyAgeBinding2(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (View) bindings[1], (RelativeLayout) bindings[0]);
      this.container.setTag(null);
      this.mViewVerifyAgeError = (VerifyAgeBinding6) bindings[2];
      if (this.mViewVerifyAgeError != null) {
         this.mViewVerifyAgeError.u = this;
      }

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

      VerifyAgeViewModel viewModel = this.verifyAgeViewModel;
      // 7 covers all bits, so the error is read again on any change.
      long errorFlags = dirtyFlags & 7L;
      nl.jalsatra.android.core.error.Error error = null;
      if (errorFlags != 0L) {
         LiveData errorData;
         if (viewModel != null) {
            errorData = viewModel.error;
         } else {
            errorData = null;
         }

         // Slot 0 matches P, which marks bit 1.
         this.X(0, errorData);
         if (errorData != null) {
            error = (nl.jalsatra.android.core.error.Error) errorData.getValue();
         }
      }

      // A null model or LiveData passes null to setError.
      if (errorFlags != 0L) {
         this.mViewVerifyAgeError.setError(error);
      }

      // 6 means a new model or a full rebind; an error change alone does not reassign the model.
      if ((dirtyFlags & 6L) != 0L) {
         this.mViewVerifyAgeError.setViewModel(viewModel);
      }

      // Runs on every pass, even when no bits were set.
      this.mViewVerifyAgeError.E();
   }

   /**
    * Reports pending work when its own flags are non-zero, or otherwise returns the nested
    * binding's J result.
    */
   @Override
   public final boolean J() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      if (this.mViewVerifyAgeError.J()) {
         return true;
      }
      return false;
   }

   @Override
   public final void L() {
      synchronized (this) {
         this.mDirtyFlags = 4L;
      }

      this.mViewVerifyAgeError.L();
      this.R();
   }

   @Override
   public final boolean P(int localFieldId, int fieldId, Object object) {
      boolean changed = false;
      if (localFieldId != 0) {
         return false;
      }

      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public final void U(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
      super.U(lifecycleOwner);
      this.mViewVerifyAgeError.U(lifecycleOwner);
   }

   @Override
   public final boolean setTrackingViewModel(TrackingViewModel model) {
      // Direct cast, so a non-null model of another type throws ClassCastException.
      this.setVerifyAgeViewModel((VerifyAgeViewModel) model);
      return true;
   }

   @Override
   public final void setVerifyAgeViewModel(VerifyAgeViewModel model) {
      this.verifyAgeViewModel = model;
      synchronized (this) {
         // Bit 2 makes D pass both the model and the error to the nested binding.
         this.mDirtyFlags |= 2L;
      }

      this.o(69);
      this.R();
   }
}
