/*
 * Binds a confirmation screen whose five texts switch between enable and disable wording, based on
 * the view model's switchChecked LiveData. D reads switchChecked and picks each label from a pair
 * of string resources. On the static pass it also underlines the cancel button and the more-info
 * text and attaches three click handlers. Each handler is built with this binding and an id that
 * onClick switches on to raise a view model event. Setting the view model or a switchChecked
 * change sets dirty bits that the next D consumes.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.util.AnalyticsService;
import app.bindingutil.SingleEventLiveData;
import app.bindingutil.ViewExtensionsKt;
import callback.ClickHandler;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.android.user.fenvora.FenvoRaViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class FenvoRaBinding2 extends FenvoRaBinding implements ClickHandler.ClickCallback {
  // Dirty flags: 0x1 switchChecked, 0x2 view model, 0x4 static values; higher bits record evaluated branches.
  public long mDirtyFlags = -1L;
  /**
   * Handlers for the confirm button (id 2), the cancel button (id 3) and the more-info text (id
   * 1), paired in the static block of D.
   */
  public final ClickHandler mCallback3;
  public final ClickHandler mCallback4;
  public final ClickHandler mCallback5;

  public FenvoRaBinding2(DataBindingComponent bindingComponent, View root) {
    // Six slots are mapped, and unlike screens with id-only views no id table is passed.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
  }
  private FenvoRaBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[5]
        , (AppCompatButton) bindings[4]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[1]
        );
    this.cancelButton.setTag(null);
    this.confirmButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.messageText.setTag(null);
    this.moreInfoText.setTag(null);
    this.titleText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // The handlers are created before L runs, so they are already set whenever D attaches them.
    this.mCallback3 = new ClickHandler(this, 2);
    this.mCallback4 = new ClickHandler(this, 3);
    this.mCallback5 = new ClickHandler(this, 1);
    L();
  }

  @Override
  public final void D() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0L;
    }
    FenvoRaViewModel fenvoRaViewModel = this.viewModel;
    String cancelLabel = null;
    String confirmLabel = null;
    String messageLabel = null;
    String moreInfoLabel = null;
    String titleLabel = null;
    // 0x7 covers switchChecked, the view model and static values, so a change to any of them
    // re-reads switchChecked and recomputes all five labels.
    if ((dirtyFlags & 0x7L) != 0L) {
            LiveData switchChecked = null;
            if (fenvoRaViewModel != null) {
                // The LiveData is read directly from the view model's field; with no view model,
                // null is registered at index 0.
                switchChecked = fenvoRaViewModel.switchChecked;
            }
            updateLiveDataRegistration(0, switchChecked);

            // true when MFA is being enabled, false when it is being disabled
            boolean enabling = ViewDataBinding.safeUnbox(switchChecked != null ? (Boolean) switchChecked.getValue() : null);

            if ((dirtyFlags & 0x7L) != 0L) {
                if (enabling) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }

            // Example: with no view model, or an unset value that safeUnbox turns into false,
            // enabling is false and every label uses its disable_auth0_mfa string.
            confirmLabel = this.confirmButton.getResources().getString(enabling
                    ? R.string.settings_section_enable_auth0_mfa_screen_confirm_button
                    : R.string.settings_section_disable_auth0_mfa_screen_confirm_button);
            moreInfoLabel = this.moreInfoText.getResources().getString(enabling
                    ? R.string.settings_section_enable_auth0_mfa_screen_more_info
                    : R.string.settings_section_disable_auth0_mfa_screen_more_info);
            cancelLabel = this.cancelButton.getResources().getString(enabling
                    ? R.string.settings_section_enable_auth0_mfa_screen_cancel_button
                    : R.string.settings_section_disable_auth0_mfa_screen_cancel_button);
            titleLabel = this.titleText.getResources().getString(enabling
                    ? R.string.settings_section_enable_auth0_mfa_screen_title
                    : R.string.settings_section_disable_auth0_mfa_screen_title);
            messageLabel = this.messageText.getResources().getString(enabling
                    ? R.string.settings_section_enable_auth0_mfa_screen_message
                    : R.string.settings_section_disable_auth0_mfa_screen_message);
    }
    // Listeners and underline are set once, on the static pass. The labels below are reset on
    // every switchChecked change.
    if ((dirtyFlags & 0x4L) != 0L) {
        ViewExtensionsKt.setUnderline(this.cancelButton);
        this.cancelButton.setOnClickListener(mCallback4);
        this.confirmButton.setOnClickListener(mCallback3);
        ViewExtensionsKt.setUnderline(this.moreInfoText);
        this.moreInfoText.setOnClickListener(mCallback5);
    }
    // Labels are written whenever 0x7 matches, after the static block, so the first pass both
    // wires the listeners and fills the text.
    if ((dirtyFlags & 0x7L) != 0L) {
        g4.d_2.a(this.cancelButton, cancelLabel);
        g4.d_2.a(this.confirmButton, confirmLabel);
        g4.d_2.a(this.messageText, messageLabel);
        g4.d_2.a(this.moreInfoText, moreInfoLabel);
        g4.d_2.a(this.titleText, titleLabel);
    }
  }

  @Override
  public final boolean J() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
        return false;
    }
  }

  /**
   * Sets only the static bit 0x4; because 0x7 includes it, the first D also computes the labels.
   */
  @Override
  public final void L() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    R();
  }

  /**
   * Only registration index 0, switchChecked, is known; fieldId 0 sets bit 0x1 and returns true,
   * and anything else returns false.
   */
  @Override
  public final boolean P(int localFieldId, int fieldId, Object object) {
    boolean changed = false;
    if (localFieldId != 0) {
        return false;
    }
    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
            changed = true;
        }
    }
    return changed;
  }

  @Override
  public final boolean setViewModel(TrackingViewModel viewModel) {
    setFenvoRaViewModel((FenvoRaViewModel) viewModel);
    return true;
  }

  /**
   * Sets bit 0x2 so the next D re-reads switchChecked from the new view model and re-registers it.
   */
  @Override
  public final void setFenvoRaViewModel(FenvoRaViewModel fenvoRaViewModel) {
    this.viewModel = fenvoRaViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    o(69);
    R();
  }

  /**
   * Does nothing when no view model is set; a sourceId other than 1, 2 or 3 is ignored.
   */
  @Override
  public final void onClick(int sourceId) {
    FenvoRaViewModel fenvoRaViewModel = this.viewModel;

    switch(sourceId) {
      case 1: {
        // more info: open the URL when one is set
        if (fenvoRaViewModel != null) {
            String moreInfoUrl = fenvoRaViewModel.moreInfoUrl;
            // A null URL sends no event; a non-null URL is sent only if the isBlank check returns
            // false.
            if (moreInfoUrl != null && !kotlin.text.StringsKt.isBlank(moreInfoUrl)) {
                fenvoRaViewModel.messageEvent.setValue(moreInfoUrl);
            }
        }
        break;
      }
      case 2: {
        // confirm: track the start of the verification and continue
        if (fenvoRaViewModel != null) {
            AnalyticsService analyticsService = fenvoRaViewModel.analyticsService;
            // The start event is tracked first, with its interaction_status bundle, and
            // toggleEvent is then set with a null value.
            analyticsService.trackEvent(3, "Start verificatie", 4,
                    androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("interaction_status", "iDIN verificatie - Starten")));
            int stable = SingleEventLiveData.INITIAL_VERSION;
            fenvoRaViewModel.toggleEvent.setValue(null);
        }
        break;
      }
      case 3: {
        // cancel
        if (fenvoRaViewModel != null) {
            // Cancel only sets finishEvent to null; unlike confirm, it records no analytics event.
            SingleEventLiveData<kotlin.Unit> cancelEvent = fenvoRaViewModel.finishEvent;
            int stable = SingleEventLiveData.INITIAL_VERSION;
            cancelEvent.setValue(null);
        }
        break;
      }
    }
  }
}
