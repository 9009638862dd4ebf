/*
 * Fills four text views of an overview layout from two models. The overview view model supplies
 * date, subtitle and amount LiveData. The subscription model supplies primary, secondary and
 * tertiary fallback texts, and its presence decides whether the first text is shown. Setters and
 * LiveData change handlers set bits in mDirtyFlags under the object lock. D snapshots and clears
 * those bits, adds extra bits in its local copy for each null overview value, and reads and writes
 * only the views whose masks overlap. P routes a change by the local id that each LiveData was
 * handed to X with.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import bindings.TextBindingAdapter;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.android.play.overview.OverviewSubscriptionViewModel;
import nl.jalsatra.android.play.overview.OverviewViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class OverviewBinding2 extends OverviewBinding {

    /**
     * Only the two ids without bound values get table slots (5 and 6); slots 1 to 4 are the text
     * views cast in the constructor and slot 0 is the ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bits 1, 2, 4, 8, 16 and 32 mark a change in the LiveData with local ids 0, 1, 2, 3, 4 and 5.
     * Bit 64 marks a new subscription model, 128 a new overview model and 256 a full refresh.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ticket_type_image, 5);
        sViewsWithIds.put(R.id.ticket_type_container, 6);
    }

    public OverviewBinding2(androidx.databinding.c_2 c_, View root_) {
        this(c_, root_, ViewDataBinding.N(c_, root_, 7, null, sViewsWithIds));
    }

    private OverviewBinding2(androidx.databinding.c_2 c_, View root_, Object[] bindings) {
        super(root_,
              (TextView) bindings[4], (TextView) bindings[2],
              (TextView) bindings[3], (TextView) bindings[1], c_);
        // All bits start set; the L call at the end replaces them with 256, the full-refresh bit.
        this.mDirtyFlags = -1L;

        ((ConstraintLayout) bindings[0]).setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);

        root_.setTag(R.id.dataBinding, this);


        L();
    }

    @Override
    public final void D() {
        // Flags are copied and cleared in one locked step, so a change that arrives while the
        // views are being written leaves fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        OverviewSubscriptionViewModel subscriptionViewModel = this.subscriptionViewModel;
        OverviewViewModel overviewViewModel = this.viewModel;
        int subscriptionViewModelVisibility = 0;
        java.lang.String overviewViewModelFooterValue = null;
        boolean hasOverviewViewModelFooter = false;
        java.lang.String overviewViewModelSubtitleValue = null;
        boolean hasOverviewViewModelSubtitle = false;
        java.lang.String overviewViewModelDescriptionValue = null;
        boolean hasOverviewViewModelDescription = false;
        java.lang.String subscriptionViewModelTertiaryInputDataValue = null;
        java.lang.String subscriptionViewModelPrimaryInputDataValue = null;
        java.lang.String subscriptionViewModelSecondaryInputDataValue = null;

        // 0x140 is the full-refresh bit plus the subscription-model bit, so the visibility of
        // firstText is recomputed only on a full refresh or when the subscription model is
        // replaced.
        if ((dirtyFlags & 0x140L) != 0) {
            boolean hasSubscriptionViewModel = ViewDataBinding.T(subscriptionViewModel != null);
            if ((dirtyFlags & 0x140L) != 0) {
                if (hasSubscriptionViewModel) {
                    dirtyFlags |= 16384L;
                } else {
                    dirtyFlags |= 8192L;
                }
            }


            // 0 is View.VISIBLE and 8 is View.GONE, so firstText is hidden whenever no
            // subscription model is set.
            if (hasSubscriptionViewModel) {
                subscriptionViewModelVisibility = 0;
            } else {
                subscriptionViewModelVisibility = 8;
            }
        }
        // Each inner mask is 0x1c0 (full refresh and both models) plus one overview and one
        // subscription change bit: 0x1c3 adds 1 and 2, 0x1cc adds 8 and 4, 0x1f0 adds 16 and 32.
        if ((dirtyFlags & 0x1ffL) != 0) {

            if ((dirtyFlags & 0x1c3L) != 0) {
                LiveData overviewViewModelFooter = null;
                if (overviewViewModel != null) {
                    overviewViewModelFooter = overviewViewModel.getDateData();
                }
                // Id 0 matches case 0 in P, so a later change to the getDateData LiveData lands in
                // onChangeOverviewViewModelFooter; X is called even when the LiveData is null.
                X(0, overviewViewModelFooter);
                if (overviewViewModelFooter != null) {
                    overviewViewModelFooterValue = (String) overviewViewModelFooter.getValue();
                }
                // A null date sets 0x800, which makes the tertiary subscription text be read below
                // as its fallback; a present date sets 0x1000 instead.
                hasOverviewViewModelFooter = (overviewViewModelFooterValue != null);
                if ((dirtyFlags & 0x1c3L) != 0) {
                    if (hasOverviewViewModelFooter) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x1ccL) != 0) {
                LiveData overviewViewModelSubtitle = null;
                if (overviewViewModel != null) {
                    overviewViewModelSubtitle = overviewViewModel.getSubtitleData();
                }
                X(3, overviewViewModelSubtitle);
                if (overviewViewModelSubtitle != null) {
                    overviewViewModelSubtitleValue = (String) overviewViewModelSubtitle.getValue();
                }
                // A null subtitle sets 0x200, which pulls in the primary subscription text as its
                // fallback.
                hasOverviewViewModelSubtitle = (overviewViewModelSubtitleValue != null);
                if ((dirtyFlags & 0x1ccL) != 0) {
                    if (hasOverviewViewModelSubtitle) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x1f0L) != 0) {
                LiveData overviewViewModelDescription = null;
                if (overviewViewModel != null) {
                    overviewViewModelDescription = overviewViewModel.getAmountData();
                }
                X(4, overviewViewModelDescription);
                if (overviewViewModelDescription != null) {
                    overviewViewModelDescriptionValue = (String) overviewViewModelDescription.getValue();
                }
                // A null getAmountData value sets 0x8000, which pulls in the secondary
                // subscription text as its fallback.
                hasOverviewViewModelDescription = (overviewViewModelDescriptionValue != null);
                if ((dirtyFlags & 0x1f0L) != 0) {
                    if (hasOverviewViewModelDescription) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            }
        }
        // The subscription texts are only read when the overview text is missing
        if ((dirtyFlags & 0x8a00L) != 0) {
            // A fallback LiveData is read and handed to X only when its null bit was set in this
            // pass; otherwise its value stays null and the ternaries below do not pick it.
            if ((dirtyFlags & 0x800L) != 0) {
                LiveData subscriptionViewModelTertiaryInputData = null;
                if (subscriptionViewModel != null) {
                    subscriptionViewModelTertiaryInputData = subscriptionViewModel.tertiaryInputData;
                }
                X(1, subscriptionViewModelTertiaryInputData);
                if (subscriptionViewModelTertiaryInputData != null) {
                    subscriptionViewModelTertiaryInputDataValue = (String) subscriptionViewModelTertiaryInputData.getValue();
                }
            }
            if ((dirtyFlags & 0x200L) != 0) {
                LiveData subscriptionViewModelPrimaryInputData = null;
                if (subscriptionViewModel != null) {
                    subscriptionViewModelPrimaryInputData = subscriptionViewModel.primaryInputData;
                }
                X(2, subscriptionViewModelPrimaryInputData);
                if (subscriptionViewModelPrimaryInputData != null) {
                    subscriptionViewModelPrimaryInputDataValue = (String) subscriptionViewModelPrimaryInputData.getValue();
                }
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                LiveData subscriptionViewModelSecondaryInputData = null;
                if (subscriptionViewModel != null) {
                    subscriptionViewModelSecondaryInputData = subscriptionViewModel.secondaryInputData;
                }
                X(5, subscriptionViewModelSecondaryInputData);
                if (subscriptionViewModelSecondaryInputData != null) {
                    subscriptionViewModelSecondaryInputDataValue = (String) subscriptionViewModelSecondaryInputData.getValue();
                }
            }
        }
        java.lang.String statusText = null;
        // Example: only the primary input changes, so dirtyFlags is 4. 4 & 0x1cc is nonzero, so
        // the subtitle is re-read; if it is null, 0x200 is set, the primary text is read and
        // fourthText shows it. 4 & 0x1c3, 4 & 0x1f0 and 4 & 0x140 are all zero, so the other views
        // are left alone.
        if ((dirtyFlags & 0x1ccL) != 0) {
            statusText = hasOverviewViewModelSubtitle ? overviewViewModelSubtitleValue : subscriptionViewModelPrimaryInputDataValue;
        }
        java.lang.String dateText = null;
        if ((dirtyFlags & 0x1c3L) != 0) {
            dateText = hasOverviewViewModelFooter ? overviewViewModelFooterValue : subscriptionViewModelTertiaryInputDataValue;
        }
        java.lang.String amountText = null;
        if ((dirtyFlags & 0x1f0L) != 0) {
            amountText = hasOverviewViewModelDescription ? overviewViewModelDescriptionValue : subscriptionViewModelSecondaryInputDataValue;
        }
        // Each view is written under the same mask that computed its value, so a view is touched
        // only when one of its sources changed.
        if ((dirtyFlags & 0x140L) != 0) {

            this.firstText.setVisibility(subscriptionViewModelVisibility);
        }
        if ((dirtyFlags & 0x1f0L) != 0) {

            TextBindingAdapter.setText(this.secondText, amountText);
        }
        if ((dirtyFlags & 0x1c3L) != 0) {

            TextBindingAdapter.setText(this.thirdText, dateText);
        }
        if ((dirtyFlags & 0x1ccL) != 0) {

            TextBindingAdapter.setText(this.fourthText, statusText);
        }
    }

    @Override
    public final boolean J() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void L() {
        synchronized (this) {
            // 256 lies inside every mask tested in D, so the next pass recomputes all four views.
            this.mDirtyFlags = 256;
        }
        R();
    }

    @Override
    public final boolean P(int localFieldId, int fieldId, Object object) {
        // Cases 0 to 5 match the ids passed to X in D; any other local id returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0:
                return onChangeOverviewViewModelFooter(fieldId);
            case 1:
                return onChangeSubscriptionViewModelTertiaryInputData(fieldId);
            case 2:
                return onChangeSubscriptionViewModelPrimaryInputData(fieldId);
            case 3:
                return onChangeOverviewViewModelSubtitle(fieldId);
            case 4:
                return onChangeOverviewViewModelDescription(fieldId);
            case 5:
                return onChangeSubscriptionViewModelSecondaryInputData(fieldId);
        }
        return false;
    }

    private boolean onChangeOverviewViewModelFooter(int fieldId) {
        // Only fieldId 0 sets the dirty bit; any other field id returns false and leaves the flags
        // as they are.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The remaining handlers follow the same pattern, with bits 32, 2, 4, 8 and 16 for local ids
     * 5, 1, 2, 3 and 4.
     */
    public final boolean onChangeSubscriptionViewModelSecondaryInputData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeSubscriptionViewModelTertiaryInputData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeSubscriptionViewModelPrimaryInputData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeOverviewViewModelSubtitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeOverviewViewModelDescription(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setViewModel(TrackingViewModel variable) {
        // Throws ClassCastException if the variable is not a OverviewViewModel. The
        // subscription model is set only through its own setter.
        this.setViewModel((OverviewViewModel) variable);
        return true;
    }

    @Override
    public final void setSubscriptionViewModel(OverviewSubscriptionViewModel subscriptionViewModel) {
        // Bit 64 lies inside the 0x140, 0x1c3, 0x1cc and 0x1f0 masks, so the next D recomputes the
        // first text's visibility and all three texts; null is stored as is and hides firstText.
        this.subscriptionViewModel = subscriptionViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        o(57);
        R();
    }

    @Override
    public final void setViewModel(OverviewViewModel overviewViewModel) {
        // Bit 128 lies inside 0x1c3, 0x1cc and 0x1f0 but not 0x140, so a new overview model
        // refreshes the three texts and leaves firstText's visibility unchanged.
        this.viewModel = overviewViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 128L;
        }
        o(69);
        R();
    }

}
