/*
 * Binds a QR code bitmap from a DrawStateModel into logoView, and supplies an error icon drawable
 * to the same call. Bit 1 marks a change in the QR code LiveData, bit 2 a new draw state and bit 4
 * a full rebind. D() copies and clears these bits and rebinds the image when any of them is set.
 * The single LiveData is given to X as slot 0, which P turns back into bit 1.
 */
package app.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.bindingutil.ViewExtensionsKt;
import playerid.DrawStateModel;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class QrCodeBinding extends ResultBallBinding {
   /**
    * Maps ids to indexes 2 to 7 of the 8-entry bindings array.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Replaced by 4 when the constructor calls L.
    */
   public long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.background_view, 2);
      sViewsWithIds.put(R.id.container, 3);
      sViewsWithIds.put(R.id.pull_handle, 4);
      sViewsWithIds.put(R.id.title, 5);
      sViewsWithIds.put(R.id.qr_card, 6);
      sViewsWithIds.put(R.id.description, 7);
   }

   public QrCodeBinding(androidx.databinding.c_2 bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.N(bindingComponent, root, 8, null, sViewsWithIds));
   }

   private QrCodeBinding(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
      // Slot 1 becomes logoView, the image that D fills.
      super(bindingComponent, root, (ConstraintLayout) bindings[2], (ImageView) bindings[1], (ImageView) bindings[4]);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.logoView.setTag(null);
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

      DrawStateModel drawState = this.drawState;
      // 7 covers all three bits, so any change reloads the QR code.
      long qrCodeFlags = dirtyFlags & 7L;
      Bitmap qrCode;
      if (qrCodeFlags != 0L) {
         LiveData qrCodeData;
         if (drawState != null) {
            qrCodeData = drawState.getQrCode();
         } else {
            qrCodeData = null;
         }

         // Slot 0 matches P, which marks bit 1 on change.
         this.X(0, qrCodeData);
         if (qrCodeData != null) {
            qrCode = (Bitmap) qrCodeData.getValue();
         } else {
            qrCode = null;
         }
      } else {
         qrCode = null;
      }

      if (qrCodeFlags != 0L) {
         ImageView imageView = this.logoView;
         // A null drawState or LiveData gives a null bitmap, which is passed together with the
         // ic_qr_code_error_icon drawable.
         ViewExtensionsKt.setBitmapOrDrawable(imageView, qrCode, null,
                 androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_qr_code_error_icon));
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
         // 4 lies inside the 7 mask, so the next D rebinds the image.
         this.mDirtyFlags = 4L;
      }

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
   public final boolean setTrackingViewModel(TrackingViewModel model) {
      // The cast through Object compiles for any argument, but a non-null model that is not a
      // DrawStateModel throws ClassCastException at runtime.
      this.setDrawState((DrawStateModel) (Object) model);
      return true;
   }

   @Override
   public final void setDrawState(DrawStateModel model) {
      this.drawState = model;
      synchronized (this) {
         // Bit 2 triggers the QR reload in D.
         this.mDirtyFlags |= 2L;
      }

      this.o(69);
      this.R();
   }
}
