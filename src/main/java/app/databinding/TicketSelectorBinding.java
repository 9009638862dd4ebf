/*
 * Binds a status view model's three LiveData values to a collapsing sheet. selection enables the
 * action button, title fills the winningcriteria text, and showTitle together with selection
 * decides whether that text is shown. onFieldChange maps each LiveData slot to its own dirty bit,
 * and setViewModel and invalidateAll add theirs. executeBindings recomputes only the outputs whose
 * mask intersects the pending bits. LiveData values are read and registered inside
 * executeBindings, so observation of a new view model begins with the pass after it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.bindingutil.ViewExtensionsKt;
import app.status.StatusViewModel;
import bindings.TextBindingAdapter;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class TicketSelectorBinding extends CollapsingBaseBinding {
   public static final SparseIntArray viewIds;
   /**
    * Bits are 1 for selection, 2 for title and 4 for showTitle emissions, 8 for a new view model
    * and 16 for a full invalidation. Bits 0x20, 0x40, 0x80 and 0x100 exist only in the local copy
    * inside executeBindings.
    */
   public long dirtyFlags;
   /**
    * Holds the StatusViewModel set through setViewModel.
    */
   public Object headerTag;

   static {
      SparseIntArray ids = new SparseIntArray();
      viewIds = ids;
      ids.put(R.id.background_view, 3);
      viewIds.put(R.id.container, 4);
      viewIds.put(R.id.pull_handle, 5);
      viewIds.put(R.id.ticket_selector_container, 6);
      viewIds.put(R.id.ticket_type_list, 7);
      viewIds.put(R.id.ticket_info_container, 8);
   }

   public TicketSelectorBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIds));
   }

   private TicketSelectorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot order feeds the superclass: background view, action button, the root NestedScrollView
      // as content, the winningcriteria text, then the selector container and list.
      super(bindingComponent, root, (ConstraintLayout)bindings[3], (AppCompatButton)bindings[2], (NestedScrollView)bindings[0], (TextView)bindings[1], (ConstraintLayout)bindings[6], (RecyclerView)bindings[7]);
      ConstraintLayout container = (ConstraintLayout)bindings[4];
      ImageView pullHandle = (ImageView)bindings[5];
      ConstraintLayout ticketInfoContainer = (ConstraintLayout)bindings[8];
      this.dirtyFlags = -1L;
      this.actionButton.setTag(null);
      ((NestedScrollView)this.content).setTag(null);
      this.winningcriteria.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      StatusViewModel viewModel = (StatusViewModel)this.headerTag;
      Boolean noValue = null;
      androidx.lifecycle.LiveData selectionData = null;
      kotlin.Pair selection;
      String pairTicketLabel;
      boolean showTitle;
      boolean isDoneButtonEnabled;
      if ((0x1fL & flags) != 0L) {
         // Mask 0x19 is selection, view model or invalidation. The button is enabled exactly when
         // the selection Pair is non-null.
         if ((flags & 0x19L) != 0L) {
            if (viewModel != null) {
               selectionData = viewModel.selection;
            } else {
               selectionData = null;
            }

            this.updateLiveDataRegistration(0, selectionData);
            if (selectionData != null) {
               selection = (kotlin.Pair)selectionData.getValue();
            } else {
               selection = null;
            }

            isDoneButtonEnabled = selection != null;
         } else {
            isDoneButtonEnabled = false;
            selectionData = null;
            selection = null;
         }

         // Mask 0x1a is title, view model or invalidation.
         if ((flags & 0x1aL) != 0L) {
            LiveData labelData;
            if (viewModel != null) {
               labelData = viewModel.title;
            } else {
               labelData = null;
            }

            this.updateLiveDataRegistration(1, labelData);
            if (labelData != null) {
               pairTicketLabel = (String)labelData.getValue();
            } else {
               pairTicketLabel = null;
            }
         } else {
            pairTicketLabel = null;
         }

         // Mask 0x1d is selection, showTitle, view model or invalidation, because visibility
         // depends on both showTitle and selection.
         long visibilityFlags = flags & 0x1dL;
         if (visibilityFlags != 0L) {
            LiveData showTitleData;
            if (viewModel != null) {
               showTitleData = viewModel.showTitle;
            } else {
               showTitleData = null;
            }

            this.updateLiveDataRegistration(2, showTitleData);
            // safeUnbox turns a missing or null value into false.
            showTitle = ViewDataBinding.safeUnbox(showTitleData != null ? (Boolean)showTitleData.getValue() : noValue);
            if (visibilityFlags != 0L) {
               if (showTitle) {
                  // Local branch bit: 0x40 requests the selection re-check below, while 0x20
                  // records the hidden case and triggers nothing further.
                  flags |= 0x40L;
               } else {
                  flags |= 0x20L;
               }
            }
         } else {
            showTitle = false;
         }
      } else {
         showTitle = false;
         isDoneButtonEnabled = false;
         selection = null;
         pairTicketLabel = null;
      }

      // The title can only be shown when a selection is present, so it is read here as well.
      if ((0x40L & flags) != 0L) {
         LiveData selectionLiveData;
         if (viewModel != null) {
            selectionLiveData = viewModel.selection;
         } else {
            selectionLiveData = selectionData;
         }

         this.updateLiveDataRegistration(0, selectionLiveData);
         // Example: only showTitle changed (flags 4) and it is true, so the 0x19 block was skipped
         // and isDoneButtonEnabled started false. This read restores it from the current
         // selection, so visibility is not computed from a stale false.
         if ((selectionLiveData != null ? (kotlin.Pair)selectionLiveData.getValue() : selection) != null) {
            isDoneButtonEnabled = true;
         } else {
            isDoneButtonEnabled = false;
         }
      }

      long visibilityFlags = flags & 0x1dL;
      int pairTicketVisibility;
      if (visibilityFlags != 0L) {
         boolean isTitleVisible;
         if (showTitle) {
            isTitleVisible = isDoneButtonEnabled;
         } else {
            isTitleVisible = false;
         }

         if (visibilityFlags != 0L) {
            flags |= isTitleVisible ? 256L : 128L;
         }

         if (!isTitleVisible) {
            // 8 is View.GONE and 0 is View.VISIBLE, so the text shows only when showTitle is true
            // and a selection exists.
            pairTicketVisibility = 8;
         } else {
            pairTicketVisibility = 0;
         }
      } else {
         pairTicketVisibility = 0;
      }

      if ((0x19L & flags) != 0L) {
         // In the flags-4 example this is skipped, so the button keeps its earlier enabled state
         // even though isDoneButtonEnabled was recomputed.
         this.actionButton.setEnabled(isDoneButtonEnabled);
      }

      if ((0x1aL & flags) != 0L) {
         TextBindingAdapter.setText(this.winningcriteria, pairTicketLabel);
      }

      if ((flags & 0x1dL) != 0L) {
         ViewExtensionsKt.setVisibilityDelayed(this.winningcriteria, pairTicketVisibility, 0);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // 16 lies in all three output masks, so the next pass recomputes every output.
         this.dirtyFlags = 16L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      boolean changed = false;
      // Slot 0 is handled inline and slots 1 and 2 through the mark helpers. Any other slot, or a
      // fieldId other than 0, reports no change.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               return false;
            }

            androidx.lifecycle.MutableLiveData showTitleData = (androidx.lifecycle.MutableLiveData)object;
            return this.markLiveDataTwoDirty(fieldId);
         }

         LiveData labelData = (LiveData)object;
         return this.markLiveDataOneDirty(fieldId);
      }

      LiveData selectionData = (LiveData)object;
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public final boolean setViewModel(TrackingViewModel variable) {
      // A non-StatusViewModel variable compiles through the Object cast but throws
      // ClassCastException here.
      this.headerTag = (StatusViewModel)(Object)variable;
      synchronized (this) {
         this.dirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(69);
      this.requestRebind();
      return true;
   }

   /**
    * Sets bit 2 for a whole-value title emission.
    */
   public final boolean markLiveDataOneDirty(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      }

      return false;
   }

   /**
    * Sets bit 4 for a whole-value showTitle emission.
    */
   public final boolean markLiveDataTwoDirty(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 4L;
            return true;
         }
      }

      return false;
   }
}
