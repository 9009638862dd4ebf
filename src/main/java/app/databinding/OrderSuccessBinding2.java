/*
 * Binds the order success screen's views to an OrderSuccessViewModel and a ProfileViewModel, and
 * recomputes only the texts, visibilities and click handlers whose inputs changed. Change
 * callbacks and the two view-model setters set bits in mDirtyFlags. D() takes a snapshot of those
 * bits, clears them, and evaluates each expression whose mask overlaps the snapshot. Seven
 * LiveData inputs are handed to X under slots 0 to 6, and P turns a change in slot n into bit
 * 1<<n. While evaluating, D adds higher bits that record whether the order is a subscription, and
 * later steps read those bits to choose between the fixed subscription texts and the per-draw
 * texts.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.android.core.widget.AnimatedBallDropView;
import nl.jalsatra.android.play.success.OrderSuccessViewModel;
import nl.jalsatra.android.user.account.profile.ProfileViewModel;
import nl.jalsatra.miljoenenspel.R;
import account.AccountSummary;
import app.util.AnalyticsService;

public final class OrderSuccessBinding2 extends OrderSuccessBinding {
   /**
    * Maps view ids to fixed indexes 12 to 28 of the 29-entry bindings array that the constructor
    * reads; indexes 0 to 11 are not listed here.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Created once by D and reused on later passes; only its viewModel field is replaced.
    */
   public ConfirmClickListener mConfirmClickListener;
   public SecondClickListener mSecondClickListener;
   /**
    * Starts with every bit set, but the constructor's call to L replaces it with 0x1000. Bits: 1
    * draw count, 2 product name, 4 first name, 8 ticket count, 16 start date, 32 subscription
    * flag, 64 draw dates, 128 profile model, 256 order model, 0x1000 full rebind; bits from 0x2000
    * up are only ever set inside D.
    */
   public long mDirtyFlags = -1L;
   /**
    * Holds the view from binding slot 4, not the root layout; D shows it only for subscription
    * orders.
    */
   public final View mRoot;

   static {
      sViewsWithIds.put(R.id.btn_close, 12);
      sViewsWithIds.put(R.id.animation_container, 13);
      sViewsWithIds.put(R.id.ball_drop_view, 14);
      sViewsWithIds.put(R.id.success_animation_title, 15);
      sViewsWithIds.put(R.id.success_animation_subtitle, 16);
      sViewsWithIds.put(R.id.order_content_container, 17);
      sViewsWithIds.put(R.id.scroller, 18);
      sViewsWithIds.put(R.id.ticket_type_image, 19);
      sViewsWithIds.put(R.id.ticket_type_container, 20);
      sViewsWithIds.put(R.id.ticket_subtitle, 21);
      sViewsWithIds.put(R.id.info_card, 22);
      sViewsWithIds.put(R.id.section_icon, 23);
      sViewsWithIds.put(R.id.section_header, 24);
      sViewsWithIds.put(R.id.divider, 25);
      sViewsWithIds.put(R.id.confirmation_details_container, 26);
      sViewsWithIds.put(R.id.starting_from_icon, 27);
      sViewsWithIds.put(R.id.footer_container, 28);
   }

   public OrderSuccessBinding2(androidx.databinding.c_2 bindingComponent, View root) {
      // The array size 29 covers the highest index, 28, in sViewsWithIds.
      this(bindingComponent, root, ViewDataBinding.N(bindingComponent, root, 29, null, sViewsWithIds));
   }

   private OrderSuccessBinding2(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
      // Each slot is cast to the view type the superclass expects, so a layout with a different
      // view type at any of these indexes fails here with ClassCastException.
      super(bindingComponent, root, (ConstraintLayout) bindings[13], (AnimatedBallDropView) bindings[14],
              (View) bindings[12], (AppCompatButton) bindings[11], (TextView) bindings[1], (TextView) bindings[2],
              (ConstraintLayout) bindings[17], (ConstraintLayout) bindings[7], (TextView) bindings[8],
              (TextView) bindings[9], (TextView) bindings[10], (ConstraintLayout) bindings[5],
              (RecyclerView) bindings[3], (TextView) bindings[6]);
      this.continueButton.setTag(null);
      this.titleText.setTag(null);
      this.subtitleText.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.mRoot = (View) bindings[4];
      this.mRoot.setTag(null);
      this.detailsLayout.setTag(null);
      this.priceText.setTag(null);
      this.dateText.setTag(null);
      this.drawText.setTag(null);
      this.footerLayout.setTag(null);
      this.ticketList.setTag(null);
      this.hintText.setTag(null);
      // Lets the binding be looked up again from its root view.
      root.setTag(R.id.dataBinding, this);
      // Marks everything dirty so that the first D pass sets every view.
      this.L();
   }

   /**
    * The flags are copied and cleared under the lock, so a change that arrives while D runs sets
    * fresh bits for a later pass and is not lost.
    */
   @Override
   public final void D() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      ProfileViewModel profileViewModel = this.profileViewModel;
      OrderSuccessViewModel orderSuccessViewModel = this.orderSuccessViewModel;
      String profileName;
      // The first name is read when the profile model, first name, draw count, product name or
      // order model changed, because both the title and the subtitle strings embed it.
      if ((dirtyFlags & 0x1187L) != 0L) {
         LiveData profileNameData;
         if (profileViewModel != null) {
            profileNameData = profileViewModel.getFirstName();
         } else {
            profileNameData = null;
         }

         // Slot 2 here matches case 2 in P, which marks bit 4 on change.
         this.X(2, profileNameData);
         if (profileNameData != null) {
            profileName = (String) profileNameData.getValue();
         } else {
            profileName = null;
         }
      } else {
         profileName = null;
      }

      Integer drawCount;
      String multipleDrawsTitle;
      int drawCountValue;
      ConfirmClickListener confirmClickListener;
      SecondClickListener secondClickListener;
      int nonSubscriptionVisibility;
      boolean isSubscription;
      LiveData drawCountData;
      String ticketsString;
      String subscriptionTitleString;
      String startDate;
      int subscriptionVisibility;
      // 0x11ff covers every order-side input and both model setters. When none of them changed,
      // every derived value takes the default in the final else branch.
      if ((dirtyFlags & 0x11ffL) != 0L) {
         if ((dirtyFlags & 0x1185L) != 0L) {
            if (orderSuccessViewModel != null) {
               drawCountData = orderSuccessViewModel.drawCount;
            } else {
               drawCountData = null;
            }

            this.X(0, drawCountData);
            if (drawCountData != null) {
               drawCount = (Integer) drawCountData.getValue();
            } else {
               drawCount = null;
            }

            // The result is passed to g4.d_2.a below, before the title is set again from
            // drawCountValue.
            multipleDrawsTitle = this.titleText.getResources()
                    .getString(R.string.ConfirmationSuccess_Title_MultipleDraws_COPY, profileName, drawCount);
            drawCountValue = ViewDataBinding.S(drawCount);
         } else {
            drawCountValue = 0;
            drawCountData = null;
            multipleDrawsTitle = null;
            drawCount = null;
         }

         // The listeners are built only on a full rebind or when a new order model is set. With a
         // null order model both stay null, so applying them below clears the click handlers.
         if ((dirtyFlags & 0x1100L) != 0L && orderSuccessViewModel != null) {
            confirmClickListener = this.mConfirmClickListener;
            if (confirmClickListener == null) {
               confirmClickListener = new ConfirmClickListener();
               this.mConfirmClickListener = confirmClickListener;
            }

            // Pointing the cached listener at the current model avoids creating a new listener on
            // each pass.
            confirmClickListener.viewModel = orderSuccessViewModel;
            secondClickListener = this.mSecondClickListener;
            if (secondClickListener == null) {
               secondClickListener = new SecondClickListener();
               this.mSecondClickListener = secondClickListener;
            }

            secondClickListener.viewModel = orderSuccessViewModel;
         } else {
            confirmClickListener = null;
            secondClickListener = null;
         }

         if ((dirtyFlags & 0x1186L) != 0L) {
            LiveData productNameData;
            if (orderSuccessViewModel != null) {
               productNameData = orderSuccessViewModel.productName;
            } else {
               productNameData = null;
            }

            // Slot 1 matches case 1 in P, which marks bit 2.
            this.X(1, productNameData);
            String productName = productNameData != null ? (String) productNameData.getValue() : null;
            subscriptionTitleString = this.subtitleText.getResources()
                    .getString(R.string.SubscriptionCheckoutSuccess_DirectPlay_Success_Title_COPY, profileName, productName);
         } else {
            subscriptionTitleString = null;
         }

         if ((dirtyFlags & 0x1108L) != 0L) {
            LiveData ticketCountData;
            if (orderSuccessViewModel != null) {
               ticketCountData = orderSuccessViewModel.ticketCount;
            } else {
               ticketCountData = null;
            }

            // Slot 3 matches case 3 in P, which marks bit 8.
            this.X(3, ticketCountData);
            Integer ticketCount;
            if (ticketCountData != null) {
               ticketCount = (Integer) ticketCountData.getValue();
            } else {
               ticketCount = null;
            }

            this.hintText.getResources()
                    .getQuantityString(R.plurals.CheckOut_Tickets_COPY, ViewDataBinding.S(ticketCount), ticketCount);
            ticketsString = this.hintText.getResources()
                    .getQuantityString(R.plurals.CheckOut_Tickets_COPY, ViewDataBinding.S(ticketCount), ticketCount);
         } else {
            ticketsString = null;
         }

         if ((dirtyFlags & 0x1110L) != 0L) {
            LiveData startDateData;
            if (orderSuccessViewModel != null) {
               startDateData = orderSuccessViewModel.getStartDateData();
            } else {
               startDateData = null;
            }

            this.X(4, startDateData);
            if (startDateData != null) {
               startDate = (String) startDateData.getValue();
            } else {
               startDate = null;
            }
         } else {
            startDate = null;
         }

         // 0x1161 is full rebind, order model, draw dates, subscription flag and draw count. All
         // three subscription-dependent texts need the flag, so it is read when any of their
         // inputs changed.
         if ((dirtyFlags & 0x1161L) != 0L) {
            LiveData isSubscriptionData;
            if (orderSuccessViewModel != null) {
               isSubscriptionData = orderSuccessViewModel.isSubscriptionData();
            } else {
               isSubscriptionData = null;
            }

            this.X(5, isSubscriptionData);
            isSubscription = ViewDataBinding.T(isSubscriptionData != null ? (Boolean) isSubscriptionData.getValue() : null);
            // Mark which branch of the subscription-dependent expressions has to be evaluated
            if ((dirtyFlags & 0x1120L) != 0L) {
               if (isSubscription) {
                  dirtyFlags = dirtyFlags | 0x4000L | 0x10000L;
               } else {
                  dirtyFlags = dirtyFlags | 0x2000L | 0x8000L;
               }
            }

            // Bit 0x20000 (not a subscription) makes the draw-dates LiveData be read further down;
            // subscriptions get a fixed string instead.
            if ((dirtyFlags & 0x1160L) != 0L) {
               if (isSubscription) {
                  dirtyFlags |= 0x40000L;
               } else {
                  dirtyFlags |= 0x20000L;
               }
            }

            // Bit 0x80000 (not a subscription) makes the plural draw-count text be built further
            // down; subscriptions get a fixed string instead.
            if ((dirtyFlags & 0x1121L) != 0L) {
               if (isSubscription) {
                  dirtyFlags |= 0x100000L;
               } else {
                  dirtyFlags |= 0x80000L;
               }
            }

            // Subscriptions hide the title and the ticket list and show the subtitle, the slot-4
            // view, the details and the footer; other orders get the reverse.
            if ((dirtyFlags & 0x1120L) != 0L) {
               nonSubscriptionVisibility = isSubscription ? View.GONE : View.VISIBLE;
               subscriptionVisibility = isSubscription ? View.VISIBLE : View.GONE;
            } else {
               // These defaults are never applied, because the visibility block below uses the
               // same 0x1120 mask.
               subscriptionVisibility = 0;
               nonSubscriptionVisibility = 0;
            }
         } else {
            isSubscription = false;
            subscriptionVisibility = 0;
            nonSubscriptionVisibility = 0;
         }
      } else {
         subscriptionTitleString = null;
         ticketsString = null;
         startDate = null;
         drawCountData = null;
         confirmClickListener = null;
         multipleDrawsTitle = null;
         drawCountValue = 0;
         isSubscription = false;
         secondClickListener = null;
         nonSubscriptionVisibility = 0;
         drawCount = null;
         subscriptionVisibility = 0;
      }

      String drawsString;
      // Runs only for non-subscription orders. It reuses drawCountData from the earlier step and,
      // when an order model exists, reloads it from that model, because the earlier step may have
      // been skipped by its own mask.
      if ((dirtyFlags & 0x80000L) != 0L) {
         if (orderSuccessViewModel != null) {
            drawCountData = orderSuccessViewModel.drawCount;
         }

         this.X(0, drawCountData);
         if (drawCountData != null) {
            drawCount = (Integer) drawCountData.getValue();
         }

         this.dateText.getResources()
                 .getQuantityString(R.plurals.CheckOut_Draws_COPY, ViewDataBinding.S(drawCount), drawCount);
         drawsString = this.dateText.getResources()
                 .getQuantityString(R.plurals.CheckOut_Draws_COPY, ViewDataBinding.S(drawCount), drawCount);
      } else {
         drawsString = null;
      }

      String drawDate;
      if ((dirtyFlags & 0x20000L) != 0L) {
         LiveData drawDateData;
         if (orderSuccessViewModel != null) {
            drawDateData = orderSuccessViewModel.getDrawDatesData();
         } else {
            drawDateData = null;
         }

         this.X(6, drawDateData);
         if (drawDateData != null) {
            drawDate = (String) drawDateData.getValue();
         } else {
            drawDate = null;
         }
      } else {
         drawDate = null;
      }

      // For subscriptions drawDate becomes the fixed every-Saturday text. Otherwise it keeps the
      // draw-dates value read above, or null when bit 0x20000 was not set.
      long drawDateFlags = dirtyFlags & 0x1160L;
      if (drawDateFlags != 0L) {
         if (isSubscription) {
            drawDate = this.drawText.getResources().getString(R.string.Subscriptions_CheckOut_EverySaturday_COPY);
         }
      } else {
         drawDate = null;
      }

      // Same pattern for the draws text: a fixed text for subscriptions, otherwise the plural draw
      // count built in the 0x80000 step.
      long drawsFlags = dirtyFlags & 0x1121L;
      if (drawsFlags != 0L) {
         if (isSubscription) {
            drawsString = this.dateText.getResources().getString(R.string.Subscriptions_CheckOut_Draws_COPY);
         }
      } else {
         drawsString = null;
      }

      // Applied only under the listener mask, so unrelated changes leave the click handlers as
      // they are.
      if ((dirtyFlags & 0x1100L) != 0L) {
         this.divider.setOnClickListener(confirmClickListener);
         this.continueButton.setOnClickListener(secondClickListener);
      }

      if ((dirtyFlags & 0x1120L) != 0L) {
         this.titleText.setVisibility(nonSubscriptionVisibility);
         this.subtitleText.setVisibility(subscriptionVisibility);
         this.mRoot.setVisibility(subscriptionVisibility);
         this.detailsLayout.setVisibility(subscriptionVisibility);
         this.footerLayout.setVisibility(subscriptionVisibility);
         this.ticketList.setVisibility(nonSubscriptionVisibility);
      }

      if ((dirtyFlags & 0x1185L) != 0L) {
         g4.d_2.a(this.titleText, multipleDrawsTitle);
         // The title differs for a single draw and for several draws
         TextView titleView = this.titleText;
         Context context = titleView.getContext();
         String title;
         // Example: with drawCountValue 1 the single-draw title takes only the first name; with 4
         // the multiple-draws title takes the name and 4. This setText runs after the g4.d_2.a
         // call above.
         if (drawCountValue == 1) {
            title = context.getString(R.string.ConfirmationSuccess_Title_SingleDraw_COPY, profileName);
         } else {
            title = context.getString(R.string.ConfirmationSuccess_Title_MultipleDraws_COPY, profileName,
                    Integer.valueOf(drawCountValue));
         }

         titleView.setText(title);
      }

      if ((dirtyFlags & 0x1186L) != 0L) {
         g4.d_2.a(this.subtitleText, subscriptionTitleString);
      }

      if ((dirtyFlags & 0x1110L) != 0L) {
         g4.d_2.a(this.priceText, startDate);
      }

      // The same masks that gated the computation gate the update, so each view changes only on
      // the pass where its value was recomputed.
      if (drawsFlags != 0L) {
         g4.d_2.a(this.dateText, drawsString);
      }

      if (drawDateFlags != 0L) {
         g4.d_2.a(this.drawText, drawDate);
      }

      if ((dirtyFlags & 0x1108L) != 0L) {
         g4.d_2.a(this.hintText, ticketsString);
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
         this.mDirtyFlags = 4096L;
      }

      this.R();
   }

   @Override
   public final boolean P(int localFieldId, int fieldId, Object object) {
      boolean changed = false;
      switch (localFieldId) {
      case 0:
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 1L;
               changed = true;
            }
         }

         return changed;
      case 1:
         return this.onChangeOrderSuccessViewModelDrawCount(fieldId);
      case 2:
         return this.onChangeOrderSuccessViewModelTitle(fieldId);
      case 3:
         return this.onChangeOrderSuccessViewModelTicketCount(fieldId);
      case 4:
         return this.onChangeProfileViewModelPhone(fieldId);
      case 5:
         return this.onChangeProfileViewModelEmail(fieldId);
      case 6:
         return this.onChangeProfileViewModelName(fieldId);
      default:
         return false;
      }
   }

   @Override
   public final boolean setTrackingViewModel(TrackingViewModel model) {
      return false;
   }

   @Override
   public final void refreshViews() {
   }

   @Override
   public final void bindAccountSummary(AccountSummary details) {
   }

   @Override
   public final void setOrderSuccessViewModel(OrderSuccessViewModel model) {
      this.orderSuccessViewModel = model;
      synchronized (this) {
         this.mDirtyFlags |= 256L;
      }

      this.o(42);
      this.R();
   }

   @Override
   public final void setProfileViewModel(ProfileViewModel model) {
      this.profileViewModel = model;
      synchronized (this) {
         this.mDirtyFlags |= 128L;
      }

      this.o(50);
      this.R();
   }

   public final boolean onChangeProfileViewModelName(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 64L;
            return true;
         }
      }

      return false;
   }

   public final boolean onChangeProfileViewModelEmail(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 32L;
            return true;
         }
      }

      return false;
   }

   public final boolean onChangeProfileViewModelPhone(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 16L;
            return true;
         }
      }

      return false;
   }

   public final boolean onChangeOrderSuccessViewModelDrawCount(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 2L;
            return true;
         }
      }

      return false;
   }

   public final boolean onChangeOrderSuccessViewModelTicketCount(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 8L;
            return true;
         }
      }

      return false;
   }

   public final boolean onChangeOrderSuccessViewModelTitle(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 4L;
            return true;
         }
      }

      return false;
   }

   /**
    * Reports the click for tracking and then sets homeEvent to null. D attaches it to the divider
    * only after assigning a non-null model.
    */
   public static final class ConfirmClickListener implements View.OnClickListener {
      public OrderSuccessViewModel viewModel;

      @Override
      public final void onClick(View view) {
         OrderSuccessViewModel model = this.viewModel;
         model.trackInteraction(new AnalyticsService.ViewClick(view));
         model.homeEvent.setValue(null);
      }
   }

   /**
    * Same as ConfirmClickListener, but it sets actionEvent and is attached to continueButton.
    */
   public static final class SecondClickListener implements View.OnClickListener {
      public OrderSuccessViewModel viewModel;

      @Override
      public final void onClick(View view) {
         OrderSuccessViewModel model = this.viewModel;
         model.trackInteraction(new AnalyticsService.ViewClick(view));
         model.actionEvent.setValue(null);
      }
   }
}
