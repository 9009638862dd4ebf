/*
 * Binds a rationale screen to a RationaleViewModel, turning six String, Boolean and Integer
 * LiveData values into text, visibility and an icon. setViewModel stores the model and sets bit
 * 0x80. A change reported to P sets one of bits 0x1 to 0x40, the one for that LiveData's number,
 * and L sets bit 0x100. D copies and clears those bits and reruns only the branches whose mask
 * they hit; each branch reads its LiveData through the current model, hands it to X with its
 * number and derives a value. The views are then written in a second pass guarded by the same
 * masks, so a branch's locals are read only when that branch ran.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.bindingutil.ViewExtensionsKt;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.android.home.RationaleViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class RationaleBinding2 extends RationaleBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 8 come from ids and slots 0 to 5 are read by position in the constructor; all
        // stay below the count of 9.
        sViewsWithIds.put(R.id.btn_close, 6);
        sViewsWithIds.put(R.id.background_view, 7);
        sViewsWithIds.put(R.id.bottom_space, 8);
    }

    public long mDirtyFlags = -1L;

    public RationaleBinding2(androidx.databinding.c_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.N(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private RationaleBinding2(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        // Slot 7, the background_view, and slot 6, the btn_close view, reach the parent through
        // their ids, while slot 0, the root layout, is only cleared below.
        super(bindingComponent, root
                , (TextView) bindings[3]
                , (ConstraintLayout) bindings[7]
                , (AppCompatButton) bindings[4]
                , (View) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (ImageView) bindings[1]
                );
        this.actionButton.setTag(null);
        this.bodyView.setTag(null);
        this.footerView.setTag(null);
        this.title.setTag(null);
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        L();
    }

    @Override
    public final void L() {
        synchronized(this) {
                // Bit 0x100 lies in every mask D tests, from 0x181 to 0x1c0, so the first pass
                // after construction fills all views.
                mDirtyFlags = 256;
        }
        R();
    }

    @Override
    public final boolean J() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean W(TrackingViewModel ViewModel) {
        // The view model must be a RationaleViewModel; any other TrackingViewModel makes the cast
        // throw ClassCastException.
        setViewModel((RationaleViewModel) ViewModel);
        return true;
    }
    @Override
    public final void setViewModel(RationaleViewModel ViewModel) {
        // The model may be null. In that case every LiveData in D stays null, so the texts are
        // null and the action button and icon get visibility 8.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in all six branch masks, so a new model makes D re-read every LiveData.
            mDirtyFlags |= 0x80L;
        }
        o(69);
        R();
    }

    @Override
    public final void D() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a change that arrives mid-update set its bit for the
            // next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Visibility locals default to 0 and strings to null. Each is overwritten only in its own
        // branch, and the second pass reads it only under the same mask.
        int viewModelInt0 = 0;
        java.lang.String viewModelO = null;
        java.lang.String viewModelO1 = null;
        java.lang.String viewModelO2 = null;
        int viewModelInt = 0;
        int viewModelInt1 = 0;
        int viewModelInt2 = 0;
        boolean viewModelBoolean2;
        boolean viewModelBoolean0;
        boolean viewModelBoolean1;
        java.lang.String viewModelO3 = null;
        RationaleViewModel viewModel = this.viewModel;
        java.lang.Integer viewModelO5 = null;
        // 0x1ff covers every bit that can be set here, 0x1 through 0x100, so this test is false
        // only when nothing is pending.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {
                    viewModelO3 = null;
                    androidx.lifecycle.LiveData<java.lang.String> viewModelT = null;
                if(viewModel != null) {
                    viewModelT = viewModel.getSecondaryText();
                }
                // P's case 0 sets bit 0x1, the bit this branch tests, and 0 is also the number
                // passed to X here. Each later branch pairs the same way, from 1 with 0x2 up to 6
                // with 0x40.
                X(0, viewModelT);

                if (viewModelT != null) {
                    viewModelO3 = viewModelT.getValue();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    viewModelO = null;
                    androidx.lifecycle.LiveData<java.lang.String> viewModelM = null;
                if(viewModel != null) {
                    viewModelM = viewModel.getTitleText();
                }
                X(1, viewModelM);

                if (viewModelM != null) {
                    viewModelO = viewModelM.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    viewModelBoolean2 = false;
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelP = null;
                if(viewModel != null) {
                    viewModelP = viewModel.getNotificationsEnabled();
                }
                X(2, viewModelP);
                    java.lang.Boolean viewModelPGetD = null;


                if (viewModelP != null) {
                    viewModelPGetD = viewModelP.getValue();
                }
                    viewModelBoolean2 = ViewDataBinding.T(viewModelPGetD);
                if((dirtyFlags & 0x184L)!= 0) {
                    // The Boolean from getNotificationsEnabled, passed through T, picks the
                    // footer's visibility: true gives 0 (View.VISIBLE) and false gives 8
                    // (View.GONE).
                    if(viewModelBoolean2) {
                            dirtyFlags |= 0x10000L;
                            viewModelInt = 0;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            viewModelInt = 8;
                    }
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    viewModelO2 = null;
                    androidx.lifecycle.LiveData<java.lang.String> viewModelOLiveData = null;
                if(viewModel != null) {
                    viewModelOLiveData = viewModel.getButtonText();
                }
                X(3, viewModelOLiveData);

                if (viewModelOLiveData != null) {
                    viewModelO2 = viewModelOLiveData.getValue();
                }
                    // Any non-null button text shows the action button. For example, text "OK"
                    // gives visibility 0, while null gives 8 and the button also gets null text.
                    viewModelBoolean0 = (viewModelO2) != (null);
                if((dirtyFlags & 0x188L)!= 0) {
                    if(viewModelBoolean0) {
                            dirtyFlags |= 0x400L;
                            viewModelInt0 = 0;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            viewModelInt0 = 8;
                    }
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    viewModelO5 = null;
                    androidx.lifecycle.LiveData<java.lang.Integer> viewModelQ = null;
                if(viewModel != null) {
                    viewModelQ = viewModel.getBadgeCount();
                }
                X(4, viewModelQ);

                if (viewModelQ != null) {
                    viewModelO5 = viewModelQ.getValue();
                }
                    // The badge count only needs to be non-null to show the icon; its value goes
                    // unchanged to setImageResourceOrClear below.
                    viewModelBoolean1 = (viewModelO5) != (null);
                if((dirtyFlags & 0x190L)!= 0) {
                    if(viewModelBoolean1) {
                            dirtyFlags |= 0x4000L;
                            viewModelInt1 = 0;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            viewModelInt1 = 8;
                    }
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    viewModelBoolean0 = false;
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelT = null;
                if(viewModel != null) {
                    viewModelT = viewModel.isLoading();
                }
                X(5, viewModelT);
                    java.lang.Boolean viewModelTGetD = null;


                if (viewModelT != null) {
                    viewModelTGetD = viewModelT.getValue();
                }
                    viewModelBoolean0 = ViewDataBinding.T(viewModelTGetD);
                if((dirtyFlags & 0x1a0L)!= 0) {
                    // The T result for isLoading sets the close button's visibility: true gives 0
                    // and false gives 8.
                    if(viewModelBoolean0) {
                            dirtyFlags |= 0x1000L;
                            viewModelInt2 = 0;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            viewModelInt2 = 8;
                    }
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    viewModelO1 = null;
                    androidx.lifecycle.LiveData<java.lang.String> viewModelQ = null;
                if(viewModel != null) {
                    viewModelQ = viewModel.getBodyText();
                }
                X(6, viewModelQ);

                if (viewModelQ != null) {
                    viewModelO1 = viewModelQ.getValue();
                }
            }
        }
        // Each block in the second pass repeats its branch's mask, so views whose LiveData did not
        // change keep their state. For example, P(3, 0, value) sets 0x8, D sees only 0x8, and just
        // the action button is rewritten.
        if ((dirtyFlags & 0x188L) != 0) {

            this.actionButton.setVisibility(viewModelInt0);
            bindings.TextBindingAdapter.setText(this.actionButton, viewModelO2);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            bindings.TextBindingAdapter.setText(this.bodyView, viewModelO1);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.btnClose.setVisibility(viewModelInt2);
        }
        // The footer's text and visibility come from two LiveData, bits 0x1 and 0x4, and update
        // separately.
        if ((dirtyFlags & 0x181L) != 0) {

            bindings.TextBindingAdapter.setText(this.footerView, viewModelO3);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.footerView.setVisibility(viewModelInt);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            bindings.TextBindingAdapter.setText(this.title, viewModelO);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            ViewExtensionsKt.setImageResourceOrClear(this.iconView, viewModelO5);
            this.iconView.setVisibility(viewModelInt1);
        }
    }
    @Override
    public final boolean P(int localFieldId, int fieldId, Object object) {
        // Each case acts only on fieldId 0 and then returns true; any other fieldId, or a
        // localFieldId outside 0 to 6, sets no bit and returns false.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeModelLabel(fieldId);
            case 2 :
                return onChangeModelBadge(fieldId);
            case 3 :
                return onChangeModelSubtitle(fieldId);
            case 4 :
                return onChangeModelIcon(fieldId);
            case 5 :
                return onChangeModelOnActionClick(fieldId);
            case 6 :
                return onChangeModelOnClose(fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x2, which reruns the getTitleText branch and rewrites the title view.
     */
    public final boolean onChangeModelLabel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, tested by the getNotificationsEnabled branch and the footer's visibility.
     */
    public final boolean onChangeModelBadge(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which reruns the getButtonText branch behind the action button's text and
     * visibility.
     */
    public final boolean onChangeModelSubtitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, which reruns the getBadgeCount branch and updates the icon view.
     */
    public final boolean onChangeModelIcon(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20, which reruns the isLoading branch behind the close button's visibility.
     */
    public final boolean onChangeModelOnActionClick(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x40, which reruns the getBodyText branch and rewrites the body view.
     */
    public final boolean onChangeModelOnClose(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
}
