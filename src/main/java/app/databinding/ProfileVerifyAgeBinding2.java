/*
 * Concrete binding for a profile screen with an age-verification section, built over the slots
 * that mapBindings fills from the root and over an included verify-age message binding. Setters
 * and the change callbacks only set bits in dirtyFlags, and the setters request a rebind.
 * executeBindings then takes those bits and redoes only the blocks whose masks they hit. The
 * profile view model supplies the photo, full name, account status and verifyAgeEnabled, and the
 * verify-age view model supplies loggedIn and receives button clicks.
 */
package app.databinding;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import bindings.TextBindingAdapter;
import app.bindingutil.SingleEventLiveData;
import app.bindingutil.ViewExtensionsKt;
import callback.ClickHandler;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.android.core.openapi.player.models.AccountStatus;
import nl.jalsatra.android.user.account.profile.ProfileViewModel;
import nl.jalsatra.android.user.verifyage.SettingsVerifyAgeViewModel;
import nl.jalsatra.miljoenenspel.R;
import resources.DrawableLoader;

public final class ProfileVerifyAgeBinding2 extends ProfileBindingBase implements ClickHandler.ClickCallback {

	public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(10);

	public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

	static {
		// The 4 and 6 match the private constructor, which passes objects[4] as the LinearLayout
		// and objects[6] as the VerifyAgeBinding3.
		INCLUDES.a(4, new int[] { 6 }, new int[] { R.layout.include_verify_age_message }, new String[] { "include_verify_age_message" });

		VIEW_ID_MAP.put(R.id.top_card_container, 7);
		VIEW_ID_MAP.put(R.id.top_card, 8);
		VIEW_ID_MAP.put(R.id.profile_camera_picture, 9);
	}

	public final ClickHandler clickCallback;

	/**
	 * Bits 0x1 to 0x10 mark changes at local field ids 0 to 4, 0x20 and 0x40 mark new view models,
	 * and 0x80 marks a full invalidation. Bits 0x100 to 0x2000 are set only inside executeBindings
	 * to record branches. The constructor's invalidateAll replaces the -1 start with 0x80.
	 */
	public long dirtyFlags = -1;

	public ProfileVerifyAgeBinding2(DataBindingComponent dataBinding, View root) {

		this(dataBinding, root, ViewDataBinding.mapBindings(dataBinding, root, 10, INCLUDES, VIEW_ID_MAP));
	}

	private ProfileVerifyAgeBinding2(DataBindingComponent dataBinding, View root, Object[] objects) {
		super(dataBinding, root,
			(AppCompatButton) objects[5], (LinearLayout) objects[4], (ImageView) objects[9], (TextView) objects[2], (ImageView) objects[1],
			(RelativeLayout) objects[3], (VerifyAgeBinding3) objects[6]);
		CardView topCard = (CardView) objects[8];
		FrameLayout topCardContainer = (FrameLayout) objects[7];


		verifyAgeButton.setTag(null);
		verifyAgeMessageContainer.setTag(null);
		((ConstraintLayout) objects[0]).setTag(null);
		nicknameText.setTag(null);
		profilePicture.setTag(null);
		verifyAgeLayout.setTag(null);
		ViewDataBinding includedBinding = verifyAgeMessage;
		if (includedBinding != null) {
			includedBinding.u = this;
		}
		root.setTag(R.id.dataBinding, this);

		// onClick ignores its int argument, so the 1 here does not change what a click does.
		clickCallback = new ClickHandler(this, 1);

		invalidateAll();
	}

