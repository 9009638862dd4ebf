/*
 * Binds the end-number picker, where a keypad writes digits into the LanriRen of the current
 * ticket. The title LiveData owns dirty bit 0x1, setting the view model owns 0x2 and invalidateAll
 * owns 0x4. executeBindings rereads the title on any of these bits but reattaches the keypad
 * listeners only on 0x2 or 0x4. NumberClickListener enters or deletes one digit and moves the view
 * model's endNumberIndex between positions 0 and 1, while ShuffleClickListener fills in random
 * digits. Both publish the updated entry with its ticket index through selectedEndNumber.
 */
package app.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Objects;

import app.util.AnalyticsService;
import app.bindingutil.ViewExtensionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import kotlin.Pair;
import nl.jalsatra.android.core.api.productorder.ticket.LanriRen;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.android.play.lanriren.SelectTicketLanriRenViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class SelectTicketLanriRenBinding2 extends SelectTicketLanriRenBinding {

	public static final SparseIntArray VIEW_IDS;

	public long dirtyFlags = -1L;

	/**
	 * Created on the first bind that has a view model and reused after that; each later bind only
	 * repoints its viewModel.
	 */
	public NumberClickListener numberClickListener;

	public ShuffleClickListener shuffleClickListener;

	public SelectTicketLanriRenBinding2(DataBindingComponent bindingComponent, View view) {
		// Twenty-two slots, with the views listed in VIEW_IDS at 14 to 21 and the tagged views
		// below 14.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22, null, VIEW_IDS));
	}

	private SelectTicketLanriRenBinding2(DataBindingComponent bindingComponent, View view, Object[] objects) {
		super(bindingComponent, view, (AppCompatButton) objects[9], (AppCompatButton) objects[6], (AppCompatButton) objects[5], (AppCompatButton) objects[10], (AppCompatButton) objects[2], (AppCompatImageView) objects[13], (AppCompatImageView) objects[11], (AppCompatButton) objects[8], (AppCompatButton) objects[7], (AppCompatButton) objects[4], (AppCompatButton) objects[3], (AppCompatButton) objects[12], (AppCompatButton) objects[17], (AppCompatButton) objects[18], (ConstraintLayout) objects[0], (TextView) objects[1], (RecyclerView) objects[15]);
		AppCompatButton eightButton = (AppCompatButton) objects[9];
		AppCompatButton fiveButton = (AppCompatButton) objects[6];
		AppCompatButton fourButton = (AppCompatButton) objects[5];
		AppCompatButton nineButton = (AppCompatButton) objects[10];
		AppCompatButton oneButton = (AppCompatButton) objects[2];
		AppCompatImageView deleteButton = (AppCompatImageView) objects[13];
		AppCompatImageView shuffleButton = (AppCompatImageView) objects[11];
		AppCompatButton sevenButton = (AppCompatButton) objects[8];
		AppCompatButton sixButton = (AppCompatButton) objects[7];
		AppCompatButton threeButton = (AppCompatButton) objects[4];
		AppCompatButton twoButton = (AppCompatButton) objects[3];
		AppCompatButton zeroButton = (AppCompatButton) objects[12];
		AppCompatButton doneButton = (AppCompatButton) objects[17];
		AppCompatButton previousButton = (AppCompatButton) objects[18];
		Guideline guideline = (Guideline) objects[16];
		ConstraintLayout constraintLayout = (ConstraintLayout) objects[21];
		ConstraintLayout rootLayout = (ConstraintLayout) objects[0];
		TextView textView = (TextView) objects[1];
		TextView pickTitleView = (TextView) objects[14];
		RecyclerView recyclerView = (RecyclerView) objects[15];
		TextView tipView = (TextView) objects[20];
		LinearLayout linearLayout = (LinearLayout) objects[19];
		endNumberButton1.setTag(null);
		endNumberButton2.setTag(null);
		endNumberButton3.setTag(null);
		endNumberButton4.setTag(null);
		endNumberButton5.setTag(null);
		endNumberIcon1.setTag(null);
		endNumberIcon2.setTag(null);
		endNumberButton6.setTag(null);
		endNumberButton7.setTag(null);
		endNumberButton8.setTag(null);
		endNumberButton9.setTag(null);
		endNumberButton10.setTag(null);
		rootLayout.setTag(null);
		title.setTag(null);
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		long long2;
		synchronized (this) {
			long2 = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		SelectTicketLanriRenViewModel selectTicketLanriRenViewModel = viewModel;
		// 7 is the union of the title bit 1, the view model bit 2 and the full-bind bit 4.
		long long3 = 7L & long2;
		String string;
		SelectTicketLanriRenBinding2.ShuffleClickListener shuffleClickListener;
		SelectTicketLanriRenBinding2.NumberClickListener numberClickListener;
		if (long3 != 0L) {
			LiveData titleText;
			if (selectTicketLanriRenViewModel != null) {
				titleText = selectTicketLanriRenViewModel.titleText;
			} else {
				titleText = null;
			}
			// Slot 0 is the id that onFieldChange checks, so changes to titleText set bit 0x1.
			updateLiveDataRegistration(0, titleText);
			string = titleText != null ? (String) titleText.getValue() : null;
			// Without a view model both listeners stay null, and the block below then removes the
			// click handlers from every keypad view.
			if ((long2 & 6L) != 0L && selectTicketLanriRenViewModel != null) {
				shuffleClickListener = this.shuffleClickListener;
				if (shuffleClickListener == null) {
					shuffleClickListener = new SelectTicketLanriRenBinding2.ShuffleClickListener();
					this.shuffleClickListener = shuffleClickListener;
				}
				// A reused listener is repointed at the current view model, so its clicks act on
				// the latest one.
				shuffleClickListener.viewModel = selectTicketLanriRenViewModel;
				numberClickListener = this.numberClickListener;
				if (numberClickListener == null) {
					numberClickListener = new SelectTicketLanriRenBinding2.NumberClickListener();
					this.numberClickListener = numberClickListener;
				}
				numberClickListener.viewModel = selectTicketLanriRenViewModel;
			} else {
				shuffleClickListener = null;
				numberClickListener = null;
			}
		} else {
			string = null;
			shuffleClickListener = null;
			numberClickListener = null;
		}
		if ((long2 & 6L) != 0L) {
			endNumberButton1.setOnClickListener(numberClickListener);
			endNumberButton2.setOnClickListener(numberClickListener);
			endNumberButton3.setOnClickListener(numberClickListener);
			endNumberButton4.setOnClickListener(numberClickListener);
			endNumberButton5.setOnClickListener(numberClickListener);
			// endNumberIcon1 is the image view at slot 13; because it is not an AppCompatButton,
			// its clicks reach NumberClickListener as "?".
			endNumberIcon1.setOnClickListener(numberClickListener);
			// endNumberIcon2, the image view at slot 11, is the only view wired to the shuffle
			// listener.
			endNumberIcon2.setOnClickListener(shuffleClickListener);
			endNumberButton6.setOnClickListener(numberClickListener);
			endNumberButton7.setOnClickListener(numberClickListener);
			endNumberButton8.setOnClickListener(numberClickListener);
			endNumberButton9.setOnClickListener(numberClickListener);
			endNumberButton10.setOnClickListener(numberClickListener);
		}
		if (long3 != 0L) {
			// The title text is passed as markdown with no color argument.
			ViewExtensionsKt.setMarkdownWithColor(title, string, null);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			long l = dirtyFlags;
			return l != 0L;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 4L;
		}
		requestRebind();
	}

	/**
	 * Only slot 0 with field id 0 marks a change; every other slot or field returns false.
	 */
	@Override
	public final boolean onFieldChange(int i, int i2, Object object) {
		boolean bool = false;
		if (i != 0) {
			bool = false;
		} else {
			androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
			if (i2 != 0)
				return bool;
			synchronized (this) {
				dirtyFlags = dirtyFlags | 0x1;
				return true;
			}
		}
		return bool;
	}

	@Override
	public final boolean setTrackingModel(TrackingViewModel trackingViewModel) {
		// The cast throws ClassCastException for any other TrackingViewModel type; otherwise the
		// method returns true.
		setViewModel((SelectTicketLanriRenViewModel) trackingViewModel);
		return true;
	}

	@Override
	public final void setViewModel(SelectTicketLanriRenViewModel selectTicketLanriRenViewModel) {
		viewModel = selectTicketLanriRenViewModel;
		synchronized (this) {
			// Bit 0x2 triggers both the title reread and the listener reattachment on the next
			// pass.
			dirtyFlags = dirtyFlags | 0x2;
		}
		notifyPropertyChanged(69);
		requestRebind();
	}

	static {
		// Views mapped by id into slots 14 to 21; executeBindings sets nothing on them.
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.pick_end_numbers_title, 14);
		VIEW_IDS.put(R.id.tickets_list, 15);
		VIEW_IDS.put(R.id.guideline_center, 16);
		VIEW_IDS.put(R.id.button_done, 17);
		VIEW_IDS.put(R.id.button_previous, 18);
		VIEW_IDS.put(R.id.tip_container, 19);
		VIEW_IDS.put(R.id.tip, 20);
		VIEW_IDS.put(R.id.number_btn_container, 21);
	}

	/**
	 * Enters one digit per click into the current ticket's LanriRen, shifting left on the second
	 * position. At endNumberIndex 0 the entry becomes "?" and the digit; at 1 the old last digit
	 * moves to first and the new digit becomes last. For example, pressing 4 then 7 first gives
	 * "?","4" with the index at 1, then "4","7" with the index at 2, which wraps to 0.
	 */
	public static final class NumberClickListener implements View.OnClickListener {

		public SelectTicketLanriRenViewModel viewModel;

		@Override
		public final void onClick(View view) {
			SelectTicketLanriRenViewModel selectTicketLanriRenViewModel = viewModel;
			// Views that are not text buttons (the delete image) clear the digit.
			CharSequence charSequence = (!(view instanceof AppCompatButton)) ? "?" : ((AppCompatButton) view).getText();
			// A missing list becomes an empty one, so getOrNull finds no entry and only the index
			// below changes.
			ArrayList arrayList = selectTicketLanriRenViewModel.lanriRenSubject.getValue();
			if (arrayList == null)
				arrayList = new ArrayList();
			// getOrNull gives null when ticketIndex is outside the list, and the entry is then
			// left alone.
			LanriRen lanriRen = (LanriRen) CollectionsKt.getOrNull(arrayList, selectTicketLanriRenViewModel.ticketIndex);
			if (lanriRen != null) {
				if (selectTicketLanriRenViewModel.endNumberIndex == 1) {
					lanriRen.setFirst(lanriRen.getLast());
					lanriRen.setLast(charSequence);
				} else {
					lanriRen.setFirst("?");
					lanriRen.setLast(charSequence);
				}
				Pair pair = new Pair(Integer.valueOf(selectTicketLanriRenViewModel.ticketIndex), lanriRen);
				// The same LanriRen object is changed in place and republished with its ticket
				// index, so observers of selectedEndNumber see the change.
				selectTicketLanriRenViewModel.selectedEndNumber.setValue(pair);
			}
			// A digit moves the index forward, and "?" moves it back but never below 0. For
			// example, deleting at index 1 with "?","4" gives "4","?" and index 0.
			if (!Objects.equals(charSequence, "?")) {
				selectTicketLanriRenViewModel.endNumberIndex += 1;
			} else {
				int i;
				if ((i = selectTicketLanriRenViewModel.endNumberIndex) > 0) {
					selectTicketLanriRenViewModel.endNumberIndex = i -= 1;
				} else {
					selectTicketLanriRenViewModel.endNumberIndex = 0;
				}
			}
			// An index past 1 means both digits are in, so it wraps to 0 for the next entry.
			if (selectTicketLanriRenViewModel.endNumberIndex > 1) {
				selectTicketLanriRenViewModel.endNumberIndex = 0;
				// The event is tracked only when another ticket follows this one, with the entry's
				// toString as interaction_status.
				if (selectTicketLanriRenViewModel.ticketIndex + 1 < arrayList.size() && lanriRen != null) {
					AnalyticsService analyticsService = selectTicketLanriRenViewModel.analyticsService;
					String string = lanriRen.toString();
					Bundle bundle = new Bundle();
					bundle.putString("interaction_status", string);
					analyticsService.trackEvent(3, "Eindcijfer selecteren", 6, bundle);
				}
			}
		}

	}

	/**
	 * Randomises digits for the current ticket. At position 1 only the first digit is replaced and
	 * the index wraps to 0, keeping the last digit; otherwise both digits are drawn. Every shuffle
	 * that finds an entry emits the pair and tracks an event.
	 */
	public static final class ShuffleClickListener implements View.OnClickListener {

		/**
		 * Set by executeBindings whenever the view model bit or a full bind is applied.
		 */
		public SelectTicketLanriRenViewModel viewModel;

		@Override
		public final void onClick(View view) {
			SelectTicketLanriRenViewModel selectTicketLanriRenViewModel = viewModel;
			// A missing list becomes an empty one, so nothing is changed or tracked.
			ArrayList arrayList = selectTicketLanriRenViewModel.lanriRenSubject.getValue();
			if (arrayList == null)
				arrayList = new ArrayList();
			LanriRen lanriRen = (LanriRen) CollectionsKt.getOrNull(arrayList, selectTicketLanriRenViewModel.ticketIndex);
			if (lanriRen != null) {
				if (selectTicketLanriRenViewModel.endNumberIndex == 1) {
					// nextInt(0, 10) yields 0 to 9, because the upper bound is exclusive.
					lanriRen.setFirst(String.valueOf(Random.Default.nextInt(0, 10)));
					// The index wraps to 0 here, while the other branch leaves it unchanged.
					selectTicketLanriRenViewModel.endNumberIndex = 0;
				} else {
					lanriRen.setFirst(String.valueOf(Random.Default.nextInt(0, 10)));
					lanriRen.setLast(String.valueOf(Random.Default.nextInt(0, 10)));
				}
				Pair pair = new Pair(Integer.valueOf(selectTicketLanriRenViewModel.ticketIndex), lanriRen);
				selectTicketLanriRenViewModel.selectedEndNumber.setValue(pair);
				AnalyticsService analyticsService = selectTicketLanriRenViewModel.analyticsService;
				// The payload is a bundle with interaction_status set to "Shuffle".
				analyticsService.trackEvent(3, "Eindcijfer wijzigen", 6, androidx.core.os.BundleKt.bundleOf(new Pair("interaction_status", "Shuffle")));
			}
		}

	}

}
