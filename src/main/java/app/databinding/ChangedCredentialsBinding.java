/*
 * Binds a layout of a title, a description and a re-login button, with no model values pushed into
 * any view. The constructor maps the views once, marks the binding dirty and requests a rebind.
 * Every later pass only clears the dirty flag. bindViewModel casts the model but never stores it,
 * so the views keep their inflated content.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.android.user.changedcredentials.ChangedCredentialsViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class ChangedCredentialsBinding extends SingleButtonBinding {
   /**
    * Maps view ids to slots in the array that mapBindings fills. Slot 3 is handed to the
    * superclass as its button, and slot 0, which is not listed here, is cast to a
    * ConstraintLayout.
    */
   public static final SparseIntArray VIEW_IDS;
   /**
    * -1 marks every bit dirty until the constructor's invalidateAll overwrites it with 2.
    */
   public long dirtyFlags = -1L;

   static {
      SparseIntArray viewIds = new SparseIntArray();
      VIEW_IDS = viewIds;
      viewIds.put(R.id.text_title, 1);
      VIEW_IDS.put(R.id.text_description, 2);
      VIEW_IDS.put(R.id.button_re_login, 3);
   }

   public ChangedCredentialsBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
   }

   private ChangedCredentialsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (AppCompatButton)bindings[3]);
      AppCompatTextView textDescription = (AppCompatTextView)bindings[2];
      AppCompatTextView textTitle = (AppCompatTextView)bindings[1];
      ConstraintLayout rootLayout = (ConstraintLayout)bindings[0];
      rootLayout.setTag((Object)null);
      // Tagging the root with this instance lets the data binding library look the binding up
      // again from the view.
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // Clearing the flag under the lock is all a pass does, which makes hasPendingBindings
         // false until the next invalidateAll.
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final void bindContent() {
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Assigns rather than ORs, so any earlier bits are replaced by the single invalidation
         // bit.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean P(int localFieldId, int fieldId, Object object) {
      return false;
   }

   @Override
   public final boolean bindViewModel(TrackingViewModel model) {
      // A model of any other class throws ClassCastException here; otherwise the result is always
      // true.
      ChangedCredentialsViewModel credentialsViewModel = (ChangedCredentialsViewModel)model;
      return true;
   }
}
