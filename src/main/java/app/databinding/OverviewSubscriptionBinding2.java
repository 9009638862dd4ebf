/*
 * Drives the subscription overview: the agreement checkbox, the ticket subtitle and payment-detail
 * texts, the error text, the card's visibility and the continue button's enabled state, plus a
 * toolbar header and a ticket footer from included layouts. setViewModel sets bit 0x400 and
 * invalidateAll sets bit 0x800, and every section mask contains one or both. Afterwards, the
 * LiveData observers registered during executeBindings call P, which sets only the bit of the
 * LiveData that changed. executeBindings reads the current values, adds branch bits from 0x1000
 * upward to its local copy, and writes only the views whose masks match. The lifecycle owner is
 * forwarded to both included bindings so their LiveData can be observed too.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.card.MaterialCardView;

import app.bindingutil.ViewExtensionsKt;
import bindings.TextBindingAdapter;
import bindings.ViewBindingAdapters;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.android.core.data.OrderStatus;
import nl.jalsatra.android.play.StepperView;
import nl.jalsatra.android.play.overview.OverviewSubscriptionViewModel;

/**
 * Binds the subscription overview screen to a OverviewSubscriptionViewModel. Each LiveData it
 * watches owns one bit in dirtyFlags, and only the sections whose bits are dirty get recomputed.
 */
public final class OverviewSubscriptionBinding2 extends OverviewSubscriptionBinding {
   public static final ViewDataBinding.IncludedLayouts INCLUDES;
   public static final SparseIntArray VIEW_IDS;
   /**
    * Bits: 1 agreementChecked, 2 ticket subtitle, 4 subscription name, 8 and 32 changes in the
    * included bindings, 16 error, 64 ticket count, 128 isSubmitEnabled, 256 order status, 0x400
    * new view model, 0x800 invalidateAll. The initial -1 lasts until the constructor's
    * invalidateAll.
    */
   public long dirtyFlags = -1L;
   /**
    * Kept in a field of its own rather than passed to the superclass; the constructor fills it
    * from slot 8.
    */
   public final TextView errorText;

   static {
      ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(30);
      INCLUDES = includes;
      String[] layouts = new String[]{"include_toolbar"};
      includes.a(1, new int[]{10}, new int[]{nl.jalsatra.miljoenenspel.R.layout.include_toolbar}, layouts);
      layouts = new String[]{"controlpage_miljoenenspel_ticket"};
      INCLUDES.a(2, new int[]{11}, new int[]{nl.jalsatra.miljoenenspel.R.layout.controlpage_miljoenenspel_ticket}, layouts);
      VIEW_IDS = new SparseIntArray();
      VIEW_IDS.put(nl.jalsatra.miljoenenspel.R.id.appBarLayout, 12);
      VIEW_IDS.put(nl.jalsatra.miljoenenspel.R.id.scroller, 13);
      VIEW_IDS.put(nl.jalsatra.miljoenenspel.R.id.container, 14);
      VIEW_IDS.put(nl.jalsatra.miljoenenspel.R.id.stepper, 15);
      VIEW_IDS.put(nl.jalsatra.miljoenenspel.R.id.title, 16);
      VIEW_IDS.put(nl.jalsatra.miljoenenspel.R.id.subscription_details_container, 17);
      VIEW_IDS.put(nl.jalsatra.miljoenenspel.R.id.subscription_header, 18);
      VIEW_IDS.put(nl.jalsatra.miljoenenspel.R.id.section_1, 19);
      VIEW_IDS.put(nl.jalsatra.miljoenenspel.R.id.section_icon, 20);
      VIEW_IDS.put(nl.jalsatra.miljoenenspel.R.id.section_header, 21);
      VIEW_IDS.put(nl.jalsatra.miljoenenspel.R.id.divider, 22);
      VIEW_IDS.put(nl.jalsatra.miljoenenspel.R.id.section_2, 23);
      VIEW_IDS.put(nl.jalsatra.miljoenenspel.R.id.section_icon2, 24);
      VIEW_IDS.put(nl.jalsatra.miljoenenspel.R.id.section_header2, 25);
      VIEW_IDS.put(nl.jalsatra.miljoenenspel.R.id.agreement_container, 26);
      VIEW_IDS.put(nl.jalsatra.miljoenenspel.R.id.subscription_agreement_text, 27);
      VIEW_IDS.put(nl.jalsatra.miljoenenspel.R.id.checkout_container, 28);
      VIEW_IDS.put(nl.jalsatra.miljoenenspel.R.id.checkout_message_icon, 29);
   }

