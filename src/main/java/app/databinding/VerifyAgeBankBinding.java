/*
 * Binds an age-verification view model to a bank-selection screen. loadingState drives a
 * ViewStateAnimator root, mandatory picks the label of emptyView, and two ClickHandler instances
 * route taps on titleView and emptyView into onClick. onFieldChange, setViewModel and
 * invalidateAll mark dirty bits that executeBindings consumes. Click listeners and the underline
 * are installed only on a pass carrying the invalidation bit. onClick reads the current view model
 * at tap time and drives it through analytics events and its openLink and finishRequest LiveData.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.bindingutil.SingleEventLiveData;
import app.bindingutil.ViewExtensionsKt;
import app.text.StringUtils;
import app.util.AnalyticsService;
import app.viewmodel.LoadState;
import bindings.TextBindingAdapter;
import callback.ClickHandler;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.android.core.widget.ViewStateAnimator;
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class VerifyAgeBankBinding extends VerifyAgeBinding4 implements ClickHandler.ClickCallback {
   public static final SparseIntArray viewIds;
   /**
    * Bits are 1 for a loadingState emission, 2 for a mandatory emission, 4 for a new view model
    * and 8 for a full invalidation. Bits 16 and 32 appear only in the local copy during a pass.
    */
   public long dirtyFlags;
   public final ClickHandler doLaterListener;
   public final ClickHandler notIncludedListener;
   /**
    * The root view from slot 0, kept so executeBindings can push the load state into it.
    */
   public final ViewStateAnimator stateAnimator;

   static {
      SparseIntArray ids = new SparseIntArray();
      viewIds = ids;
      ids.put(R.id.icon_image, 3);
      viewIds.put(R.id.text_title, 4);
      viewIds.put(R.id.text_description, 5);
      viewIds.put(R.id.bank_options, 6);
      viewIds.put(R.id.text_description_no_bank, 7);
   }

   public VerifyAgeBankBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIds));
   }

   private VerifyAgeBankBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 6 is the bank list, slot 2 becomes emptyView and slot 1 becomes titleView.
      super(bindingComponent, root, (RecyclerView)bindings[6], (TextView)bindings[2], (AppCompatTextView)bindings[1]);
      AppCompatImageView iconImage = (AppCompatImageView)bindings[3];
      AppCompatTextView textDescription = (AppCompatTextView)bindings[5];
      AppCompatTextView textDescriptionNoBank = (AppCompatTextView)bindings[7];
      AppCompatTextView textTitle = (AppCompatTextView)bindings[4];
      this.dirtyFlags = -1L;
      this.emptyView.setTag(null);
      ViewStateAnimator animator = (ViewStateAnimator)bindings[0];
      this.stateAnimator = animator;
      animator.setTag(null);
      this.titleView.setTag(null);
      root.setTag(R.id.dataBinding, this);
      // Ids 1 and 2 pair with the cases in onClick. titleView gets the id-1 handler and emptyView
      // the id-2 handler in executeBindings.
      this.doLaterListener = new ClickHandler(this, 1);
      this.notIncludedListener = new ClickHandler(this, 2);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flag;
      synchronized (this) {
         flag = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      VerifyAgeViewModel viewModel = this.viewModel;
      Boolean noValue = null;
      String goBack = null;
      LoadState state;
      if ((0xfL & flag) != 0L) {
         // Mask 0xd is state emission, view model or invalidation.
         if ((flag & 0xdL) != 0L) {
            LiveData stateData;
            if (viewModel != null) {
               stateData = viewModel.loadingState;
            } else {
               stateData = null;
            }

            this.updateLiveDataRegistration(0, stateData);
            if (stateData != null) {
               state = (LoadState)stateData.getValue();
            } else {
               state = null;
            }
         } else {
            state = null;
         }

         // Mask 0xe is mandatory emission, view model or invalidation.
         long textFlags = flag & 0xeL;
         if (textFlags != 0L) {
            LiveData isImpossibleLiveData;
            if (viewModel != null) {
               isImpossibleLiveData = viewModel.mandatory;
            } else {
               isImpossibleLiveData = null;
            }

            this.updateLiveDataRegistration(1, isImpossibleLiveData);
            // A null or absent mandatory value unboxes to false, selecting the do-later label.
            boolean isImpossibleData = ViewDataBinding.safeUnbox(isImpossibleLiveData != null ? (Boolean)isImpossibleLiveData.getValue() : noValue);
            if (textFlags != 0L) {
               flag |= isImpossibleData ? 32L : 16L;
            }

            Resources resources;
            int textId;
            // Example: mandatory true gives select_bank_go_back, while false or unset gives
            // select_bank_do_later. Both are read from emptyView's resources.
            if (isImpossibleData) {
               resources = this.emptyView.getResources();
               textId = R.string.select_bank_go_back;
            } else {
               resources = this.emptyView.getResources();
               textId = R.string.select_bank_do_later;
            }

            goBack = resources.getString(textId);
         }
      } else {
         state = null;
      }

      // Only bit 8 reaches here, so listeners and underline are set once per invalidation, not on
      // every data change.
      if ((8L & flag) != 0L) {
         this.emptyView.setOnClickListener(this.notIncludedListener);
         this.titleView.setOnClickListener(this.doLaterListener);
         ViewExtensionsKt.setUnderline(this.titleView);
      }

      if ((0xeL & flag) != 0L) {
         TextBindingAdapter.setText(this.emptyView, goBack);
      }

      if ((flag & 0xdL) != 0L) {
         // A null view model passes a null state to setViewState.
         ViewExtensionsKt.setViewState(this.stateAnimator, state);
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
         this.dirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      boolean changed = false;
      // Slot 0 (loadingState) sets bit 1 inline, and slot 1 (mandatory) sets bit 2 through
      // markLiveDataTwoDirty. Other slots and non-zero fieldIds report nothing.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            return false;
         }

         androidx.lifecycle.MutableLiveData isImpossibleLiveData = (androidx.lifecycle.MutableLiveData)object;
         return this.markLiveDataTwoDirty(fieldId);
      }

      androidx.lifecycle.MutableLiveData stateData = (androidx.lifecycle.MutableLiveData)object;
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
      this.setViewModel((VerifyAgeViewModel)variable);
      return true;
   }

   @Override
   public final void setViewModel(VerifyAgeViewModel variable) {
      this.viewModel = variable;
      synchronized (this) {
         // Bit 4 falls in both the state and text masks, so both are recomputed.
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(69);
      this.requestRebind();
   }

   public final boolean markLiveDataTwoDirty(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      }

      return false;
   }

   // Id 1 belongs to the "bank not listed" link, id 2 to the button below the bank list.
   @Override
   public final void onClick(int id) {
      if (id != 1) {
         if (id == 2) {
            VerifyAgeViewModel viewModel = this.viewModel;
            if (viewModel != null) {
               AnalyticsService analyticsService = viewModel.analyticsService;
               // Tapping emptyView with a view model present records the do-later interaction,
               // then signals completion through finishRequest with a null value.
               analyticsService.trackEvent(3, "Bank selecteren", 4,
                       androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("interaction_status", "iDIN verificatie - Doe dit later")));
               int version = SingleEventLiveData.INITIAL_VERSION;
               viewModel.finishRequest.setValue(null);
            }
         }
      } else {
         // A tap before a view model is set is ignored in both branches.
         VerifyAgeViewModel viewModel = this.viewModel;
         if (viewModel != null) {
            String label = this.titleView.getResources().getString(R.string.select_bank_not_included_continue);
            String link = viewModel.missingBankLink;
            // A null or blank missingBankLink makes the tap do nothing: no event is tracked and
            // openLink keeps its value.
            if (link != null && !StringUtils.isBlank(link)) {
               AnalyticsService analyticsService = viewModel.analyticsService;
               analyticsService.trackEvent(3, "Mijn bank staat er niet tussen", 4,
                       androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("interaction_status", label)));
               // setValue delivers the link to observers of openLink. LiveData.setValue must run
               // on the main thread, which holds for click callbacks.
               viewModel.openLink.setValue(link);
            }
         }
      }

   }
}
