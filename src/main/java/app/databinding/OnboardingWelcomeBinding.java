/*
 * Fills a welcome screen's title and subtitle from an ItemModel. When the item's
 * showStandardWelcome flag is true, the standard welcome strings are used, otherwise the Play
 * Store variants. setItem stores the item and sets bit 1 of dirtyFlags; W casts a
 * TrackingViewModel and forwards it to setItem. invalidateAll sets bit 2, and executeBindings
 * rewrites both texts whenever either bit is set. The other mapped views are only cast or passed
 * to the superclass.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindings.TextBindingAdapter;
import io.ItemModel;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class OnboardingWelcomeBinding extends ItemDetailBinding {
   public static final SparseIntArray VIEW_IDS;
   /**
    * -1 keeps every bit set until the constructor's invalidateAll overwrites it with 2.
    */
   public long dirtyFlags = -1L;

   static {
      SparseIntArray viewIds = new SparseIntArray();
      VIEW_IDS = viewIds;
      viewIds.put(R.id.fadeContainer, 3);
      VIEW_IDS.put(R.id.prijzenpot, 4);
   }

   public OnboardingWelcomeBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
   }

   private OnboardingWelcomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots 1 and 2 are not in VIEW_IDS, so mapBindings finds them by their binding tags. They
      // become titleText and subtitleText, which the constructor then reads back from the
      // superclass.
      super(bindingComponent, root, (ConstraintLayout)bindings[3], (TextView)bindings[1], (TextView)bindings[2]);
      ImageView prizePot = (ImageView)bindings[4];
      ConstraintLayout rootLayout = (ConstraintLayout)bindings[0];
      rootLayout.setTag((Object)null);
      titleText.setTag((Object)null);
      subtitleText.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized(this) {
         // Taking a snapshot and clearing it under the lock means a setItem that arrives during
         // this pass sets a fresh bit for the next pass instead of being lost.
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      ItemModel item = this.item;
      // Mask 3 combines bit 1 (a new item) and bit 2 (invalidateAll), the only two triggers for
      // the texts.
      long itemDirty = dirty & 3L;
      String welcomeTitle;
      String welcomeSubtitle;
      if (itemDirty != 0L) {
         // A null item counts as false, so with no item set the Play Store strings are chosen.
         boolean standardWelcome = ViewDataBinding.safeUnbox(item != null ? item.showStandardWelcome : false);
         if (itemDirty != 0L) {
            long titleFlag;
            long subtitleFlag;
            // These extra bits record the chosen branch in the local copy only. For example, dirty
            // 1 with a standard welcome becomes 1|8|32 = 41, and 41 & 3 is still nonzero, so the
            // texts are written.
            if (standardWelcome) {
               titleFlag = dirty | 8L;
               subtitleFlag = 32L;
            } else {
               titleFlag = dirty | 4L;
               subtitleFlag = 16L;
            }

            dirty = titleFlag | subtitleFlag;
         }

         welcomeTitle = this.subtitleText.getResources()
               .getString(standardWelcome ? R.string.onboarding_step_welcome_title
               : R.string.onboarding_step_playstore_welcome_title);
         Resources resources;
         int subtitleRes;
         if (standardWelcome) {
            resources = this.titleText.getResources();
            subtitleRes = R.string.onboarding_step_welcome_subtitle;
         } else {
            resources = this.titleText.getResources();
            subtitleRes = R.string.onboarding_step_playstore_welcome_subtitle;
         }

         welcomeSubtitle = resources.getString(subtitleRes);
      } else {
         // When neither trigger bit is set, the check below also fails, so these nulls never reach
         // the views.
         welcomeTitle = null;
         welcomeSubtitle = null;
      }

      // Only bits 1 and 2 decide the write, so the branch bits added above never cause or block an
      // update.
      if ((dirty & 3L) != 0L) {
         TextBindingAdapter.setText(this.titleText, welcomeTitle);
         TextBindingAdapter.setText(this.subtitleText, welcomeSubtitle);
      }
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
         // Assigns rather than ORs, replacing a pending item bit with the invalidation bit; both
         // lead to the same text update.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean P(int localFieldId, int fieldId, Object object) {
      return false;
   }

   @Override
   public final boolean W(TrackingViewModel model) {
      // The double cast compiles for any model, but at runtime anything that is not an ItemModel
      // throws ClassCastException.
      this.setItem((ItemModel)(Object)model);
      return true;
   }

   @Override
   public final void setItem(ItemModel itemModel) {
      // The item is stored before its dirty bit is set, so a pass triggered by the bit always sees
      // the new item.
      this.item = itemModel;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(69);
      this.requestRebind();
   }
}
