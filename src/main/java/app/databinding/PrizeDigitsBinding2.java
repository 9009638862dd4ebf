/*
 * Binds the prize display: two labels and a row of digit views, whose visibility follows three
 * Boolean LiveData values on a PrizeViewModel. executeBindings reads the view model, registers
 * each LiveData in local slots 0 to 2 and turns each value into a visibility. The labels are
 * animated with a duration of 500, while the digit container switches at once. P turns a change
 * reported for one of those slots into that slot's own dirty bit, so a later pass updates only the
 * matching view. Setting a new view model, or calling invalidateAll, dirties all three.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.bindingutil.ViewExtensionsKt;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.android.core.widget.PrizeDigitView;
import app.draw2.PrizeViewModel;

public final class PrizeDigitsBinding2 extends PrizeDigitsBinding {
    /**
     * Maps layout ids to slots 3 to 15 of the bindings array; slots 0 to 2 hold the root layout
     * and the two labels, which this map does not list.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Bits: 0x1 is showMillionsDigit, 0x2 is showThousandsDigit, 0x4 is resultRevealed, 0x8 means
     * the view model was replaced, and 0x10 is set by invalidateAll.
     */
    public long dirtyFlags;

    static {
        viewIdMap.put(nl.jalsatra.miljoenenspel.R.id.euro_sign, 3);
        viewIdMap.put(nl.jalsatra.miljoenenspel.R.id.digits_layout, 4);
        viewIdMap.put(nl.jalsatra.miljoenenspel.R.id.digit1, 5);
        viewIdMap.put(nl.jalsatra.miljoenenspel.R.id.digit2, 6);
        viewIdMap.put(nl.jalsatra.miljoenenspel.R.id.digit3, 7);
        viewIdMap.put(nl.jalsatra.miljoenenspel.R.id.digit4, 8);
        viewIdMap.put(nl.jalsatra.miljoenenspel.R.id.digit5, 9);
        viewIdMap.put(nl.jalsatra.miljoenenspel.R.id.digit6, 10);
        viewIdMap.put(nl.jalsatra.miljoenenspel.R.id.digit7, 11);
        viewIdMap.put(nl.jalsatra.miljoenenspel.R.id.digit8, 12);
        viewIdMap.put(nl.jalsatra.miljoenenspel.R.id.comma, 13);
        viewIdMap.put(nl.jalsatra.miljoenenspel.R.id.digit9, 14);
        viewIdMap.put(nl.jalsatra.miljoenenspel.R.id.digit10, 15);
    }

    public PrizeDigitsBinding2(final DataBindingComponent bindingComponent, final View view) {
        // The array needs 16 slots because the highest mapped slot is 15.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, null, PrizeDigitsBinding2.viewIdMap));
    }

    private PrizeDigitsBinding2(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Arguments follow the superclass parameter order, digit1 to digit10, not slot order: slot
        // 13 (the comma) sits between digit8 and digit9.
        super(bindingComponent, view, (PrizeDigitView) bindings[5], (PrizeDigitView) bindings[6],
                (PrizeDigitView) bindings[7], (PrizeDigitView) bindings[8], (PrizeDigitView) bindings[9],
                (PrizeDigitView) bindings[10], (PrizeDigitView) bindings[11], (PrizeDigitView) bindings[12],
                (PrizeDigitView) bindings[14], (PrizeDigitView) bindings[15], (TextView) bindings[1],
                (TextView) bindings[2], (LinearLayout) bindings[0]);
        final TextView comma = (TextView) bindings[13];
        final LinearLayout digitsLayout = (LinearLayout) bindings[4];
        final TextView euroSign = (TextView) bindings[3];
        this.dirtyFlags = 0xFFFFFFFFFFFFFFFFL;
        super.labelFirst.setTag((Object) null);
        super.labelSecond.setTag((Object) null);
        super.digitsContainer.setTag((Object) null);
        // Stores this binding on the root view under the dataBinding id, so it can be found from
        // that view.
        view.setTag(nl.jalsatra.miljoenenspel.R.id.dataBinding, (Object) this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // May be null. Each LiveData is then taken as null, which empties its registration slot
        // and unboxes to false.
        final PrizeViewModel digitsViewModel = super.mDigitsViewModel;
        int secondLabelVisibility;
        int digitsVisibility;
        int firstLabelVisibility;
        // 0x1f covers all five bits; when none of them is set, no view is touched.
        if ((0x1fL & dirtyFlags) != 0L) {
            // 0x19 = 0x1 | 0x8 | 0x10. The first label is refreshed when its own LiveData changed,
            // when the view model was replaced, or when everything was invalidated.
            final long firstLabelChanged = dirtyFlags & 0x19L;
            if (firstLabelChanged != 0L) {
                LiveData firstLabelVisible;
                if (digitsViewModel != null) {
                    firstLabelVisible = digitsViewModel.showMillionsDigit;
                } else {
                    firstLabelVisible = null;
                }
                // Slot 0 is the localFieldId that P maps to bit 0x1.
                this.updateLiveDataRegistration(0, firstLabelVisible);
                // A missing view model, a null LiveData or a null value all unbox to false, which
                // hides the label.
                final boolean visible = ViewDataBinding.safeUnbox(firstLabelVisible != null ? (Boolean) firstLabelVisible.getValue() : null);
                if (firstLabelChanged != 0L) {
                    dirtyFlags |= visible ? 1024L : 512L;
                }
                if (!visible) {
                    // GONE gives up the label's space, unlike the INVISIBLE used for the digits.
                    firstLabelVisibility = View.GONE;
                } else {
                    firstLabelVisibility = View.VISIBLE;
                }
            } else {
                // This value is never applied: this branch runs only when flags & 0x19 is zero,
                // and the apply check below uses the same mask.
                firstLabelVisibility = 0;
            }
            // 0x1a = 0x2 | 0x8 | 0x10. For example, when only showThousandsDigit changes, the
            // flags are 0x2: that misses 0x19 and 0x1c, so only the second label is updated.
            final long secondLabelChanged = dirtyFlags & 0x1aL;
            if (secondLabelChanged != 0L) {
                LiveData secondLabelVisible;
                if (digitsViewModel != null) {
                    secondLabelVisible = digitsViewModel.showThousandsDigit;
                } else {
                    secondLabelVisible = null;
                }
                // Slot 1 is the localFieldId that P maps to bit 0x2.
                this.updateLiveDataRegistration(1, secondLabelVisible);
                final boolean visible = ViewDataBinding.safeUnbox(secondLabelVisible != null ? (Boolean) secondLabelVisible.getValue() : null);
                if (secondLabelChanged != 0L) {
                    dirtyFlags |= visible ? 64L : 32L;
                }
                if (!visible) {
                    secondLabelVisibility = View.GONE;
                } else {
                    secondLabelVisibility = View.VISIBLE;
                }
            } else {
                secondLabelVisibility = 0;
            }
            // 0x1c = 0x4 | 0x8 | 0x10, so the digits react to resultRevealed, to a new view model
            // and to a full invalidation.
            final long digitsChanged = dirtyFlags & 0x1cL;
            if (digitsChanged != 0L) {
                LiveData digitsVisible;
                if (digitsViewModel != null) {
                    digitsVisible = digitsViewModel.resultRevealed;
                } else {
                    digitsVisible = null;
                }
                // Slot 2 is the localFieldId that P maps to bit 0x4.
                this.updateLiveDataRegistration(2, digitsVisible);
                final boolean visible = ViewDataBinding.safeUnbox(digitsVisible != null ? (Boolean) digitsVisible.getValue() : null);
                if (digitsChanged != 0L) {
                    dirtyFlags |= visible ? 256L : 128L;
                }
                // the digits keep their space while hidden
                digitsVisibility = visible ? View.VISIBLE : View.INVISIBLE;
            } else {
                digitsVisibility = 0;
            }
        } else {
            // Placeholders only: when no bit in 0x1f is set, none of the three apply checks below
            // passes.
            digitsVisibility = 0;
            firstLabelVisibility = 0;
            secondLabelVisibility = 0;
        }
        if ((0x19L & dirtyFlags) != 0L) {
            // The first and second labels change through a timed animation with a duration of 500
            // rather than an instant visibility switch.
            ViewExtensionsKt.animateVisibilityWithDuration(super.labelFirst, firstLabelVisibility, 500L);
        }
        if ((0x1aL & dirtyFlags) != 0L) {
            ViewExtensionsKt.animateVisibilityWithDuration(super.labelSecond, secondLabelVisibility, 500L);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            super.digitsContainer.setVisibility(digitsVisibility);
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
            // 0x10 lies in all three masks, so the next pass rereads and registers every LiveData.
            this.dirtyFlags = 0x10L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean P(final int localFieldId, final int fieldId, final Object object) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                final androidx.lifecycle.MutableLiveData digitsVisible = (androidx.lifecycle.MutableLiveData) object;
                return this.onChangePrizeViewModelDigitsVisible(fieldId);
            }
            final androidx.lifecycle.MutableLiveData secondLabelVisible = (androidx.lifecycle.MutableLiveData) object;
            return this.onChangePrizeViewModelSecondLabelVisible(fieldId);
        }
        final androidx.lifecycle.MutableLiveData firstLabelVisible = (androidx.lifecycle.MutableLiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean W(final TrackingViewModel trackingViewModel) {
        // Installs the view model and reports it as accepted; a TrackingViewModel that is not a
        // PrizeViewModel makes the cast throw ClassCastException.
        this.setDigitsViewModel((PrizeViewModel) (Object) trackingViewModel);
        return true;
    }

    @Override
    public final void setDigitsViewModel(final PrizeViewModel digitsViewModel) {
        // Sets 0x8, which lies in all three masks, so the next pass registers the new view model's
        // LiveData in slots 0 to 2.
        super.mDigitsViewModel = digitsViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(69);
        this.requestRebind();
    }

    /**
     * Called from P for slot 1; raises 0x2 only when fieldId is 0.
     */
    public final boolean onChangePrizeViewModelSecondLabelVisible(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Called from P for slot 2; raises 0x4 only when fieldId is 0.
     */
    public final boolean onChangePrizeViewModelDigitsVisible(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
}
