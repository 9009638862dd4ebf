/*
 * Binds the draw-options screen. It pushes values from an AccountSummary and a PlayViewModel into
 * the option cards, error panels, maintenance view, warning text, loading view and continue
 * button, and turns taps on the option cards into purchase-type changes. Each observed LiveData
 * and each setter owns one bit of mDirtyFlags: the onChange handlers and setters set bits under
 * the object lock, and D() takes and clears them in one step, then recomputes and applies only the
 * values whose masks overlap those bits. L() sets the 0x80000 bit, which every mask guarding a
 * view update in D() contains, so the first pass fills every view and wires the click listeners.
 * Six included bindings are read from the shared binding array and receive the same rebind,
 * pending-change and lifecycle calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import app.bindingadapters.DividerHorizontalBinding;
import bindings.TextBindingAdapter;
import app.bindingutil.ViewExtensionsKt;
import app.config.PurchaseType;
import app.generated.callback.ClickHandler;
import app.generated.callback.OnClickListenerHolder;
import account.AccountSummary;
import app.res.FontCompat;
import nl.jalsatra.android.core.api.config.Feature;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.android.play.PlayViewModel;

public final class PlayDrawOptionsBinding extends PlayFragmentBinding implements ClickHandler.ClickCallback, OnClickListenerHolder.ClickCallback {
	/**
	 * The 42 matches the count passed to N in the constructor; binding-array indices run from 0 to
	 * 41.
	 */
	public static final ViewDataBinding.d_2 INCLUDES = new ViewDataBinding.d_2(42);
	/**
	 * Maps view ids to binding-array indices 30 to 41, filled in the static block below.
	 */
	public static final SparseIntArray VIEWS;
	/**
	 * Starts with every bit set, but the constructor's closing L() call replaces it with the
	 * single 0x80000 bit before any D() pass. Bits 0 to 15 belong to the observed fields of the
	 * same local id, 0x20000 to accountSummary and 0x40000 to viewModel.
	 */
	public long mDirtyFlags = -1L;
	public final ConstraintLayout ticketLayout;
	public final ErrorBinding errorView;
	public final ErrorBinding errorView1;
	/**
	 * Declaring maintenanceView here hides the superclass field of the same name, so the
	 * MaintenanceView at index 22 is reached only through super.maintenanceView.
	 */
	public final FeatureButtonBinding maintenanceView;
	public final ErrorBinding errorView2;
	public final View loadingView;
	/**
	 * Each handler is built with a number that selects a case in onClick(int); the field names do
	 * not match the purchase type each number sets, so go by the switch.
	 */
	public final ClickHandler playClickListener;
	public final ClickHandler backClickListener;
	public final ClickHandler drawOptionClickListener;
	public final ClickHandler ticketClickListener;
	public final ClickHandler stepperClickListener;
	public final OnClickListenerHolder toolbarClickListener;
	public final ClickHandler infoClickListener;
	static {
		// Slots 24 to 29 of the binding array hold the included layouts' bindings. view_error
		// appears three times, giving the three ErrorBinding fields at 26, 27 and 29;
		// view_maintenance lands at 28 and is read as a FeatureButtonBinding.
		String[] ss = {"include_toolbar_play"};
		int[] is = {24};
		int[] isArray0 = {nl.jalsatra.miljoenenspel.R.layout.include_toolbar_play};
		INCLUDES.a(1, is, isArray0, ss);
		String[] ss1 = {"tile_miljoenespel_ticket"};
		int[] is1 = {25};
		int[] isArray1 = {nl.jalsatra.miljoenenspel.R.layout.tile_miljoenespel_ticket};
		INCLUDES.a(2, is1, isArray1, ss1);
		String[] ss2 = {"view_error"};
		int[] is2 = {26};
		int[] isArray2 = {nl.jalsatra.miljoenenspel.R.layout.view_error};
		INCLUDES.a(20, is2, isArray2, ss2);
		String[] ss3 = {"view_error"};
		int[] is3 = {27};
		int[] isArray3 = {nl.jalsatra.miljoenenspel.R.layout.view_error};
		INCLUDES.a(21, is3, isArray3, ss3);
		String[] ss4 = {"view_maintenance"};
		int[] is4 = {28};
		int[] isArray4 = {nl.jalsatra.miljoenenspel.R.layout.view_maintenance};
		INCLUDES.a(22, is4, isArray4, ss4);
		String[] ss5 = {"view_error"};
		int[] is5 = {29};
		int[] isArray5 = {nl.jalsatra.miljoenenspel.R.layout.view_error};
		INCLUDES.a(23, is5, isArray5, ss5);
		// Of these indices, the constructor reads back only 32, the NestedScrollView handed to the
		// superclass.
		VIEWS = new SparseIntArray();
		VIEWS.put(nl.jalsatra.miljoenenspel.R.id.toolbar_background, 30);
		VIEWS.put(nl.jalsatra.miljoenenspel.R.id.warning_text, 31);
		VIEWS.put(nl.jalsatra.miljoenenspel.R.id.scroller, 32);
		VIEWS.put(nl.jalsatra.miljoenenspel.R.id.constraint, 33);
		VIEWS.put(nl.jalsatra.miljoenenspel.R.id.stepper, 34);
		VIEWS.put(nl.jalsatra.miljoenenspel.R.id.until_which_draw, 35);
		VIEWS.put(nl.jalsatra.miljoenenspel.R.id.top_card, 36);
		VIEWS.put(nl.jalsatra.miljoenenspel.R.id.radio_group_draw_options_container, 37);
		VIEWS.put(nl.jalsatra.miljoenenspel.R.id.bg_radio_group_draw_options_single_tickets_body, 38);
		VIEWS.put(nl.jalsatra.miljoenenspel.R.id.single_tickets_multiple_times_draw_sub_text, 39);
		VIEWS.put(nl.jalsatra.miljoenenspel.R.id.checkout_warning_icon, 40);
		VIEWS.put(nl.jalsatra.miljoenenspel.R.id.fragment_holder, 41);
	}

	public PlayDrawOptionsBinding(androidx.databinding.c_2 bindingComponent, View view) {
		// Delegates so the array of bound objects can be built first and then cast into the
		// superclass parameters and the final fields.
		this(bindingComponent, view, ViewDataBinding.N(bindingComponent, view, 42, INCLUDES, VIEWS));
	}

	// The mapped views have to be known before the superclass constructor runs.
	private PlayDrawOptionsBinding(androidx.databinding.c_2 bindingComponent, View view, Object[] bindingObjects) {
		// The casts must follow the superclass constructor's parameter order; a wrong index fails
		// with a ClassCastException when the layout is inflated.
		super(bindingComponent, view,
			(AppCompatButton) bindingObjects[19],
			(ConstraintLayout) bindingObjects[16],
			(TextView) bindingObjects[18],
			(ConstraintLayout) bindingObjects[17],
			(ToolbarPlayBinding) bindingObjects[24],
			(TextView) bindingObjects[15],
			(MaintenanceView) bindingObjects[22],
			(PlayBinding) bindingObjects[25],
			(NestedScrollView) bindingObjects[32],
			(RadioButton) bindingObjects[9],
			(ConstraintLayout) bindingObjects[8],
			(TextView) bindingObjects[11],
			(CheckedTextView) bindingObjects[10],
			(RadioButton) bindingObjects[13],
			(ConstraintLayout) bindingObjects[12],
			(CheckedTextView) bindingObjects[14],
			(RadioButton) bindingObjects[5],
			(ConstraintLayout) bindingObjects[4],
			(TextView) bindingObjects[7],
			(CheckedTextView) bindingObjects[6],
			(ConstraintLayout) bindingObjects[1]);
		this.button.setTag(null);
		this.couponLayout.setTag(null);
		this.pay.setTag(null);
		this.constraintLayout.setTag(null);
		ViewDataBinding toolbarBinding = this.couponContent;
		if (toolbarBinding != null) {
			toolbarBinding.u = this;
		}
		this.players.setTag(null);
		// super is needed here because this class's own maintenanceView field is the included
		// FeatureButtonBinding, not this MaintenanceView.
		super.maintenanceView.setTag(null);
		((androidx.constraintlayout.widget.ConstraintLayout)bindingObjects[0])
			.setTag(null);
		// ticketLayout, errorView, errorView1, maintenanceView, errorView2 and loadingView are
		// final, so each must be assigned exactly once in this constructor.
		this.ticketLayout = (ConstraintLayout)bindingObjects[2];
		this.ticketLayout.setTag(null);
		((androidx.constraintlayout.widget.ConstraintLayout)bindingObjects[20])
			.setTag(null);
		// Each error binding sits in its own container at indices 20, 21 and 23, whose tags are
		// cleared alongside.
		this.errorView = (ErrorBinding)bindingObjects[26];
		if (this.errorView != null) {
			this.errorView.u = this;
		}
		((androidx.constraintlayout.widget.ConstraintLayout)bindingObjects[21])
			.setTag(null);
		this.errorView1 = (ErrorBinding)bindingObjects[27];
		if (this.errorView1 != null) {
			this.errorView1.u = this;
		}
		this.maintenanceView = (FeatureButtonBinding)bindingObjects[28];
		if (this.maintenanceView != null) {
			this.maintenanceView.u = this;
		}
		((androidx.constraintlayout.widget.ConstraintLayout)bindingObjects[23])
			.setTag(null);
		this.errorView2 = (ErrorBinding)bindingObjects[29];
		if (this.errorView2 != null) {
			this.errorView2.u = this;
		}
		this.loadingView = (View)bindingObjects[3];
		this.loadingView.setTag(null);
		ViewDataBinding ticketBinding = this.playContent;
		if (ticketBinding != null) {
			ticketBinding.u = this;
		}
		this.whole.setTag(null);
		this.wholePlay.setTag(null);
		this.wholePlayers.setTag(null);
		this.wholePlayersChecked.setTag(null);
		this.split.setTag(null);
		this.splitPlay.setTag(null);
		this.splitPlayersChecked.setTag(null);
		this.mysteryBet.setTag(null);
		this.mysteryBetPlay.setTag(null);
		this.subscription.setTag(null);
		this.click.setTag(null);
		this.clickContainer.setTag(null);
		// Stores this binding on the root view under the dataBinding tag key, so it can be found
		// again from the view.
		view.setTag(nl.jalsatra.miljoenenspel.R.id.dataBinding, this);
		// Numbers 1 and 2 select Once, 3 and 4 Fixed, 5 and 6 Subscription; 7 has no case in
		// onClick(int) and falls to the default.
		this.playClickListener = new ClickHandler(this, 4);
		this.backClickListener = new ClickHandler(this, 3);
		this.drawOptionClickListener = new ClickHandler(this, 2);
		this.ticketClickListener = new ClickHandler(this, 6);
		this.stepperClickListener = new ClickHandler(this, 1);
		this.toolbarClickListener = new OnClickListenerHolder(this, 7);
		this.infoClickListener = new ClickHandler(this, 5);
		// Must run after every field above is assigned, because L() calls into couponContent,
		// playContent and all four included binding fields.
		L();
	}

	/**
	 * Recomputes the bound values for the dirty bits and writes them to the views. Values from the
	 * AccountSummary are guarded by masks with 0x20000, values from the PlayViewModel by masks
	 * with 0x40000, and both always include 0x80000 so a full rebind reaches them.
	 */
	@Override
	public final void D() {
		long dirtyFlags;
		// Taking and clearing the flags in one locked step means a change that arrives while this
		// pass runs sets its bit again and is handled by the next pass rather than lost.
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		// Reading both fields once keeps the whole pass on one consistent pair even if a setter
		// replaces them meanwhile.
		AccountSummary summary = accountSummary;
		PlayViewModel model = viewModel;
		nl.jalsatra.android.core.error.Error error;
		nl.jalsatra.android.core.error.Error singleTicketError;
		String onceSubtitle;
		int onceTitleColor;
		String fixedSubtitle;
		int fixedTitleColor;
		int subscriptionLayoutVisibility;
		int loadingViewVisibility;
		boolean subscriptionChecked;
		boolean fixedChecked;
		boolean onceChecked;
		// 0xaac4e is the union of the summary bit, the rebind bit and the bits of the eight
		// summary LiveData fields read below.
		if ((0xaac4eL & dirtyFlags) != 0L) {
			long fixedCheckedFlags = dirtyFlags & 0xa0002L;
			if (fixedCheckedFlags != 0L) {
				LiveData fixedCheckedData;
				if (summary != null) {
					fixedCheckedData = summary.getFixedDraws();
				}
				else {
					fixedCheckedData = null;
				}
				X(1, fixedCheckedData);
				fixedChecked = ViewDataBinding.T(fixedCheckedData != null ? (Boolean) fixedCheckedData.getValue() : null);
				if (fixedCheckedFlags != 0L) {
					// These high bits only record which branch was taken in the local copy; they
					// are never written back to mDirtyFlags.
					dirtyFlags |= fixedChecked ? 2199023255552L : 1099511627776L;
				}
				CheckedTextView view = wholePlayersChecked;
				// The title colour follows the checked state: colorAccentB when checked,
				// colorSecondary otherwise, resolved against the title view.
				if (fixedChecked) {
					fixedTitleColor = ViewDataBinding.G(view, nl.jalsatra.miljoenenspel.R.color.colorAccentB);
				}
				else {
					fixedTitleColor = ViewDataBinding.G(view, nl.jalsatra.miljoenenspel.R.color.colorSecondary);
				}
			}
			else {
				fixedTitleColor = 0;
				fixedChecked = false;
			}
			long subscriptionVisibleFlags = dirtyFlags & 0xa0004L;
			if (subscriptionVisibleFlags != 0L) {
				LiveData subscriptionVisibleData;
				if (summary != null) {
					subscriptionVisibleData = summary.getSubscriptionVisible();
				}
				else {
					subscriptionVisibleData = null;
				}
				X(2, subscriptionVisibleData);
				boolean subscriptionVisible = ViewDataBinding.T(subscriptionVisibleData != null ? (Boolean) subscriptionVisibleData.getValue() : null);
				if (subscriptionVisibleFlags != 0L) {
					dirtyFlags |= subscriptionVisible ? 34359738368L : 17179869184L;
				}
				// 8 is View.GONE and 0 is View.VISIBLE, so the subscription body disappears
				// without keeping its space when the summary hides it.
				if (!subscriptionVisible) {
					subscriptionLayoutVisibility = 8;
				}
				else {
					subscriptionLayoutVisibility = 0;
				}
			}
			else {
				subscriptionLayoutVisibility = 0;
			}
			if ((dirtyFlags & 0xa0008L) != 0L) {
				LiveData errorData;
				if (summary != null) {
					errorData = summary.getError();
				}
				else {
					errorData = null;
				}
				X(3, errorData);
				if (errorData != null) {
					error = (nl.jalsatra.android.core.error.Error) errorData.getValue();
				}
				else {
					error = null;
				}
			}
			else {
				error = null;
			}
			long onceCheckedFlags = dirtyFlags & 0xa0040L;
			if (onceCheckedFlags != 0L) {
				LiveData onceCheckedData;
				if (summary != null) {
					onceCheckedData = summary.getTicketsSelected();
				}
				else {
					onceCheckedData = null;
				}
				X(6, onceCheckedData);
				onceChecked = ViewDataBinding.T(onceCheckedData != null ? (Boolean) onceCheckedData.getValue() : null);
				if (onceCheckedFlags != 0L) {
					dirtyFlags |= onceChecked ? 8796093022208L : 4398046511104L;
				}
				// Same colour rule as the fixed option, applied to the once option's title.
				onceTitleColor = ViewDataBinding.G(click,
					onceChecked ? nl.jalsatra.miljoenenspel.R.color.colorAccentB
					: nl.jalsatra.miljoenenspel.R.color.colorSecondary);
			}
			else {
				onceTitleColor = 0;
				onceChecked = false;
			}
			if ((0xa0400L & dirtyFlags) != 0L) {
				LiveData onceSubtitleData;
				if (summary != null) {
					onceSubtitleData = summary.getOnceSubtitle();
				}
				else {
					onceSubtitleData = null;
				}
				X(10, onceSubtitleData);
				if (onceSubtitleData != null) {
					onceSubtitle = (String) onceSubtitleData.getValue();
				}
				else {
					onceSubtitle = null;
				}
			}
			else {
				onceSubtitle = null;
			}
			long subscriptionCheckedFlags = 0xa0800L & dirtyFlags;
			if (subscriptionCheckedFlags != 0L) {
				LiveData subscriptionCheckedData;
				if (summary != null) {
					subscriptionCheckedData = summary.getSubscribed();
				}
				else {
					subscriptionCheckedData = null;
				}
				X(11, subscriptionCheckedData);
				Boolean subscriptionCheckedValue;
				if (subscriptionCheckedData != null) {
					subscriptionCheckedValue = (Boolean) subscriptionCheckedData.getValue();
				}
				else {
					subscriptionCheckedValue = null;
				}
				subscriptionChecked = ViewDataBinding.T(subscriptionCheckedValue);
				// The loading view is shown (0) when the subscribed value is true and removed (8)
				// otherwise.
				boolean showLoadingView = ViewDataBinding.T(subscriptionCheckedValue);
				if (subscriptionCheckedFlags != 0L) {
					dirtyFlags |= showLoadingView ? 134217728L : 67108864L;
				}
				if (showLoadingView) {
					loadingViewVisibility = 0;
				}
				else {
					loadingViewVisibility = 8;
				}
			}
			else {
				loadingViewVisibility = 0;
				subscriptionChecked = false;
			}
			if ((0xa2000L & dirtyFlags) != 0L) {
				LiveData singleTicketErrorData;
				if (summary != null) {
					singleTicketErrorData = summary.getSingleTicketError();
				}
				else {
					singleTicketErrorData = null;
				}
				X(13, singleTicketErrorData);
				if (singleTicketErrorData != null) {
					singleTicketError = (nl.jalsatra.android.core.error.Error) singleTicketErrorData.getValue();
				}
				else {
					singleTicketError = null;
				}
			}
			else {
				singleTicketError = null;
			}
			if ((0xa8000L & dirtyFlags) != 0L) {
				LiveData fixedSubtitleData;
				if (summary != null) {
					fixedSubtitleData = summary.getFixedSubtitle();
				}
				else {
					fixedSubtitleData = null;
				}
				X(15, fixedSubtitleData);
				if (fixedSubtitleData != null) {
					fixedSubtitle = (String) fixedSubtitleData.getValue();
				}
				else {
					fixedSubtitle = null;
				}
			}
			else {
				fixedSubtitle = null;
			}
		}
		else {
			// The defaults in these else branches are placeholders: each view update below runs
			// under the same mask as the computation of the value it writes, so a default is never
			// applied to a view.
			loadingViewVisibility = 0;
			subscriptionLayoutVisibility = 0;
			onceChecked = false;
			fixedSubtitle = null;
			error = null;
			fixedTitleColor = 0;
			onceTitleColor = 0;
			singleTicketError = null;
			fixedChecked = false;
			subscriptionChecked = false;
			onceSubtitle = null;
		}
		nl.jalsatra.android.core.error.Error drawsError;
		int hasDraws;
		int warningVisibility;
		Feature feature;
		String fixedTitle;
		int maintenanceVisibility;
		int ticketLayoutVisibility;
		int noDrawsVisibility;
		int contentVisibility;
		LiveData buyWarningData;
		String buyWarning;
		// 0xd13a1 is the union of the view-model bit, the rebind bit and the bits of the model's
		// observed fields.
		if ((dirtyFlags & 0xd13a1L) != 0L) {
			long featureFlags = dirtyFlags & 0xc0001L;
			if (featureFlags != 0L) {
				LiveData featureData;
				if (model != null) {
					featureData = model.purchaseFeature;
				}
				else {
					featureData = null;
				}
				X(0, featureData);
				if (featureData != null) {
					feature = (Feature) featureData.getValue();
				}
				else {
					feature = null;
				}
				int disabled;
				if (ViewDataBinding.T(feature != null ? feature.getDisabled() : false)) {
					disabled = 1;
				}
				else {
					disabled = 0;
				}
				if (featureFlags != 0L) {
					dirtyFlags |= disabled != 0 ? 2097152L : 1048576L;
				}
				// The maintenance view is visible only when the purchase feature reports itself
				// disabled; a null model or feature gives false and hides it.
				maintenanceVisibility = disabled != 0 ? 0 : 8;
			}
			else {
				maintenanceVisibility = 0;
				feature = null;
			}
			if ((dirtyFlags & 0xc0000L) != 0L) {
				int fixedDraws;
				if (model != null) {
					fixedDraws = model.getFixedTicketCount();
				}
				else {
					fixedDraws = 0;
				}
				// getFixedTicketCount is a plain getter, not observed, so this title is refreshed
				// only when the view model is set or a full rebind runs; with a null model the
				// string is formatted with 0.
				fixedTitle = String.format(wholePlayersChecked.getResources()
					.getString(nl.jalsatra.miljoenenspel.R.string.Buy_Draws_Options_Fixed_Title_COPY),
					Integer.valueOf(fixedDraws));
			}
			else {
				fixedTitle = null;
			}
			long drawsFlags = dirtyFlags & 0xd12a0L;
			if (drawsFlags != 0L) {
				LiveData drawsData;
				if (model != null) {
					drawsData = model.draws;
				}
				else {
					drawsData = null;
				}
				X(7, drawsData);
				List list;
				if (drawsData != null) {
					list = (List) drawsData.getValue();
				}
				else {
					list = null;
				}
				// Only null counts as no draws; an empty list still sets hasDraws and shows the
				// content.
				if (list != null) {
					hasDraws = 1;
				}
				else {
					hasDraws = 0;
				}
				if (drawsFlags != 0L) {
					if (hasDraws != 0) {
						// Bit 31 is the gate for reading the ticket count below, so the count is
						// observed only while the draws list is non-null.
						dirtyFlags |= 0x80000000L;
					}
					else {
						dirtyFlags |= 0x40000000L;
					}
				}
				if ((dirtyFlags & 0xc0080L) != 0L) {
					long drawsDirtyFlags;
					long visibilityFlag;
					if (hasDraws != 0) {
						drawsDirtyFlags = dirtyFlags | 0x200000000L;
						visibilityFlag = 137438953472L;
					}
					else {
						drawsDirtyFlags = dirtyFlags | 0x100000000L;
						visibilityFlag = 68719476736L;
					}
					dirtyFlags = drawsDirtyFlags | visibilityFlag;
				}
				long visibilityFlags = dirtyFlags & 0xc0080L;
				if (visibilityFlags != 0L) {
					if (hasDraws != 0) {
						contentVisibility = 0;
					}
					else {
						contentVisibility = 8;
					}
					// Without draws the content is removed (8, GONE) but the ticket layout is only
					// hidden (4, INVISIBLE), so it keeps its place in the layout; the no-draws
					// view is shown instead.
					if (hasDraws == 0) {
						ticketLayoutVisibility = 4;
					}
					else {
						ticketLayoutVisibility = 0;
					}
				}
				else {
					contentVisibility = 0;
					ticketLayoutVisibility = 0;
				}
				if (visibilityFlags != 0L) {
					int noDraws;
					if (list == null) {
						noDraws = 1;
					}
					else {
						noDraws = 0;
					}
					if (visibilityFlags != 0L) {
						dirtyFlags |= noDraws != 0 ? 536870912L : 268435456L;
					}
					if (noDraws == 0) {
						noDrawsVisibility = 8;
					}
					else {
						noDrawsVisibility = 0;
					}
				}
				else {
					noDrawsVisibility = 0;
				}
			}
			else {
				noDrawsVisibility = 0;
				hasDraws = 0;
				contentVisibility = 0;
				ticketLayoutVisibility = 0;
			}
			if ((dirtyFlags & 0xc0100L) != 0L) {
				LiveData drawsErrorData;
				if (model != null) {
					drawsErrorData = model.error;
				}
				else {
					drawsErrorData = null;
				}
				X(8, drawsErrorData);
				if (drawsErrorData != null) {
					drawsError = (nl.jalsatra.android.core.error.Error) drawsErrorData.getValue();
				}
				else {
					drawsError = null;
				}
			}
			else {
				drawsError = null;
			}
			long warningFlags = dirtyFlags & 0xc0200L;
			if (warningFlags != 0L) {
				if (model != null) {
					buyWarningData = model.buyWarning;
				}
				else {
					buyWarningData = null;
				}
				X(9, buyWarningData);
				if (buyWarningData != null) {
					buyWarning = (String) buyWarningData.getValue();
				}
				else {
					buyWarning = null;
				}
				int hasWarning;
				if (buyWarning != null) {
					hasWarning = 1;
				}
				else {
					hasWarning = 0;
				}
				if (warningFlags != 0L) {
					dirtyFlags |= hasWarning != 0 ? 8388608L : 4194304L;
				}
				warningVisibility = hasWarning != 0 ? 0 : 8;
			}
			else {
				warningVisibility = 0;
				buyWarningData = null;
				buyWarning = null;
			}
		}
		else {
			noDrawsVisibility = 0;
			warningVisibility = 0;
			hasDraws = 0;
			contentVisibility = 0;
			ticketLayoutVisibility = 0;
			feature = null;
			buyWarningData = null;
			buyWarning = null;
			fixedTitle = null;
			maintenanceVisibility = 0;
			drawsError = null;
		}
		boolean hasTickets;
		// Example: draws list present and ticket count 3 gives hasTickets true and sets bit 25;
		// with count 0, or with no draws list, hasTickets stays false and the button ends up
		// disabled.
		if ((dirtyFlags & 0x80000000L) != 0L) {
			LiveData ticketCountData;
			if (model != null) {
				ticketCountData = model.ticketCount;
			}
			else {
				ticketCountData = null;
			}
			X(12, ticketCountData);
			hasTickets = ViewDataBinding.T(ViewDataBinding.S(ticketCountData != null ? (Integer) ticketCountData.getValue() : null) > 0);
		}
		else {
			hasTickets = false;
		}
		long ticketFlags = dirtyFlags & 0xd12a0L;
		if (ticketFlags != 0L) {
			if (hasDraws == 0) {
				hasTickets = false;
			}
			if (ticketFlags != 0L) {
				if (hasTickets) {
					dirtyFlags |= 0x2000000L;
				}
				else {
					dirtyFlags |= 0x1000000L;
				}
			}
		}
		else {
			hasTickets = false;
		}
		int noWarning;
		// The warning is read again only when tickets are present; when the model is null, the
		// value from the warning block above is reused.
		if ((dirtyFlags & 0x2000000L) != 0L) {
			if (model != null) {
				buyWarningData = model.buyWarning;
			}
			X(9, buyWarningData);
			if (buyWarningData != null) {
				buyWarning = (String) buyWarningData.getValue();
			}
			if (buyWarning == null) {
				noWarning = 1;
			}
			else {
				noWarning = 0;
			}
		}
		else {
			noWarning = 0;
		}
		long warningCheckFlags = dirtyFlags & 0xd12a0L;
		if (warningCheckFlags != 0L) {
			if (!hasTickets) {
				noWarning = 0;
			}
			if (warningCheckFlags != 0L) {
				if (noWarning != 0) {
					dirtyFlags |= 0x8000000000L;
				}
				else {
					dirtyFlags |= 0x4000000000L;
				}
			}
		}
		else {
			noWarning = 0;
		}
		boolean continueEnabled;
		// Bit 39 is set only when tickets are present and the buy warning is null, which is the
		// only path to continueEnabled true.
		if ((dirtyFlags & 0x8000000000L) != 0L) {
			X(5, null);
			continueEnabled = true;
		}
		else {
			continueEnabled = false;
		}
		// Enabled only when draws are loaded, tickets are selected and there is no buy warning.
		long enabledFlags = dirtyFlags & 0xd12a0L;
		if (enabledFlags == 0L || noWarning == 0) {
			continueEnabled = false;
		}
		// The button's enabled state is written only when one of its inputs or the rebind bit
		// changed.
		if (enabledFlags != 0L) {
			button.setEnabled(continueEnabled);
		}
		if ((dirtyFlags & 0xc0080L) != 0L) {
			couponLayout.setVisibility(contentVisibility);
			players.setVisibility(noDrawsVisibility);
			ViewExtensionsKt.setVisibilityDelayed(ticketLayout, ticketLayoutVisibility, 0);
		}
		if ((dirtyFlags & 0xc0200L) != 0L) {
			TextBindingAdapter.setText(pay, buyWarning);
			ViewExtensionsKt.setVisibilityDelayed(constraintLayout, warningVisibility, 0);
		}
		// 0x80000 is set only by L(), so the toolbar title, the retry action and the six click
		// listeners are assigned once per full rebind.
		if ((0x80000L & dirtyFlags) != 0L) {
			couponContent.setTitle(o.getResources().getString(nl.jalsatra.miljoenenspel.R.string.play_title));
			// Only errorView gets a retry action; tapping it runs onClick(), which calls retry on
			// the current account summary.
			this.errorView.setState(new app.error.ErrorAction(() -> { onClick(); return kotlin.Unit.INSTANCE; }));
			// Each card and its paired view select the same type: whole and wholePlay set Fixed,
			// split and splitPlay Subscription, mysteryBet and mysteryBetPlay Once.
			whole.setOnClickListener(this.playClickListener);
			wholePlay.setOnClickListener(this.backClickListener);
			split.setOnClickListener(this.ticketClickListener);
			splitPlay.setOnClickListener(this.infoClickListener);
			mysteryBet.setOnClickListener(this.drawOptionClickListener);
			mysteryBetPlay.setOnClickListener(this.stepperClickListener);
		}
		if ((dirtyFlags & 0xc0001L) != 0L) {
			// The superclass MaintenanceView gets the visibility, while the included
			// FeatureButtonBinding gets the feature value.
			ViewExtensionsKt.setVisibilityDelayed(super.maintenanceView, maintenanceVisibility, 0);
			this.maintenanceView.setFeature(feature);
		}
		if ((0xa0008L & dirtyFlags) != 0L) {
			this.errorView.setError(error);
		}
		if ((0xa2000L & dirtyFlags) != 0L) {
			this.errorView1.setError(singleTicketError);
		}
		if ((dirtyFlags & 0xc0100L) != 0L) {
			this.errorView2.setError(drawsError);
		}
		if ((0xa0800L & dirtyFlags) != 0L) {
			// The loading view, the split card and its checkbox all follow the same subscribed
			// value.
			this.loadingView.setVisibility(loadingViewVisibility);
			DividerHorizontalBinding.setChecked(split, subscriptionChecked);
			splitPlayersChecked.setChecked(subscriptionChecked);
		}
		// Hands the summary to the included ticket tile binding whenever it is replaced or a full
		// rebind runs.
		if ((0xa0000L & dirtyFlags) != 0L) {
			playContent.setAccountSummary(summary);
		}
		if ((dirtyFlags & 0xc0000L) != 0L) {
			playContent.setViewModel(model);
			TextBindingAdapter.setText(wholePlayersChecked, fixedTitle);
		}
		int boldFont = nl.jalsatra.miljoenenspel.R.font.museo_rounded_700;
		// The checked fixed option uses the 700 font resource and the unchecked one the 300
		// resource, matching its colour change above.
		if ((dirtyFlags & 0xa0002L) != 0L) {
			DividerHorizontalBinding.setChecked(whole, fixedChecked);
			wholePlayersChecked.setChecked(fixedChecked);
			wholePlayersChecked.setTextColor(fixedTitleColor);
			CheckedTextView view = wholePlayersChecked;
			int fontRes = fixedChecked ? nl.jalsatra.miljoenenspel.R.font.museo_rounded_700
				: nl.jalsatra.miljoenenspel.R.font.museo_rounded_300;
			view.setTypeface(FontCompat.getFont(view.getContext(), fontRes));
		}
		if ((0xa8000L & dirtyFlags) != 0L) {
			TextBindingAdapter.setText(wholePlayers, fixedSubtitle);
		}
		if ((0xa0004L & dirtyFlags) != 0L) {
			splitPlay.setVisibility(subscriptionLayoutVisibility);
		}
		if ((0xa0040L & dirtyFlags) != 0L) {
			DividerHorizontalBinding.setChecked(mysteryBet, onceChecked);
			click.setChecked(onceChecked);
			click.setTextColor(onceTitleColor);
			CheckedTextView view = click;
			// boldFont holds the same 700 resource used for the fixed option.
			int fontRes = !onceChecked ? nl.jalsatra.miljoenenspel.R.font.museo_rounded_300 : boldFont;
			view.setTypeface(FontCompat.getFont(view.getContext(), fontRes));
		}
		if ((dirtyFlags & 0xa0400L) != 0L) {
			TextBindingAdapter.setText(subscription, onceSubtitle);
		}
		couponContent.E();
		playContent.E();
		errorView.E();
		errorView1.E();
		maintenanceView.E();
		errorView2.E();
	}

	/**
	 * Reports pending work if this binding has any dirty bit or any of the six included bindings
	 * reports pending work.
	 */
	@Override
	public final boolean J() {
		synchronized (this) {
			if (this.mDirtyFlags != 0L) {
				return true;
			}
		}
		if (this.couponContent.J()) {
			return true;
		}
		if (this.playContent.J()) {
			return true;
		}
		if (this.errorView.J()) {
			return true;
		}
		if (this.errorView1.J()) {
			return true;
		}
		if (this.maintenanceView.J()) {
			return true;
		}
		if (this.errorView2.J()) {
			return true;
		}
		return false;
	}

	/**
	 * Replaces all pending bits with the single rebind bit, so the next D() pass recomputes every
	 * value and reassigns the listeners; the included bindings are reset the same way.
	 */
	@Override
	public final void L() {
		synchronized (this) {
			this.mDirtyFlags = (0x80000L);
		}
		this.couponContent.L();
		this.playContent.L();
		this.errorView.L();
		this.errorView1.L();
		this.maintenanceView.L();
		this.errorView2.L();
		R();
	}

	/**
	 * Routes a change of observed field localFieldId to its handler. Each handler sets bit 1 <<
	 * localFieldId only when itemId1 is 0 and returns true; example: field 7 with item 0 sets
	 * 0x80, which overlaps the draws masks in D(). A nonzero item, or an id above 15, sets nothing
	 * and returns false.
	 */
	@Override
	public final boolean P(int localFieldId, int itemId1, Object object) {
		boolean boolean1 = false;
		switch (localFieldId) {
			case 0:
				// Field 0 is the purchase feature; bit 0x1 overlaps 0xc0001 in D() and refreshes
				// the maintenance view.
				if (itemId1 == 0) {
					synchronized (this) {
						this.mDirtyFlags = (this.mDirtyFlags | (0x1L));
						boolean1 = true;
					}
				}
				return boolean1;
			case 1:
				return this.onChangeFixedChecked(itemId1);
			case 2:
				return this.onChangeSubscriptionVisible(itemId1);
			case 3:
				return this.onChangeError(itemId1);
			case 4:
				return this.onChangeTicketTile(itemId1);
			case 5:
				return this.onChangeButtonEnabled(itemId1);
			case 6:
				return this.onChangeOnceChecked(itemId1);
			case 7:
				return this.onChangeDraws(itemId1);
			case 8:
				return this.onChangeDrawsError(itemId1);
			case 9:
				return this.onChangeBuyWarning(itemId1);
			case 10:
				return this.onChangeOnceSubtitle(itemId1);
			case 11:
				return this.onChangeSubscriptionChecked(itemId1);
			case 12:
				return this.onChangeTicketCount(itemId1);
			case 13:
				return this.onChangeSingleTicketError(itemId1);
			case 14:
				return this.onChangeToolbar(itemId1);
			case 15:
				return this.onChangeFixedSubtitle(itemId1);
		}
		return boolean1;
	}

	/**
	 * Forwards the lifecycle owner to the superclass and to all six included bindings, so their
	 * LiveData follow the same lifecycle.
	 */
	@Override
	public final void U(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.U(lifecycleOwner);
		this.couponContent.U(lifecycleOwner);
		this.playContent.U(lifecycleOwner);
		this.errorView.U(lifecycleOwner);
		this.errorView1.U(lifecycleOwner);
		this.maintenanceView.U(lifecycleOwner);
		this.errorView2.U(lifecycleOwner);
	}

	/**
	 * Casts to PlayViewModel, so passing any other TrackingViewModel subclass throws
	 * ClassCastException; the result is always true.
	 */
	@Override
	public final boolean setTrackingViewModel(TrackingViewModel variable) {
		setViewModel((PlayViewModel) variable);
		return true;
	}

	/**
	 * Stores the summary before marking bit 0x20000, so the next D() pass reads the new object for
	 * every summary-derived value.
	 */
	@Override
	public final void setAccountSummary(AccountSummary value) {
		this.accountSummary = value;
		synchronized (this) {
			this.mDirtyFlags = (this.mDirtyFlags | (0x20000L));
		}
		this.o(12);
		this.R();
	}

	/**
	 * Bit 0x40000 is in every view-model mask in D(), including the fixed title, which has no
	 * LiveData of its own.
	 */
	@Override
	public final void setViewModel(PlayViewModel value) {
		this.viewModel = value;
		synchronized (this) {
			this.mDirtyFlags = (this.mDirtyFlags | (0x40000L));
		}
		this.o(69);
		this.R();
	}

	/**
	 * Retry action for the first error panel; it does nothing while no account summary is set.
	 */
	@Override
	public final void onClick() {
		final AccountSummary model = accountSummary;
		if (model != null) {
			model.retry();
		}
	}

	/**
	 * Bit 0x8000 overlaps only 0xa8000 in D(), which rewrites the fixed option's subtitle.
	 */
	public final boolean onChangeFixedSubtitle(int localFieldId) {
		if (localFieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 0x8000L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Sets the summary's purchaseType for the tapped card; ids 1 and 2 give Once, 3 and 4 Fixed, 5
	 * and 6 Subscription. With no account summary the tap is ignored.
	 */
	@Override
	public final void onClick(int id) {
		AccountSummary model;
		boolean boolean1 = false;
		switch (id) {
			case 1:
				model = accountSummary;
				if (model != null) {
					boolean1 = true;
				}
				if (boolean1) {
					final androidx.lifecycle.MutableLiveData<PurchaseType> results = model.purchaseType;
					final Object purchaseType = results.getValue();
					final PurchaseType once = PurchaseType.Once;
					// LiveData notifies observers on every setValue, so the comparison skips a
					// redundant update when the tapped type is already selected; setValue must run
					// on the main thread, where click callbacks arrive.
					if (purchaseType != once) {
						results.setValue(once);
					}
				}
				break;
			case 2:
				model = accountSummary;
				if (model != null) {
					boolean1 = true;
				}
				if (boolean1) {
					final androidx.lifecycle.MutableLiveData<PurchaseType> results1 = model.purchaseType;
					final Object purchaseType1 = results1.getValue();
					final PurchaseType once = PurchaseType.Once;
					if (purchaseType1 != once) {
						results1.setValue(once);
					}
				}
				break;
			case 3:
				model = accountSummary;
				if (model != null) {
					boolean1 = true;
				}
				if (boolean1) {
					final androidx.lifecycle.MutableLiveData<PurchaseType> results2 = model.purchaseType;
					final Object purchaseType2 = results2.getValue();
					final PurchaseType fixed = PurchaseType.Fixed;
					if (purchaseType2 != fixed) {
						results2.setValue(fixed);
					}
				}
				break;
			case 4:
				model = accountSummary;
				if (model != null) {
					boolean1 = true;
				}
				if (boolean1) {
					final androidx.lifecycle.MutableLiveData<PurchaseType> results3 = model.purchaseType;
					final Object purchaseType3 = results3.getValue();
					final PurchaseType fixed = PurchaseType.Fixed;
					if (purchaseType3 != fixed) {
						results3.setValue(fixed);
					}
				}
				break;
			case 5:
				model = accountSummary;
				if (model != null) {
					boolean1 = true;
				}
				if (boolean1) {
					final androidx.lifecycle.MutableLiveData<PurchaseType> results4 = model.purchaseType;
					final Object purchaseType4 = results4.getValue();
					final PurchaseType subscription = PurchaseType.Subscription;
					if (purchaseType4 != subscription) {
						results4.setValue(subscription);
					}
				}
				break;
			case 6:
				model = accountSummary;
				if (model != null) {
					boolean1 = true;
				}
				if (boolean1) {
					final androidx.lifecycle.MutableLiveData<PurchaseType> results5 = model.purchaseType;
					final Object purchaseType5 = results5.getValue();
					final PurchaseType subscription = PurchaseType.Subscription;
					if (purchaseType5 != subscription) {
						results5.setValue(subscription);
					}
				}
				break;
			default:
				break;
		}
	}

	/**
	 * Bit 0x400 drives only the once option's subtitle text.
	 */
	public final boolean onChangeOnceSubtitle(int localFieldId) {
		if (localFieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 0x400L;
				return true;
			}
		}
		return false;
	}

	public final boolean onChangeError(int localFieldId) {
		if (localFieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 8L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Bit 0x2000 refreshes only errorView1, the single-ticket error panel.
	 */
	public final boolean onChangeSingleTicketError(int localFieldId) {
		if (localFieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 0x2000L;
				return true;
			}
		}
		return false;
	}

	public final boolean onChangeFixedChecked(int localFieldId) {
		if (localFieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 2L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Bit 0x40 updates the once card's checked state, title colour and font together.
	 */
	public final boolean onChangeOnceChecked(int localFieldId) {
		if (localFieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 0x40L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Bit 0x800 updates the loading view and the split card's checked state in the same D() block.
	 */
	public final boolean onChangeSubscriptionChecked(int localFieldId) {
		if (localFieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 0x800L;
				return true;
			}
		}
		return false;
	}

	public final boolean onChangeSubscriptionVisible(int localFieldId) {
		if (localFieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 4L;
				return true;
			}
		}
		return false;
	}

	public final boolean onChangeToolbar(int localFieldId) {
		if (localFieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 0x4000L;
				return true;
			}
		}
		return false;
	}

	public final boolean onChangeTicketTile(int localFieldId) {
		if (localFieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 0x10L;
				return true;
			}
		}
		return false;
	}

	public final boolean onChangeButtonEnabled(int localFieldId) {
		if (localFieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 0x20L;
				return true;
			}
		}
		return false;
	}

	public final boolean onChangeDrawsError(int localFieldId) {
		if (localFieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 0x100L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Bit 0x200 refreshes the warning text and its visibility; through 0xd12a0 it also
	 * re-evaluates the continue button.
	 */
	public final boolean onChangeBuyWarning(int localFieldId) {
		if (localFieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 0x200L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Bit 0x80 overlaps the visibility mask 0xc0080 and the button mask 0xd12a0, so a change in
	 * the draws list updates both.
	 */
	public final boolean onChangeDraws(int localFieldId) {
		if (localFieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 0x80L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Bit 0x1000 reaches D() only through the button mask 0xd12a0; the count itself is read only
	 * while the draws list is non-null.
	 */
	public final boolean onChangeTicketCount(int localFieldId) {
		if (localFieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 0x1000L;
				return true;
			}
		}
		return false;
	}
}
