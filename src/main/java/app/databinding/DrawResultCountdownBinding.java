/*
 * Shows a draw countdown from seven LiveData strings on a DrawResultIncomingViewModel: hour,
 * minute and second digits plus a spoken description. Setting the view model or a LiveData change
 * raises bits in mDirtyFlags. D later takes and clears those bits, re-reads only the LiveData
 * whose bit is set, re-registers each one under a fixed index, and writes the values into the
 * inherited text views. P turns a change on a registered index back into its dirty bit, so the
 * indices used in D and the cases in P must stay paired. The constructor ends with L, which
 * requests the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.bindingutil.GoldGradientTextKt;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.android.result.incoming.DrawResultIncomingViewModel;
import nl.jalsatra.android.widgets.UpdateLinearLayout;
import nl.jalsatra.miljoenenspel.R;

public final class DrawResultCountdownBinding extends DrawResultIncomingBinding {
  /**
   * Maps the hour, minute and second container view ids to binding slots 11, 12 and 13 of the 14
   * slots the public constructor asks mapBindings for.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /*
   * Dirty flags: 0x1 hoursFirstDigit, 0x2 minutesFirstDigit, 0x4 secondsSecondDigit,
   * 0x8 minutesSecondDigit, 0x10 secondsFirstDigit, 0x20 hoursSecondDigit,
   * 0x40 countdownDescription, 0x80 view model, 0x100 static values.
   */
  public long mDirtyFlags = -1L;
  /**
   * The countdown row that receives the description as its content description; it comes from
   * binding slot 1.
   */
  public final UpdateLinearLayout mUpdateLayout;

  static {
    sViewsWithIds.put(R.id.hours_container, 11);
    sViewsWithIds.put(R.id.minutes_container, 12);
    sViewsWithIds.put(R.id.seconds_container, 13);
  }

  public DrawResultCountdownBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }
  private DrawResultCountdownBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order is not argument order: slot 4 becomes the first text view argument and slot 2 the
    // second, so any change to the layout's slots must be mirrored here.
    super(bindingComponent, root
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[10]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        );
    // Clears the tag of each bound view once it is captured; the root is then tagged with this
    // binding under R.id.dataBinding.
    this.secondBallText.setTag(null);
    this.firstBallText.setTag(null);
    this.thirdBallText.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.mUpdateLayout = (UpdateLinearLayout) bindings[1];
    this.mUpdateLayout.setTag(null);
    this.fifthBallText.setTag(null);
    this.fourthBallText.setTag(null);
    this.sixthBallText.setTag(null);
    this.dateText.setTag(null);
    this.bonusBallText.setTag(null);
    this.amountText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Replaces the initial -1 flags with only the static-values bit 0x100; since every per-field
    // mask in D includes 0x100, the first pass still reads and registers all seven LiveData.
    L();
  }

  @Override
  public final void D() {
    long dirtyFlags;
    // Reads and zeroes the flags under the lock, so a change that arrives while this pass runs
    // sets a fresh bit for the next pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0L;
    }
    String countdownDescriptionValue = null;
    String hoursFirstDigitValue = null;
    String minutesFirstDigitValue = null;
    String secondsSecondDigitValue = null;
    String minutesSecondDigitValue = null;
    String secondsFirstDigitValue = null;
    String hoursSecondDigitValue = null;

    DrawResultIncomingViewModel drawResultIncomingViewModel = this.drawResultIncomingViewModel;
    // 0x1ff is the union of all nine flag bits; each inner mask is the field's own bit plus 0x80
    // for the view model and 0x100 for static values, e.g. 0x181 = 0x100 | 0x80 | 0x1 for the
    // hours first digit.
    if ((dirtyFlags & 0x1ffL) != 0L) {

            if ((dirtyFlags & 0x181L) != 0L) {
                    LiveData liveDataHoursFirstDigit = null;
                    // With no view model the LiveData stays null, null is still passed to
                    // updateLiveDataRegistration, and the digit value stays null, so the matching
                    // text view is later given null.
                    if (drawResultIncomingViewModel != null) {
                        liveDataHoursFirstDigit = drawResultIncomingViewModel.getHoursTens();
                    }
                    // Registration index 0 is the one P maps back to bit 0x1; each block below
                    // uses its own index from 1 to 6 and is paired with its bit the same way.
                    updateLiveDataRegistration(0, liveDataHoursFirstDigit);

                    if (liveDataHoursFirstDigit != null) {
                        // LiveData.getValue returns null before any value is set, and the String
                        // cast passes that null through.
                        hoursFirstDigitValue = (String) liveDataHoursFirstDigit.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0L) {
                    LiveData liveDataMinutesFirstDigit = null;
                    if (drawResultIncomingViewModel != null) {
                        liveDataMinutesFirstDigit = drawResultIncomingViewModel.getMinutesTens();
                    }
                    updateLiveDataRegistration(1, liveDataMinutesFirstDigit);

                    if (liveDataMinutesFirstDigit != null) {
                        minutesFirstDigitValue = (String) liveDataMinutesFirstDigit.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0L) {
                    LiveData liveDataSecondsSecondDigit = null;
                    if (drawResultIncomingViewModel != null) {
                        liveDataSecondsSecondDigit = drawResultIncomingViewModel.getSecondsUnits();
                    }
                    updateLiveDataRegistration(2, liveDataSecondsSecondDigit);

                    if (liveDataSecondsSecondDigit != null) {
                        secondsSecondDigitValue = (String) liveDataSecondsSecondDigit.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0L) {
                    LiveData liveDataMinutesSecondDigit = null;
                    if (drawResultIncomingViewModel != null) {
                        liveDataMinutesSecondDigit = drawResultIncomingViewModel.getMinutesUnits();
                    }
                    updateLiveDataRegistration(3, liveDataMinutesSecondDigit);

                    if (liveDataMinutesSecondDigit != null) {
                        minutesSecondDigitValue = (String) liveDataMinutesSecondDigit.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0L) {
                    LiveData liveDataSecondsFirstDigit = null;
                    if (drawResultIncomingViewModel != null) {
                        liveDataSecondsFirstDigit = drawResultIncomingViewModel.getSecondsTens();
                    }
                    updateLiveDataRegistration(4, liveDataSecondsFirstDigit);

                    if (liveDataSecondsFirstDigit != null) {
                        secondsFirstDigitValue = (String) liveDataSecondsFirstDigit.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0L) {
                    LiveData liveDataHoursSecondDigit = null;
                    if (drawResultIncomingViewModel != null) {
                        liveDataHoursSecondDigit = drawResultIncomingViewModel.getHoursUnits();
                    }
                    updateLiveDataRegistration(5, liveDataHoursSecondDigit);

                    if (liveDataHoursSecondDigit != null) {
                        hoursSecondDigitValue = (String) liveDataHoursSecondDigit.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0L) {
                    LiveData liveDataCountdownDescription = null;
                    if (drawResultIncomingViewModel != null) {
                        liveDataCountdownDescription = drawResultIncomingViewModel.getCountdownText();
                    }
                    updateLiveDataRegistration(6, liveDataCountdownDescription);

                    if (liveDataCountdownDescription != null) {
                        countdownDescriptionValue = (String) liveDataCountdownDescription.getValue();
                    }
            }
    }
    // Static labels are written only when bit 0x100 is set, which L sets; they come from resources
    // and do not depend on the view model.
    if ((dirtyFlags & 0x100L) != 0L) {
        GoldGradientTextKt.setGoldGradientText(this.secondBallText, this.secondBallText.getResources().getString(R.string.counter_hours));
        GoldGradientTextKt.setGoldGradientText(this.fifthBallText, this.fifthBallText.getResources().getString(R.string.counter_minutes));
        GoldGradientTextKt.setGoldGradientText(this.dateText, this.dateText.getResources().getString(R.string.counter_seconds));
    }
    if ((dirtyFlags & 0x181L) != 0L) {
        // Each write uses the same mask as the read above it, so a text view is touched only when
        // its value was just re-read; an unchanged digit keeps its current text.
        GoldGradientTextKt.setGoldGradientText(this.firstBallText, hoursFirstDigitValue);
    }
    if ((dirtyFlags & 0x1a0L) != 0L) {
        GoldGradientTextKt.setGoldGradientText(this.thirdBallText, hoursSecondDigitValue);
    }
    // The content description is written only when ViewDataBinding.y is at least 4, even if the
    // description changed.
    if ((dirtyFlags & 0x1c0L) != 0L && ViewDataBinding.y >= 4) {
        this.mUpdateLayout.setContentDescription(countdownDescriptionValue);
    }
    if ((dirtyFlags & 0x182L) != 0L) {
        GoldGradientTextKt.setGoldGradientText(this.fourthBallText, minutesFirstDigitValue);
    }
    if ((dirtyFlags & 0x188L) != 0L) {
        GoldGradientTextKt.setGoldGradientText(this.sixthBallText, minutesSecondDigitValue);
    }
    if ((dirtyFlags & 0x190L) != 0L) {
        GoldGradientTextKt.setGoldGradientText(this.bonusBallText, secondsFirstDigitValue);
    }
    if ((dirtyFlags & 0x184L) != 0L) {
        GoldGradientTextKt.setGoldGradientText(this.amountText, secondsSecondDigitValue);
    }
  }

  /**
   * Reports whether any dirty bit is still pending, read under the same lock that D and the
   * setters use.
   */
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
   * Overwrites the flags with just 0x100; any pending field bits are covered anyway, because 0x100
   * alone makes D re-read every value.
   */
  @Override
  public final void L() {
    synchronized(this) {
        mDirtyFlags = 0x100L;
    }
    R();
  }

  /**
   * Turns a change on registration index localFieldId into its dirty bit; only fieldId 0 counts,
   * and any other fieldId or an unknown index returns false and marks nothing.
   */
  @Override
  public final boolean P(int localFieldId, int fieldId, Object object) {
    boolean changed = false;
    switch (localFieldId) {
        case 0 : {
            LiveData liveData = (LiveData) object;
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    changed = true;
                }
            }
            return changed;
        }
        case 1 : {
            LiveData liveData = (LiveData) object;
            return onChangeMinutesFirstDigit(fieldId);
        }
        case 2 : {
            LiveData liveData = (LiveData) object;
            return onChangeSecondsSecondDigit(fieldId);
        }
        case 3 : {
            LiveData liveData = (LiveData) object;
            return onChangeMinutesSecondDigit(fieldId);
        }
        case 4 : {
            LiveData liveData = (LiveData) object;
            return onChangeSecondsFirstDigit(fieldId);
        }
        case 5 : {
            LiveData liveData = (LiveData) object;
            return onChangeHoursSecondDigit(fieldId);
        }
        case 6 : {
            LiveData liveData = (LiveData) object;
            return onChangeCountdownDescription(fieldId);
        }
        default :
            return false;
    }
  }

  /**
   * Casts whatever TrackingViewModel it gets, so a different subclass throws ClassCastException
   * while null passes through; it always returns true.
   */
  @Override
  public final boolean setViewModel(TrackingViewModel viewModel) {
    setDrawResultIncomingViewModel((DrawResultIncomingViewModel) viewModel);
    return true;
  }

  @Override
  public final void setDrawResultIncomingViewModel(DrawResultIncomingViewModel drawResultIncomingViewModel) {
    // Bit 0x80 is in every per-field mask, so a new view model, or null, makes the next D re-read
    // and re-register all seven LiveData.
    this.drawResultIncomingViewModel = drawResultIncomingViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x80L;
    }
    o(69);
    R();
  }

  /**
   * Registration index 5: fieldId 0 sets the hours second digit bit 0x20 and returns true, and
   * anything else returns false; the other onChange helpers follow this pattern with their own
   * bits.
   */
  public final boolean onChangeHoursSecondDigit(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x20L;
            return true;
        }
    }
    return false;
  }

  public final boolean onChangeMinutesFirstDigit(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
            return true;
        }
    }
    return false;
  }

  public final boolean onChangeMinutesSecondDigit(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x8L;
            return true;
        }
    }
    return false;
  }

  public final boolean onChangeSecondsFirstDigit(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x10L;
            return true;
        }
    }
    return false;
  }

  public final boolean onChangeSecondsSecondDigit(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
            return true;
        }
    }
    return false;
  }

  /**
   * Index 6: bit 0x40 also gates the content-description write in D.
   */
  public final boolean onChangeCountdownDescription(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x40L;
            return true;
        }
    }
    return false;
  }
}