	@Override
	public final void executeBindings() {

		long dirtyFlags;

		// Flags are taken and reset under the lock, so a change arriving mid-pass sets a fresh bit
		// for the next pass.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}

		SettingsVerifyAgeViewModel verifyAgeViewModel = this.verifyAgeViewModel;
		ProfileViewModel profileViewModel = this.profileViewModel;

		Bitmap bitmap = null;
		String nickname = null;
		boolean accountSet = false;
		boolean verifyAgeEnabled = false;
		boolean isLoggedIn = false;
		int verifyAgeVisibility = 0;

		// 0xef covers every input bit except 0x10, so a change to the include alone skips these
		// reads.
		if ((dirtyFlags & 0xefL) != 0) {
			if ((dirtyFlags & 0xc1L) != 0) {

				LiveData bitmapData;
				if (profileViewModel != null) bitmapData = profileViewModel.profilePhoto;
				else bitmapData = null;

				// Observes the photo LiveData as local field id 0, matching case 0 of P, or drops
				// that observation when it is null.
				updateLiveDataRegistration(0, bitmapData);
				if (bitmapData != null) bitmap = (Bitmap) bitmapData.getValue();
				else bitmap = null;
			}
			if ((dirtyFlags & 0xc4L) != 0) {

				LiveData nicknameData;
				if (profileViewModel != null) nicknameData = profileViewModel.fullName;
				else nicknameData = null;

				updateLiveDataRegistration(2, nicknameData);
				if (nicknameData != null) nickname = (String) nicknameData.getValue();
				else nickname = null;
			}
			// 0xea covers 0x80, 0x40, 0x20, 0x8 and 0x2, which are all the inputs to the
			// visibility chain.
			if ((dirtyFlags & 0xeaL) != 0) {

				LiveData accountStatusData;
				if (profileViewModel != null) accountStatusData = profileViewModel.accountStatus;
				else accountStatusData = null;

				updateLiveDataRegistration(3, accountStatusData);
				if ((accountStatusData != null ? (AccountStatus) accountStatusData.getValue() : null) != null) {
					accountSet = true;
				}
				if ((dirtyFlags & 0xeaL) != 0) {

					// The branch is recorded as 0x2000 or 0x1000, so verifyAgeEnabled is read only
					// when an AccountStatus value is present.
					if (accountSet) dirtyFlags |= 0x2000L;
					else dirtyFlags |= 0x1000L;
				}
			}
		}
		if ((dirtyFlags & 0x2000L) != 0) {

			verifyAgeEnabled = ViewDataBinding.safeUnbox(profileViewModel != null ? profileViewModel.verifyAgeEnabled : false);
		}
		if ((dirtyFlags & 0xeaL) != 0) {

			if (!accountSet) verifyAgeEnabled = false;

			if ((dirtyFlags & 0xeaL) != 0) {

				if (verifyAgeEnabled) dirtyFlags |= 0x800L;
				else dirtyFlags |= 0x400L;
			}
		} else {
			verifyAgeEnabled = false;
		}
		// loggedIn is read and observed as local field id 1 only when verification is enabled; a
		// null model, LiveData or value counts as false.
		if ((dirtyFlags & 0x800L) != 0) {

			LiveData loggedInData;
			if (verifyAgeViewModel != null) loggedInData = verifyAgeViewModel.loggedIn;
			else loggedInData = null;

			updateLiveDataRegistration(1, loggedInData);
			isLoggedIn = ViewDataBinding.safeUnbox(loggedInData != null ? (Boolean) loggedInData.getValue() : null);
		}
		if ((dirtyFlags & 0xeaL) != 0) {

			if (!verifyAgeEnabled) isLoggedIn = false;

			if ((dirtyFlags & 0xeaL) != 0) {

				if (isLoggedIn) dirtyFlags |= 0x200L;
				else dirtyFlags |= 0x100L;
			}
			// 8 is View.GONE. For example, a status present, verifyAgeEnabled true and loggedIn
			// false give 8, while loggedIn true leaves 0 and shows the layout.
			if (!isLoggedIn) verifyAgeVisibility = 8;
		}
		if ((dirtyFlags & 0x80L) != 0) {

			// Only 0x80 sets this, so the listener is attached after construction and after each
			// invalidateAll, not on every change.
			this.verifyAgeButton.setOnClickListener(this.clickCallback);
		}
		if ((dirtyFlags & 0xc4L) != 0) {

			TextBindingAdapter.setText(nicknameText, nickname);
		}
		if ((dirtyFlags & 0xc1L) != 0) {

			Drawable pictureDrawable = DrawableLoader.load(profilePicture.getContext(), R.drawable.ic_profile);
			ViewExtensionsKt.setBitmapOrDrawable(profilePicture, bitmap, null, pictureDrawable);
		}
		if ((dirtyFlags & 0xeaL) != 0) {
			verifyAgeLayout.setVisibility(verifyAgeVisibility);
		}
		// This runs on every pass, whatever the flags, so the include's pending work is flushed
		// along with this binding's.
		verifyAgeMessage.executePendingBindings();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) return true;
		}
		if (verifyAgeMessage.hasPendingBindings()) return true;
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x80L;
		}
		verifyAgeMessage.invalidateAll();
		requestRebind();
	}

	/**
	 * Maps local ids 0 to 4 onto bits 0x1, 0x2, 0x4, 0x8 and 0x10. Only fieldId 0 sets a bit and
	 * returns true; any other id returns false.
	 */
	@Override
	public final boolean P(int localFieldId, int fieldId, Object object) {
		switch (localFieldId) {
			case 0: {
				androidx.lifecycle.MutableLiveData bitmapData = (androidx.lifecycle.MutableLiveData) object;
				boolean changed = false;
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 0x1L;
						changed = true;
					}
				}
				return changed;
			}
			case 1: {
				androidx.lifecycle.MutableLiveData booleanData = (androidx.lifecycle.MutableLiveData) object;
				return onChangeVerifyAgeLiveData(fieldId);
			}
			case 2: {
				androidx.lifecycle.MutableLiveData nicknameData = (androidx.lifecycle.MutableLiveData) object;
				return onChangeTitle(fieldId);
			}
			case 3: {
				androidx.lifecycle.MutableLiveData accountStatusData = (androidx.lifecycle.MutableLiveData) object;
				return onChangeAccountStatus(fieldId);
			}
			case 4: {
				VerifyAgeBinding3 binding = (VerifyAgeBinding3) object;
				return onChangeIncludeLayout(fieldId);
			}
		}
		return false;
	}

	public final boolean onChangeAccountStatus(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeTitle(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeIncludeLayout(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeVerifyAgeLiveData(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void setLifecycleOwner(LifecycleOwner owner) {
		super.setLifecycleOwner(owner);
		verifyAgeMessage.setLifecycleOwner(owner);
	}

	@Override
	public final boolean setTrackingModel(TrackingViewModel model) {
		// The model must be a ProfileViewModel or null, or the cast throws ClassCastException; the
		// method always returns true.
		this.setProfileViewModel((ProfileViewModel) model);
		return true;
	}

	@Override
	public final void setVerifyAgeViewModel(SettingsVerifyAgeViewModel model) {
		this.verifyAgeViewModel = model;
		synchronized (this) {
			// 0x20 lies only in masks 0xef and 0xea, so this redoes the visibility chain but not
			// the photo or name.
			dirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(68);
		requestRebind();
	}

	@Override
	public final void setProfileViewModel(ProfileViewModel profileViewModel) {
		this.profileViewModel = profileViewModel;
		synchronized (this) {
			// 0x40 lies in every mask, so a new profile model refreshes the photo, name and
			// visibility.
			dirtyFlags |= 0x40L;
		}
		notifyPropertyChanged(69);
		requestRebind();
	}

	@Override
	public final void onClick(int view) {
		SettingsVerifyAgeViewModel verifyAgeViewModel = this.verifyAgeViewModel;
		boolean isAttached = (verifyAgeViewModel != null ? true : false);
		// With no verify-age model a click does nothing; otherwise it sets null on
		// navigateToVerifyAge.
		if (isAttached) {
			int version = SingleEventLiveData.INITIAL_VERSION;
			verifyAgeViewModel.navigateToVerifyAge.setValue(null);
		}
	}
}
