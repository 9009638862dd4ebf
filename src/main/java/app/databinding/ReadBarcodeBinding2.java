/*
 * Binds the read-ticket screen to a ReadBarcodeViewModel. The content container hides while
 * isRefreshing is true, the progress bar shows only while isLoading is true, and the error value
 * goes to an included error binding. Each change sets a bit in dirtyFlags: 1 for refreshing, 4 for
 * loading, 8 for error, 16 for the view model and 32 for a full rebind. D() snapshots and clears
 * those bits and updates only the views whose mask overlaps them. On full rebinds the included
 * toolbar gets a fixed title, close icon and subtitle, and both included bindings are invalidated,
 * checked and executed along with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.android.tickets.read.ReadBarcodeViewModel;
import nl.jalsatra.miljoenenspel.R;
import resources.DrawableLoader;

public final class ReadBarcodeBinding2 extends ReadBarcodeBinding {
   public static final ViewDataBinding.IncludedLayouts INCLUDES;
   public static final SparseIntArray VIEW_IDS;
   /**
    * Starts with every bit set, and L() in the constructor then replaces it with 32.
    */
   public long dirtyFlags = -1L;
   public final ConstraintLayout contentContainer;
   public final ProgressBar progressBar;
   public final ErrorBinding errorViewBinding;

   static {
      // Twelve view slots: slot 0 hosts the toolbar include at slot 4, and slot 3 hosts the error
      // include at slot 5.
      ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
      INCLUDES = sIncludes;
      String[] layouts = new String[]{"include_toolbar_wrapped"};
      sIncludes.a(0, new int[]{4}, new int[]{R.layout.include_toolbar_wrapped}, layouts);
      layouts = new String[]{"view_error"};
      sIncludes.a(3, new int[]{5}, new int[]{R.layout.view_error}, layouts);
      // Maps layout ids to the slot indexes used in the boundViews array below.
      SparseIntArray sViewsWithIds = new SparseIntArray();
      VIEW_IDS = sViewsWithIds;
      sViewsWithIds.put(R.id.login_container_text, 6);
      sViewsWithIds.put(R.id.title, 7);
      sViewsWithIds.put(R.id.login_button_container, 8);
      sViewsWithIds.put(R.id.login_btn, 9);
      sViewsWithIds.put(R.id.cancel_btn, 10);
      sViewsWithIds.put(R.id.done_check, 11);
   }

   // Maps the layout's views once and hands them to the binding below.
   public ReadBarcodeBinding2(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.N(bindingComponent, root, 12, INCLUDES, VIEW_IDS));
   }

   private ReadBarcodeBinding2(DataBindingComponent bindingComponent, View root, Object[] boundViews) {
      // The toolbar include comes from slot 4 and the root ConstraintLayout from slot 0.
      super(bindingComponent, root, (TextView)boundViews[7], (ImageView)boundViews[11], (ToolbarBinding3)boundViews[4], (AppCompatButton)boundViews[9], (ConstraintLayout)boundViews[0]);
      LinearLayout loginButtonContainer = (LinearLayout)boundViews[8];
      LinearLayout loginContainerText = (LinearLayout)boundViews[6];
      TextView titleView = (TextView)boundViews[7];
      // Each included binding gets this binding stored in its u field, the toolbar here and the
      // error view below.
      ViewDataBinding toolbarBinding = this.barcodeInfo;
      if(toolbarBinding != null) {
         toolbarBinding.u = this;
      }

      this.contentContainer = (ConstraintLayout)boundViews[1];
      this.contentContainer.setTag(null);
      this.progressBar = (ProgressBar)boundViews[2];
      this.progressBar.setTag(null);
      ((ConstraintLayout)boundViews[3]).setTag(null);
      this.errorViewBinding = (ErrorBinding)boundViews[5];
      if(this.errorViewBinding != null) {
         this.errorViewBinding.u = this;
      }

      this.rootLayout.setTag(null);
      root.setTag(R.id.dataBinding, this);
      // L() marks a full rebind with bit 32 and schedules the first pass through R().
      this.L();
   }

   /**
    * Copies and zeroes dirtyFlags under the lock, so changes that arrive during binding set fresh
    * bits for the next pass instead of being cleared with this one.
    */
   @Override
   public final void D() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      ReadBarcodeViewModel viewModel = this.viewModel;
      nl.jalsatra.android.core.error.Error error;
      int progressVisibility;
      int contentVisibility;
      // 61 is 1|4|8|16|32, so no LiveData is read unless a LiveData, the view model or a full
      // rebind is pending.
      if((61L & flags) != 0L) {
         // 49 is 1|16|32, so isRefreshing is read again when it changed, when the view model
         // changed or on a full rebind. It is passed to X under local field id 0, which matches
         // case 0 in P().
         long contentFlags = flags & 49L;
         if(contentFlags != 0L) {
            LiveData contentHidden;
            if(viewModel != null) {
               contentHidden = viewModel.isRefreshing;
            } else {
               contentHidden = null;
            }

            this.X(0, contentHidden);
            boolean hidden = ViewDataBinding.T(contentHidden != null ? (Boolean)contentHidden.getValue() : null);
            if(contentFlags != 0L) {
               flags |= hidden ? 128L : 64L;
            }

            // 8 is View.GONE and 0 is View.VISIBLE, so isRefreshing true hides the content
            // container.
            if(hidden) {
               contentVisibility = 8;
            } else {
               contentVisibility = 0;
            }
         } else {
            contentVisibility = 0;
         }

         // 52 is 4|16|32, and the loading LiveData uses local field id 2.
         long loadingFlags = flags & 52L;
         if(loadingFlags != 0L) {
            LiveData loading;
            if(viewModel != null) {
               loading = viewModel.isLoading;
            } else {
               loading = null;
            }

            this.X(2, loading);
            boolean isLoading = ViewDataBinding.T(loading != null ? (Boolean)loading.getValue() : null);
            if(loadingFlags != 0L) {
               flags |= isLoading ? 512L : 256L;
            }

            // This is the reverse of the content rule: the progress bar is GONE unless loading is
            // true.
            if(!isLoading) {
               progressVisibility = 8;
            } else {
               progressVisibility = 0;
            }
         } else {
            progressVisibility = 0;
         }

         // 56 is 8|16|32. The error LiveData uses local field id 3, and a null LiveData gives a
         // null error.
         if((flags & 56L) != 0L) {
            LiveData errorData;
            if(viewModel != null) {
               errorData = viewModel.error;
            } else {
               errorData = null;
            }

            this.X(3, errorData);
            if(errorData != null) {
               error = (nl.jalsatra.android.core.error.Error)errorData.getValue();
            } else {
               error = null;
            }
         } else {
            error = null;
         }
      } else {
         progressVisibility = 0;
         contentVisibility = 0;
         error = null;
      }

      // Only L() sets bit 32, so the toolbar text and icon are set on full rebinds and not on
      // every LiveData change.
      if((32L & flags) != 0L) {
         this.barcodeInfo.setTitle(this.o.getResources().getString(R.string.read_ticket_title));
         this.barcodeInfo.setIcon(DrawableLoader.getDrawable(this.o.getContext(), R.drawable.ic_close_black_24dp));
         this.barcodeInfo.setSubtitle(this.o.getResources().getString(R.string.content_description_close));
      }

      if((flags & 49L) != 0L) {
         this.contentContainer.setVisibility(contentVisibility);
      }

      if((flags & 52L) != 0L) {
         this.progressBar.setVisibility(progressVisibility);
      }

      if((flags & 56L) != 0L) {
         this.errorViewBinding.setError(error);
      }

      // The included bindings run their own pending work after this binding's views are set.
      this.barcodeInfo.E();
      this.errorViewBinding.E();
   }

   /**
    * Reports pending work if this binding or either included binding has dirty state.
    */
   @Override
   public final boolean J() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
      }

      if(this.barcodeInfo.J()) {
         return true;
      } else if(this.errorViewBinding.J()) {
         return true;
      } else {
         return false;
      }
   }

   /**
    * Forces a full rebind of this binding and both includes, then schedules it through R().
    */
   @Override
   public final void L() {
      synchronized(this) {
         this.dirtyFlags = 32L;
      }

      this.barcodeInfo.L();
      this.errorViewBinding.L();
      this.R();
   }

   /**
    * Maps an observed object's local field id to a dirty bit: 0 to 1, 1 to 2, 2 to 4 and 3 to 8.
    * Only fieldId 0 marks anything; other ids return false and leave the flags alone.
    */
   @Override
   public final boolean P(int localFieldId, int fieldId, Object object) {
      boolean changed = false;
      switch(localFieldId) {
      case 0:
         androidx.lifecycle.MutableLiveData contentHidden = (androidx.lifecycle.MutableLiveData)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 1L;
               changed = true;
            }
         }

         return changed;
      case 1:
         ToolbarBinding3 toolbarBinding = (ToolbarBinding3)object;
         return this.onToolbarChanged(fieldId);
      case 2:
         androidx.lifecycle.MutableLiveData loading = (androidx.lifecycle.MutableLiveData)object;
         return this.onLoadingChanged(fieldId);
      case 3:
         androidx.lifecycle.MutableLiveData error = (androidx.lifecycle.MutableLiveData)object;
         return this.onErrorChanged(fieldId);
      default:
         return false;
      }
   }

   /**
    * Passes the lifecycle owner to both included bindings as well, so they share this binding's
    * owner.
    */
   @Override
   public final void U(LifecycleOwner lifecycleOwner) {
      super.U(lifecycleOwner);
      this.barcodeInfo.U(lifecycleOwner);
      this.errorViewBinding.U(lifecycleOwner);
   }

   /**
    * Accepts only a ReadBarcodeViewModel; any other TrackingViewModel fails the cast.
    */
   @Override
   public final boolean W(TrackingViewModel viewModel) {
      this.setViewModel((ReadBarcodeViewModel)viewModel);
      return true;
   }

   /**
    * Bit 16 makes the next D() read all three LiveData again from the new view model.
    */
   @Override
   public final void setViewModel(ReadBarcodeViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         this.dirtyFlags |= 16L;
      }

      this.o(69);
      this.R();
   }

   /**
    * Each of the three handlers sets its own bit only for fieldId 0 and returns whether it did.
    */
   public final boolean onToolbarChanged(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      }

      return false;
   }

   public final boolean onErrorChanged(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 8L;
            return true;
         }
      }

      return false;
   }

   public final boolean onLoadingChanged(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 4L;
            return true;
         }
      }

      return false;
   }
}