   public OverviewSubscriptionBinding2(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, INCLUDES, VIEW_IDS));
   }

   private OverviewSubscriptionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots 10 and 11 hold the included toolbar and ticket bindings. Slots 15 and 27 come from
      // VIEW_IDS, and the remaining low slots are found by their binding tags.
      super(bindingComponent, root, (AppCompatButton)bindings[9], (MaterialCardView)bindings[3], (ConstraintLayout)bindings[7], (ToolbarBinding6)bindings[10], (TextView)bindings[4], (TextView)bindings[5], (StepperView)bindings[15], (CheckBox)bindings[6], (TextView)bindings[27], (OverviewBinding)bindings[11], (ConstraintLayout)bindings[2], (ConstraintLayout)bindings[1]);
      ConstraintLayout agreementContainer = (ConstraintLayout)bindings[26];
      ConstraintLayout appBarLayout = (ConstraintLayout)bindings[12];
      ConstraintLayout checkoutContainer = (ConstraintLayout)bindings[28];
      ImageView checkoutMessageIcon = (ImageView)bindings[29];
      View divider = (View)bindings[22];
      NestedScrollView scroller = (NestedScrollView)bindings[13];
      ConstraintLayout container = (ConstraintLayout)bindings[14];
      ConstraintLayout section1 = (ConstraintLayout)bindings[19];
      ConstraintLayout section2 = (ConstraintLayout)bindings[23];
      TextView sectionHeader = (TextView)bindings[21];
      TextView sectionHeader2 = (TextView)bindings[25];
      ImageView sectionIcon = (ImageView)bindings[20];
      ImageView sectionIcon2 = (ImageView)bindings[24];
      TextView subscriptionHeader = (TextView)bindings[18];
      TextView title = (TextView)bindings[16];
      ConstraintLayout subscriptionDetailsContainer = (ConstraintLayout)bindings[17];
      this.continueButton.setTag((Object)null);
      this.subscriptionCard.setTag((Object)null);
      this.contentLayout.setTag((Object)null);
      ViewDataBinding containedBinding = this.headerBinding;
      if (containedBinding != null) {
         // Linking each included binding back to this one routes its rebind requests through this
         // binding, so header, footer and screen refresh together.
         containedBinding.mContainingBinding = this;
      }

      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.errorText = (TextView)bindings[8];
      this.errorText.setTag((Object)null);
      this.priceText.setTag((Object)null);
      this.periodText.setTag((Object)null);
      this.autoRenewCheckBox.setTag((Object)null);
      containedBinding = this.includedFooterBinding;
      if (containedBinding != null) {
         containedBinding.mContainingBinding = this;
      }

      this.footerLayout.setTag((Object)null);
      this.bottomLayout.setTag((Object)null);
      root.setTag(nl.jalsatra.miljoenenspel.R.id.dataBinding, this);
      this.invalidateAll();
   }

   /**
    * Each onChange method reacts only to fieldId 0, which is the id a LiveData change arrives
    * with. It ORs in its own bit and reports the change; any other id is ignored and returns
    * false.
    */
   public final boolean onChangeCanCancel(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 128L;
            return true;
         }
      } else {
         return false;
      }
   }

   public final boolean onChangeErrorLiveData(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 16L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Bits 8 and 32 are not part of any section mask in executeBindings, so they only keep
    * hasPendingBindings true until the next pass clears them.
    */
   public final boolean onChangeIncludedViewModel(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 8L;
            return true;
         }
      } else {
         return false;
      }
   }

   public final boolean onChangeOrderStatus(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 256L;
            return true;
         }
      } else {
         return false;
      }
   }

   public final boolean onChangeStepperViewModel(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 32L;
            return true;
         }
      } else {
         return false;
      }
   }

   public final boolean onChangeSubscriptionName(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 4L;
            return true;
         }
      } else {
         return false;
      }
   }

   public final boolean onChangeTicketCount(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 64L;
            return true;
         }
      } else {
         return false;
      }
   }

   public final boolean onChangeTicketSubtitle(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized(this) {
         // The flags are copied and zeroed atomically, so a change arriving while views are
         // written sets a bit for the following pass.
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      OverviewSubscriptionViewModel model = this.viewModel;
      LiveData checkedLiveData;
      Boolean checkedValue;
      String ticketSubtitleText;
      String paymentDetailsText;
      LiveData errorLiveData;
      nl.jalsatra.android.core.error.Error error;
      String errorMessage;
      int contentVisibility;
      int cardVisibility;
      boolean notLoading;
      boolean checked;
      // 0xdd7 is the union of every LiveData section mask below. Passes triggered only by bits 8
      // or 32 skip all of them and take the defaults in the else branch.
      if ((0xdd7L & dirty) != 0L) {
         // Each section mask is its LiveData bit plus 0xc00 (view model or invalidateAll); here
         // 0xc01 covers the agreement checkbox.
         if ((dirty & 0xc01L) != 0L) {
            if (model != null) {
               checkedLiveData = model.agreementChecked;
            } else {
               checkedLiveData = null;
            }

            // Registering under local id 0 swaps the observer to the current model's LiveData; a
            // null model unregisters it.
            this.updateLiveDataRegistration(0, checkedLiveData);
            if (checkedLiveData != null) {
               checkedValue = (Boolean)checkedLiveData.getValue();
            } else {
               checkedValue = null;
            }

            // A null LiveData or a null value unboxes to false, leaving the box unchecked.
            checked = ViewDataBinding.safeUnbox(checkedValue);
         } else {
            checked = false;
            checkedLiveData = null;
            checkedValue = null;
         }

         if ((dirty & 0xc02L) != 0L) {
            LiveData ticketSubtitle;
            if (model != null) {
               ticketSubtitle = model.getQuaternaryInputData();
            } else {
               ticketSubtitle = null;
            }

            this.updateLiveDataRegistration(1, ticketSubtitle);
            String subtitle = ticketSubtitle != null ? (String)ticketSubtitle.getValue() : null;
            ticketSubtitleText = this.priceText.getResources()
                  .getString(nl.jalsatra.miljoenenspel.R.string.play_subscription_ticket_subtitle, subtitle);
         } else {
            ticketSubtitleText = null;
         }

         if ((dirty & 0xc44L) != 0L) {
            LiveData subscriptionName;
            LiveData ticketCount;
            if (model != null) {
               subscriptionName = model.getQuinaryInputData();
               ticketCount = model.getCountData();
            } else {
               subscriptionName = null;
               ticketCount = null;
            }

            this.updateLiveDataRegistration(2, subscriptionName);
            // Both LiveData feed one text, so a change to either bit 4 or bit 64 recomputes the
            // payment details.
            this.updateLiveDataRegistration(6, ticketCount);
            String name;
            if (subscriptionName != null) {
               name = (String)subscriptionName.getValue();
            } else {
               name = null;
            }

            Integer count;
            if (ticketCount != null) {
               count = (Integer)ticketCount.getValue();
            } else {
               count = null;
            }

            this.periodText.getResources()
                  .getQuantityString(nl.jalsatra.miljoenenspel.R.plurals.Subscription_Payment_CollectionPaymentDetails_COPY,
                  ViewDataBinding.safeUnbox(count), name, count);
            // safeUnbox turns a null count into 0 for choosing the plural form, while the raw
            // count and name are still passed as format arguments.
            paymentDetailsText = this.periodText.getResources()
                  .getQuantityString(nl.jalsatra.miljoenenspel.R.plurals.Subscription_Payment_CollectionPaymentDetails_COPY,
                  ViewDataBinding.safeUnbox(count), name, count);
         } else {
            paymentDetailsText = null;
         }

         long errorDirty = dirty & 0xc10L;
         if (errorDirty != 0L) {
            if (model != null) {
               errorLiveData = model.getErrorData();
            } else {
               errorLiveData = null;
            }

            this.updateLiveDataRegistration(4, errorLiveData);
            if (errorLiveData != null) {
               error = (nl.jalsatra.android.core.error.Error)errorLiveData.getValue();
            } else {
               error = null;
            }

            if (error != null) {
               errorMessage = error.getErrorMessage();
            } else {
               errorMessage = null;
            }

            boolean hasError = error != null;
            if (errorDirty != 0L) {
               // These branch bits mark which error case was taken, in the local copy only.
               dirty |= hasError ? 32768L : 16384L;
            }

            // 0 is View.VISIBLE and 8 is View.GONE, so contentLayout is shown only while an error
            // is present.
            contentVisibility = hasError ? 0 : 8;
         } else {
            contentVisibility = 0;
            errorLiveData = null;
            error = null;
            errorMessage = null;
         }

         long cancelDirty = dirty & 0xc80L;
         if (cancelDirty != 0L) {
            LiveData canCancel;
            if (model != null) {
               canCancel = model.isSubmitEnabled();
            } else {
               canCancel = null;
            }

            this.updateLiveDataRegistration(7, canCancel);
            // A missing LiveData or null value counts as false, which hides the subscription card.
            boolean canCancelValue = ViewDataBinding.safeUnbox(canCancel != null ? (Boolean)canCancel.getValue() : null);
            if (cancelDirty != 0L) {
               dirty |= canCancelValue ? 8192L : 4096L;
            }

            if (!canCancelValue) {
               cardVisibility = 8;
            } else {
               cardVisibility = 0;
            }
         } else {
            cardVisibility = 0;
         }

         // 0xd11 covers everything the button depends on: agreement (1), error (16), status (256),
         // the view model and invalidateAll.
         long statusDirty = dirty & 0xd11L;
         if (statusDirty != 0L) {
            LiveData orderStatus;
            if (model != null) {
               orderStatus = model.getOrderStatusData();
            } else {
               orderStatus = null;
            }

            this.updateLiveDataRegistration(8, orderStatus);
            // A null LiveData or a null status is not Loading.INSTANCE, so it counts as not
            // loading.
            notLoading = (orderStatus != null ? (OrderStatus)orderStatus.getValue() : null) != OrderStatus.Loading.INSTANCE;
            if (statusDirty != 0L) {
               if (notLoading) {
                  dirty |= 0x20000L;
               } else {
                  dirty |= 0x10000L;
               }
            }
         } else {
            notLoading = false;
         }
      } else {
         contentVisibility = 0;
         notLoading = false;
         cardVisibility = 0;
         checked = false;
         paymentDetailsText = null;
         checkedLiveData = null;
         errorLiveData = null;
         ticketSubtitleText = null;
         error = null;
         errorMessage = null;
         checkedValue = null;
      }

      // The button is only enabled while not loading, without an error message and with the box checked
      boolean enableButton;
      // 0x20000 is set only when the status section ran and found the screen not loading, so the
      // error is read again only in that case.
      if ((dirty & 0x20000L) != 0L) {
         if (model != null) {
            errorLiveData = model.getErrorData();
         }

         this.updateLiveDataRegistration(4, errorLiveData);
         if (errorLiveData != null) {
            error = (nl.jalsatra.android.core.error.Error)errorLiveData.getValue();
         }

         if (error != null) {
            errorMessage = error.getErrorMessage();
         }

         // The button depends on the message, not the error object: an error whose message is null
         // still leaves this true.
         enableButton = errorMessage == null;
      } else {
         enableButton = false;
      }

      long enabledDirty = dirty & 0xd11L;
      if (enabledDirty != 0L) {
         // Loading always wins, so a Loading status disables the button whatever the error or
         // checkbox say.
         if (!notLoading) {
            enableButton = false;
         }

         if (enabledDirty != 0L) {
            if (enableButton) {
               dirty |= 0x80000L;
            } else {
               dirty |= 0x40000L;
            }
         }
      } else {
         enableButton = false;
      }

      // When the button may be enabled, the agreement is re-read here. Otherwise checked keeps the
      // value from the 0xc01 section, or false.
      if ((dirty & 0x80000L) != 0L) {
         if (model != null) {
            checkedLiveData = model.agreementChecked;
         }

         this.updateLiveDataRegistration(0, checkedLiveData);
         checked = ViewDataBinding.safeUnbox(checkedLiveData != null ? (Boolean)checkedLiveData.getValue() : checkedValue);
      }

      long buttonDirty = dirty & 0xd11L;
      // For example, status is not Loading, the error is null and the box is checked: 0x20000 is
      // set, enableButton becomes true, 0x80000 is set, checked is true, and the button is
      // enabled. With a Loading status, it is disabled instead.
      boolean buttonEnabled = buttonDirty != 0L && enableButton ? checked : false;
      if (buttonDirty != 0L) {
         this.continueButton.setEnabled(buttonEnabled);
      }

      if ((0xc80L & dirty) != 0L) {
         this.subscriptionCard.setVisibility(cardVisibility);
      }

      if ((0xc10L & dirty) != 0L) {
         // Both run together because the content visibility and the error text come from the same
         // error value.
         ViewExtensionsKt.setVisibilityDelayed(this.contentLayout, contentVisibility, 0);
         ViewExtensionsKt.setMarkdownWithColor(this.errorText, errorMessage, null);
      }

      if ((0x800L & dirty) != 0L) {
         // The header title is a fixed string, so it is set only when invalidateAll set 0x800, not
         // on model changes.
         this.headerBinding.setTitle(this.mRoot.getResources().getString(nl.jalsatra.miljoenenspel.R.string.control_page_navigation_title));
      }

      if ((0xc02L & dirty) != 0L) {
         TextBindingAdapter.setText(this.priceText, ticketSubtitleText);
      }

      if ((0xc44L & dirty) != 0L) {
         TextBindingAdapter.setText(this.periodText, paymentDetailsText);
      }

      if ((dirty & 0xc01L) != 0L) {
         ViewBindingAdapters.setChecked(this.autoRenewCheckBox, checked);
      }

      if ((dirty & 0xc00L) != 0L) {
         // The footer receives the model whenever the view model is replaced or the screen is
         // invalidated.
         this.includedFooterBinding.setSubscriptionViewModel(model);
      }

      this.headerBinding.E();
      this.includedFooterBinding.E();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // The screen still counts as pending while either included binding has work left, even if
      // this binding's own flags are clear.
      if (this.headerBinding.hasPendingBindings()) {
         return true;
      } else {
         return this.includedFooterBinding.hasPendingBindings() ? true : false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Assigning 0x800 drops any pending LiveData bits, but every section mask contains 0x800,
         // so every section still recomputes.
         this.dirtyFlags = 2048L;
      }

      this.headerBinding.invalidateAll();
      this.includedFooterBinding.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean P(int localFieldId, int fieldId, Object object) {
      boolean changed = false;
      // localFieldId matches the ids passed to updateLiveDataRegistration. Case 0 inlines the same
      // fieldId-0 check that the onChange methods use, setting bit 1.
      switch(localFieldId) {
      case 0: {
         androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData)object;
         if (fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 1L;
               changed = true;
            }
         }

         return changed;
      }
      case 1: {
         androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData)object;
         return this.onChangeTicketSubtitle(fieldId);
      }
      case 2: {
         androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData)object;
         return this.onChangeSubscriptionName(fieldId);
      }
      case 3: {
         OverviewBinding binding = (OverviewBinding)object;
         return this.onChangeIncludedViewModel(fieldId);
      }
      case 4: {
         androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData)object;
         return this.onChangeErrorLiveData(fieldId);
      }
      case 5: {
         ToolbarBinding6 binding = (ToolbarBinding6)object;
         return this.onChangeStepperViewModel(fieldId);
      }
      case 6: {
         androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData)object;
         return this.onChangeTicketCount(fieldId);
      }
      case 7: {
         androidx.lifecycle.MediatorLiveData liveData = (androidx.lifecycle.MediatorLiveData)object;
         return this.onChangeCanCancel(fieldId);
      }
      case 8: {
         androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData)object;
         return this.onChangeOrderStatus(fieldId);
      }
      default:
         return false;
      }
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      // The owner is passed to both included bindings so their own LiveData observers follow the
      // same lifecycle.
      super.setLifecycleOwner(lifecycleOwner);
      this.headerBinding.setLifecycleOwner(lifecycleOwner);
      this.includedFooterBinding.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final boolean bindViewModel(TrackingViewModel model) {
      // A model of any other class throws ClassCastException; otherwise the result is always true.
      this.setViewModel((OverviewSubscriptionViewModel)model);
      return true;
   }

   @Override
   public final void setViewModel(OverviewSubscriptionViewModel model) {
      this.viewModel = model;
      synchronized(this) {
         // Bit 0x400 is in every section mask except the header title, so a new model refreshes
         // every LiveData section and the footer.
         this.dirtyFlags |= 1024L;
      }

      this.notifyPropertyChanged(69);
      this.requestRebind();
   }
}
