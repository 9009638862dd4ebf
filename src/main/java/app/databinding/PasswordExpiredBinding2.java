/*
 * Binds a password-expired view model to a single text view, building a two-line message from
 * string resources. The message's second line carries a ChangePasswordLinkSpan tied to the view
 * model. setViewModel stores the model and sets bit 1, and invalidateAll sets bit 2.
 * executeBindings rebuilds the text whenever either bit is pending.
 */
package app.databinding;

import android.content.Context;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.span.ChangePasswordLinkSpan;
import bindings.TextBindingAdapter;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.android.user.passwordexpired.PasswordExpiredViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class PasswordExpiredBinding2 extends PasswordExpiredBinding {
   /**
    * Maps view ids without binding expressions to slots 2–5 so mapBindings fills them. Slot 0 is
    * the root and slot 1 becomes titleView.
    */
   public static final SparseIntArray viewIds;
   public long dirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      viewIds = ids;
      ids.put(R.id.icon_image, 2);
      viewIds.put(R.id.text_title, 3);
      viewIds.put(R.id.button_change, 4);
      viewIds.put(R.id.button_cancel, 5);
   }

   public PasswordExpiredBinding2(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds));
   }

   private PasswordExpiredBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (TextView)bindings[5], (AppCompatButton)bindings[4], (AppCompatTextView)bindings[1]);
      AppCompatImageView iconImage = (AppCompatImageView)bindings[2];
      AppCompatTextView textTitle = (AppCompatTextView)bindings[3];
      this.dirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.titleView.setTag(null);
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

      PasswordExpiredViewModel viewModel = this.viewModel;
      long changedFlags = flags & 3L;
      SpannableString message;
      // With a null view model the message stays null, so the title text is cleared rather than
      // left stale.
      if (changedFlags != 0L && viewModel != null) {
         Context context = this.mRoot.getContext();
         String recommendation = context.getString(R.string.change_password_recommendation_message);
         String link = context.getString(R.string.change_password_recommendation_message_link);
         StringBuilder builder = new StringBuilder();
         builder.append(recommendation);
         builder.append('\n');
         builder.append(link);
         String text = builder.toString();
         message = new SpannableString(text);
         // The link line after the newline is the clickable part.
         message.setSpan(new ChangePasswordLinkSpan(context, viewModel), recommendation.length() + 1, text.length(), 33);
      } else {
         message = null;
      }

      // The same mask guards the write, so a pass with no relevant bits leaves the existing text
      // alone.
      if (changedFlags != 0L) {
         TextBindingAdapter.setText(this.titleView, message);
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
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      return false;
   }

   @Override
   public final boolean setViewModel(TrackingViewModel variable) {
      // Casting to PasswordExpiredViewModel throws ClassCastException for other view model types.
      // Otherwise the typed overload does the work and true is returned.
      this.setViewModel((PasswordExpiredViewModel)variable);
      return true;
   }

   @Override
   public final void setViewModel(PasswordExpiredViewModel variable) {
      this.viewModel = variable;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(69);
      this.requestRebind();
   }
}
