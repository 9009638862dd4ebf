/*
 * Binds the incoming draw result screen to a DrawResultIncomingViewModel. Six LiveData sources,
 * two of them mapped from selectedDrawContent, each own one dirty bit from 0x1 to 0x20; setting
 * the view model adds 0x40 and invalidateAll sets 0x80. onFieldChange turns change callbacks from
 * registration slots 0 to 5 into those bits. executeBindings takes and clears the flags, reads
 * only the sources whose bits are set, and pushes them into the views and the included error
 * layout. That layout's retry action calls onClick, which asks the view model to load draws again.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import bindings.TextBindingAdapter;
import app.bindingutil.ViewExtensionsKt;
import callback.OnClickListenerHolder;
import app.drawresult.DrawVisualAltMapper;
import app.drawresult.DrawVisualIdMapper;
import app.util2.RxExtensionsKt;
import app.viewmodel.LoadState;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.android.core.widget.GoldGradientLinearLayout;
import nl.jalsatra.android.core.widget.ViewStateAnimator;
import nl.jalsatra.android.result.incoming.DrawResultIncomingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class DrawResultBinding5 extends DrawResultIncomingBinding3 implements OnClickListenerHolder.ClickCallback {

	/**
	 * Describes the view_error layout, which is included at slot 9 inside the view at slot 1.
	 */
	public static final ViewDataBinding.IncludedLayouts INCLUDES;

	public static final SparseIntArray VIEW_IDS;

	/**
	 * Starts with every bit set, so the binding counts as pending before its first pass.
	 */
	public long dirtyFlags = -1L;

	public final ViewStateAnimator stateAnimator;
	public final ErrorBinding errorBinding;
	public final ConstraintLayout infoLayout;
	public final ImageView icon;
	public final ConstraintLayout errorLayout;
	public final ImageView arrowIcon;

	public final OnClickListenerHolder closeListener;

	public DrawResultBinding5(DataBindingComponent bindingComponent, View view) {
		// Fifteen slots: the tagged views at 0 to 7, the included error binding at 9, and the
		// views in VIEW_IDS at 8 and 10 to 14.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, INCLUDES, VIEW_IDS));
	}

	private DrawResultBinding5(DataBindingComponent bindingComponent, View view, Object[] objects) {
		super(bindingComponent, view, (ConstraintLayout) objects[10], (View) objects[8], (FrameLayout) objects[14], (AppCompatButton) objects[7], (LinearLayout) objects[6]);
		ConstraintLayout constraintLayout = (ConstraintLayout) objects[10];
		View closeButton = (View) objects[8];
		GoldGradientLinearLayout goldGradientLinearLayout = (GoldGradientLinearLayout) objects[12];
		FrameLayout frameLayout = (FrameLayout) objects[13];
		FrameLayout contentContainer = (FrameLayout) objects[14];
		View guideline = (View) objects[11];
		((ConstraintLayout) objects[0]).setTag(null);
		stateAnimator = (ViewStateAnimator) objects[1];
		stateAnimator.setTag(null);
		errorBinding = (ErrorBinding) objects[9];
		if (errorBinding != null) {
			// Links the included binding back to this one as its containing binding.
			errorBinding.mContainingBinding = this;
		}
		infoLayout = (ConstraintLayout) objects[2];
		infoLayout.setTag(null);
		icon = (ImageView) objects[3];
		icon.setTag(null);
		errorLayout = (ConstraintLayout) objects[4];
		errorLayout.setTag(null);
		arrowIcon = (ImageView) objects[5];
		arrowIcon.setTag(null);
		actionButton.setTag(null);
		countdownContainer.setTag(null);
		view.setTag(R.id.dataBinding, this);
		closeListener = new OnClickListenerHolder(this, 1);
		// Sets the full-bind bit 0x80 and also invalidates the included error binding, so the
		// first pass binds both.
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		long l;
		synchronized (this) {
			// The flags are read and cleared in one locked step, so a change that arrives during
			// binding sets fresh bits for the next pass instead of being lost.
			long l1 = this.dirtyFlags;
			this.dirtyFlags = 0L;
			l = l1;
		}
		DrawResultIncomingViewModel drawResultIncomingViewModel = viewModel;
		Integer iconResource;
		String imageUrl;
		String buttonTitle;
		int errorLayoutVisibility;
		String contentDescription;
		nl.jalsatra.android.core.error.Error error;
		LoadState drawState;
		int infoLayoutVisibility;
		// 0xFF covers all eight bits; when none are set, every value keeps its default and no view
		// setter below runs.
		if ((l & 0xFFL) != 0L) {
			// Every source mask is its own bit plus 0xC0, so a new view model or a full bind
			// rereads all sources; 0xC1 is the content description bit 0x1.
			if ((l & 0xC1L) != 0L) {
				LiveData liveData = null;
				if (drawResultIncomingViewModel != null) {
					Context context = mRoot.getContext();
					// A fresh mapped LiveData is built on each pass, and
					// updateLiveDataRegistration moves the slot 0 observer onto it.
					liveData = RxExtensionsKt.mapLiveData(drawResultIncomingViewModel.selectedDrawContent, new DrawVisualAltMapper(context));
				}
				// The slot numbers passed here are the ids onFieldChange receives, so they must
				// match its routing.
				updateLiveDataRegistration(0, liveData);
				if (liveData != null)
					contentDescription = (String) liveData.getValue();
				else
					contentDescription = null;
			}
			else {
				contentDescription = null;
			}
			if ((l & 0xC2L) != 0L) {
				LiveData liveData = null;
				if (drawResultIncomingViewModel != null)
					liveData = drawResultIncomingViewModel.buttonTitle;
				updateLiveDataRegistration(1, liveData);
				buttonTitle = (liveData != null) ? (String) liveData.getValue() : null;
			}
			else {
				buttonTitle = null;
			}
			if ((l & 0xC4L) != 0L) {
				LiveData liveData = null;
				if (drawResultIncomingViewModel != null)
					liveData = drawResultIncomingViewModel.headerImageResId;
				updateLiveDataRegistration(2, liveData);
				iconResource = (liveData != null) ? (Integer) liveData.getValue() : null;
			}
			else {
				iconResource = null;
			}
			if ((l & 0xC8L) != 0L) {
				LiveData liveData = null;
				if (drawResultIncomingViewModel != null)
					liveData = drawResultIncomingViewModel.viewState;
				updateLiveDataRegistration(3, liveData);
				drawState = (liveData != null) ? (LoadState) liveData.getValue() : null;
			}
			else {
				drawState = null;
			}
			// 0xD0 is the image URL bit 0x10 plus 0xC0; the same mask gates the visibility and
			// image updates below.
			long l2 = l & 0xD0L;
			if (l2 != 0L) {
				LiveData liveData = null;
				if (drawResultIncomingViewModel != null) {
					Context context = mRoot.getContext();
					liveData = RxExtensionsKt.mapLiveData(drawResultIncomingViewModel.selectedDrawContent, new DrawVisualIdMapper(context));
				}
				updateLiveDataRegistration(4, liveData);
				if (liveData != null)
					imageUrl = (String) liveData.getValue();
				else
					imageUrl = null;
				int j;
				if (imageUrl != null)
					j = 1;
				else
					j = 0;
				if (l2 != 0L) {
					long l3;
					if (j != 0) {
						l |= 512L;
						l3 = 2048L;
					}
					else {
						l |= 256L;
						l3 = 1024L;
					}
					l |= l3;
				}
				// A non-null URL gives infoLayout 8 (GONE) and errorLayout 0 (VISIBLE); a null URL
				// swaps them, so only one of the two shows.
				infoLayoutVisibility = (j != 0) ? 8 : 0;
				errorLayoutVisibility = (j != 0) ? 0 : 8;
			}
			else {
				imageUrl = null;
				// These zeros are never applied, because the setters that use them run under the
				// same 0xD0 mask.
				infoLayoutVisibility = 0;
				errorLayoutVisibility = 0;
			}
			if ((l & 0xE0L) != 0L) {
				LiveData liveData = null;
				if (drawResultIncomingViewModel != null)
					liveData = drawResultIncomingViewModel.error;
				updateLiveDataRegistration(5, liveData);
				if (liveData != null)
					error = (nl.jalsatra.android.core.error.Error) liveData.getValue();
				else
					error = null;
			}
			else {
				error = null;
			}
		}
		else {
			errorLayoutVisibility = 0;
			error = null;
			contentDescription = null;
			iconResource = null;
			imageUrl = null;
			buttonTitle = null;
			infoLayoutVisibility = 0;
			drawState = null;
		}
		if ((l & 0xC8L) != 0L)
			ViewExtensionsKt.setViewState(stateAnimator, drawState);
		if ((l & 0xE0L) != 0L)
			errorBinding.setError(error);
		// Only invalidateAll sets 0x80, so the retry action is installed on full binds alone, not
		// on every data change.
		if ((l & 0x80L) != 0L)
			errorBinding.setState(new app.error.ErrorAction(() -> { onClick(); return kotlin.Unit.INSTANCE; }));
		if ((l & 0xD0L) != 0L) {
			infoLayout.setVisibility(infoLayoutVisibility);
			errorLayout.setVisibility(errorLayoutVisibility);
			ViewExtensionsKt.loadImageBySize(arrowIcon, imageUrl, "width");
		}
		if ((l & 0xC4L) != 0L)
			ViewExtensionsKt.setImageResourceOrClear(icon, iconResource);
		if ((l & 0xC1L) != 0L)
			if (ViewDataBinding.SDK_INT >= 4)
				arrowIcon.setContentDescription(contentDescription);
		if ((l & 0xC2L) != 0L) {
			TextBindingAdapter.setText(actionButton, buttonTitle);
			ViewExtensionsKt.setVisibleIfNotBlank(countdownContainer, buttonTitle);
		}
		errorBinding.E();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			long l = dirtyFlags;
			if (l != 0L)
				return true;
		}
		// Pending work in the included error binding also counts as pending for this binding.
		if (errorBinding.hasPendingBindings())
			return true;
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 128L;
		}
		// The included binding is invalidated too, so a full rebind also refreshes the error
		// layout.
		errorBinding.invalidateAll();
		requestRebind();
	}

	/**
	 * The first argument is the registration slot and the second the field id, and only field id 0
	 * marks a bit. Slot 0 sets 0x1 here; 1 goes to onHeaderChanged (0x2), 2 to onCountChanged
	 * (0x4), 3 to onStatusChanged (0x8), 4 to onBlockChanged (0x10) and 5 to onErrorChanged
	 * (0x20). Any other slot returns false.
	 */
	@Override
	public final boolean onFieldChange(int i, int i2, Object object) {
		boolean changed = false;
		if (i != 0) {
			if (i != 1) {
				if (i != 2) {
					if (i != 3) {
						if (i != 4) {
							if (i != 5)
								return false;
							androidx.lifecycle.MutableLiveData errorData = (androidx.lifecycle.MutableLiveData) object;
							return onErrorChanged(i2);
						}
						LiveData imageData = (LiveData) object;
						return onBlockChanged(i2);
					}
					androidx.lifecycle.MutableLiveData stateData = (androidx.lifecycle.MutableLiveData) object;
					return onStatusChanged(i2);
				}
				androidx.lifecycle.MutableLiveData iconData = (androidx.lifecycle.MutableLiveData) object;
				return onCountChanged(i2);
			}
			LiveData titleData = (LiveData) object;
			return onHeaderChanged(i2);
		}

		LiveData descriptionData = (LiveData) object;
		if (i2 == 0) {
			synchronized (this) {
				dirtyFlags = dirtyFlags | 0x1L;
				changed = true;
			}
		}
		return changed;
	}

	@Override
	public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// The included error binding gets the same lifecycle owner, so its LiveData observers
		// follow the same lifecycle.
		errorBinding.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public final boolean setTrackingModel(TrackingViewModel trackingViewModel) {
		// The cast throws ClassCastException for any other TrackingViewModel type; otherwise the
		// method returns true.
		setViewModel((DrawResultIncomingViewModel) trackingViewModel);
		return true;
	}

	@Override
	public final void setViewModel(DrawResultIncomingViewModel drawResultIncomingViewModel) {
		viewModel = drawResultIncomingViewModel;
		synchronized (this) {
			// Bit 0x40 is part of every source mask, so a new view model makes the next pass
			// reread and re-register all six sources.
			dirtyFlags = dirtyFlags | 0x40L;
		}
		notifyPropertyChanged(69);
		requestRebind();
	}

	/**
	 * Handles slot 1, the button title, by setting bit 0x2.
	 */
	public final boolean onHeaderChanged(int i) {
		if (i != 0)
			return false;
		synchronized (this) {
			dirtyFlags = dirtyFlags | 0x2L;
			return true;
		}
	}

	@Override
	public final void onClick() {
		DrawResultIncomingViewModel drawResultIncomingViewModel = viewModel;
		int n = (drawResultIncomingViewModel != null) ? 1 : 0;
		if (n != 0)
			drawResultIncomingViewModel.loadDraws();
	}

	/**
	 * Handles slot 4, the mapped image URL, by setting bit 0x10.
	 */
	public final boolean onBlockChanged(int i) {
		if (i != 0)
			return false;
		synchronized (this) {
			dirtyFlags = dirtyFlags | 0x10L;
			return true;
		}
	}

	/**
	 * Handles slot 5, the error, by setting bit 0x20.
	 */
	public final boolean onErrorChanged(int i) {
		if (i != 0)
			return false;
		synchronized (this) {
			dirtyFlags = dirtyFlags | 0x20L;
			return true;
		}
	}

	/**
	 * Handles slot 2, the header image resource, by setting bit 0x4.
	 */
	public final boolean onCountChanged(int i) {
		if (i != 0)
			return false;
		synchronized (this) {
			dirtyFlags = dirtyFlags | 0x4L;
			return true;
		}
	}

	/**
	 * Handles slot 3, the view state, by setting bit 0x8.
	 */
	public final boolean onStatusChanged(int i) {
		if (i != 0)
			return false;
		synchronized (this) {
			dirtyFlags = dirtyFlags | 0x8L;
			return true;
		}
	}

	static {
		// Fifteen slots; view_error is included at slot 9 under the view at slot 1, the state
		// animator.
		INCLUDES = new ViewDataBinding.IncludedLayouts(15);
		ViewDataBinding.IncludedLayouts includes = INCLUDES;
		includes.setIncludes(1, new int[] {9}, new int[] {R.layout.view_error}, new String[] {"view_error"});
		VIEW_IDS = new SparseIntArray();
		// Views mapped by their id into slots 8 and 10 to 14.
		VIEW_IDS.put(R.id.btn_close, 8);
		VIEW_IDS.put(R.id.background_view, 10);
		VIEW_IDS.put(R.id.guideline, 11);
		VIEW_IDS.put(R.id.draw_info, 12);
		VIEW_IDS.put(R.id.draw_info_container, 13);
		VIEW_IDS.put(R.id.draw_info_content_container, 14);
	}

}
