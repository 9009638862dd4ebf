/*
 * Binds twelve LiveData values of a CardViewModel to a card layout, using a bit set in
 * mDirtyFlags. Each change callback reached through P sets one bit from 0x1 to 0x800; W sets
 * 0x1000 for a new model and L sets 0x2000 for a full rebind, all while holding the object's lock.
 * D takes and clears the bits in one step and re-reads only the LiveData whose own bit, or 0x1000
 * or 0x2000, is set. It passes each LiveData to X under the local field id that P's switch
 * expects, then writes only the views those bits cover.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.card.MaterialCardView;

import app.bindingutil.ViewExtensionsKt;
import app.card.CardViewModel;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class TicketCardBinding3 extends CardBinding2 {
    /**
     * Filled once by the static block before any instance exists, shared by every instance and
     * passed to N on construction.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bottom_divider, 11);
    }

    public final ConstraintLayout rootLayout;
    public CardViewModel mOverlayViewModel;

    /**
     * Starts with every bit set, and the constructor's L() call overwrites that with 0x2000. Bits
     * 0x1 to 0x800 each stand for one LiveData of the model, 0x1000 for a new model and 0x2000 for
     * a full rebind.
     */
    public long mDirtyFlags = -1L;

    public TicketCardBinding3(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.N(bindingComponent, root, 12,
                null, sViewsWithIds));
    }

    private TicketCardBinding3(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The superclass receives slots 1 to 10 in its own parameter order. Slot 0 becomes
        // rootLayout, which this class declares itself.
        super(bindingComponent, root
                , (ImageView) bindings[5], (ImageView) bindings[7]
                , (RelativeLayout) bindings[4], (TextView) bindings[10]
                , (MaterialCardView) bindings[1], (ImageView) bindings[2]
                , (ImageView) bindings[3], (TextView) bindings[8]
                , (TextView) bindings[9], (ImageView) bindings[6]
                );
        this.backgroundView.setTag(null);
        this.bottomDivider.setTag(null);
        this.cardView.setTag(null);
        this.closeView.setTag(null);
        this.contentView.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.topDivider.setTag(null);
        this.titleView.setTag(null);
        this.captionView.setTag(null);
        // Stores the binding on its root view under R.id.dataBinding so it can be fetched back
        // from that view.
        root.setTag(R.id.dataBinding, this);
        L();
    }

    @Override
    public final void L() {
        synchronized(this) {
            // Every section mask in D is 0x3000 plus that section's own bits, so 0x2000 makes all
            // eleven sections run on the next pass. showIcon is still read only when cardVisible
            // is true.
            mDirtyFlags = 8192L;
        }
        R();
    }

    @Override
    public final boolean J() {
        synchronized(this) {
            // Returns true while any bit, including the 0x2000 from L, has not yet been taken by
            // D.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean W(TrackingViewModel model) {
        // The cast throws ClassCastException unless the model is a CardViewModel. The field is set
        // before bit 0x1000, which every section mask in D contains, so the next pass rebuilds the
        // whole card from the new model.
        this.mOverlayViewModel = (CardViewModel) (Object) model;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        o(69);
        R();
        return true;
    }

    @Override
    public final boolean P(int localFieldId, int fieldId, Object object) {
        // localFieldId matches the first argument D passes to X for each LiveData, so case n
        // raises the bit D uses for that value. Only fieldId 0 counts; any other fieldId, or an
        // unknown localFieldId, returns false and leaves the flags alone.
        switch (localFieldId) {
            case 0 : {
                boolean changed = false;
                // Bit 0x1 belongs to showIcon, which is local field 0. It lies in mask 0x3011, so
                // it reruns the card visibility step.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1 :
                return onChangeModelTitle(fieldId);
            case 2 :
                return onChangeModelShowHeader(fieldId);
            case 3 :
                return onChangeModelShowBody(fieldId);
            case 4 :
                return onChangeModelShowIcon(fieldId);
            case 5 :
                return onChangeModelGravity(fieldId);
            case 6 :
                return onChangeModelSubtitle(fieldId);
            case 7 :
                return onChangeModelCaption(fieldId);
            case 8 :
                return onChangeModelShowBadge(fieldId);
            case 9 :
                return onChangeModelLabel(fieldId);
            case 10 :
                return onChangeModelIcon(fieldId);
            case 11 :
                return onChangeModelTextColor(fieldId);
        }
        return false;
    }
    /**
     * Bit 0x2 is the bit D tests to re-read isExpanded and reset the root layout's content
     * description.
     */
    public final boolean onChangeModelTitle(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    /**
     * Bit 0x4 makes D re-read isBackgroundVisible and update backgroundView's visibility.
     */
    public final boolean onChangeModelShowHeader(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    /**
     * Bit 0x8 drives contentVisible and, through it, contentView's visibility.
     */
    public final boolean onChangeModelShowBody(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    /**
     * Bit 0x10 shares mask 0x3011 with bit 0x1, so D re-reads cardVisible and recomputes the card
     * and top divider visibility.
     */
    public final boolean onChangeModelShowIcon(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    /**
     * Bit 0x20 makes D re-read gravity and re-apply contentView's horizontal alignment.
     */
    public final boolean onChangeModelGravity(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    /**
     * Bit 0x40 drives the title LiveData and the text of titleView.
     */
    public final boolean onChangeModelSubtitle(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    /**
     * Bit 0x80 drives caption and the text of captionView.
     */
    public final boolean onChangeModelCaption(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }
    /**
     * Bit 0x100 drives isCloseVisible and closeView's visibility.
     */
    public final boolean onChangeModelShowBadge(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
    }
    /**
     * Bit 0x200 drives subtitle and the text of subtitleView.
     */
    public final boolean onChangeModelLabel(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        return true;
    }
    /**
     * Bit 0x400 drives the icon drawable, which D sets on bottomDivider.
     */
    public final boolean onChangeModelIcon(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        return true;
    }
    /**
     * Bit 0x800 drives iconUrl, which D passes to loadImageBySize for iconView.
     */
    public final boolean onChangeModelTextColor(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        return true;
    }

    @Override
    public final void D() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock lets a notification that arrives mid-pass set a
        // fresh bit for the following pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once so the whole pass works from one model even if W swaps it
        // meanwhile; W's own bit then triggers another pass.
        CardViewModel overlayViewModel = (CardViewModel) mOverlayViewModel;
        String modelIsExpandedGet = null;
        int backgroundVisibility = 0;
        int contentVisibility = 0;
        boolean modelCardVisible = false;
        int contentGravity = 0;
        String modelTitleGet = null;
        String modelCaptionGet = null;
        int closeVisibility = 0;
        String modelSubtitleGet = null;
        Drawable modelIconGet = null;
        String modelIconUrlGet = null;
        // With a null model every LiveData reference stays null. The strings and the drawable then
        // stay null, and each visibility choice depends only on what T or S returns for null.
        if ((dirtyFlags & 0x3fffL) != 0) {
            if ((dirtyFlags & 0x3002L) != 0) {
                LiveData modelIsExpanded = null;
                if (overlayViewModel != null) {
                    modelIsExpanded = overlayViewModel.isExpanded;
                }
                X(1, modelIsExpanded);
                if (modelIsExpanded != null) {
                    modelIsExpandedGet = (String) modelIsExpanded.getValue();
                }
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                LiveData modelIsBackgroundVisible = null;
                if (overlayViewModel != null) {
                    modelIsBackgroundVisible = overlayViewModel.isBackgroundVisible;
                }
                X(2, modelIsBackgroundVisible);
                boolean backgroundShown = ViewDataBinding.T(modelIsBackgroundVisible != null ? (Boolean) modelIsBackgroundVisible.getValue() : null);
                dirtyFlags |= backgroundShown ? 0x20000L : 0x10000L;
                backgroundVisibility = backgroundShown ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                LiveData modelContentVisible = null;
                if (overlayViewModel != null) {
                    modelContentVisible = overlayViewModel.contentVisible;
                }
                X(3, modelContentVisible);
                boolean contentShown = ViewDataBinding.T(modelContentVisible != null ? (Boolean) modelContentVisible.getValue() : null);
                dirtyFlags |= contentShown ? 0x8000L : 0x4000L;
                contentVisibility = contentShown ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x3011L) != 0) {
                LiveData modelCardVisibleData = null;
                if (overlayViewModel != null) {
                    modelCardVisibleData = overlayViewModel.cardVisible;
                }
                X(4, modelCardVisibleData);
                modelCardVisible = ViewDataBinding.T(modelCardVisibleData != null ? (Boolean) modelCardVisibleData.getValue() : null);
                // 0x80000 marks that the icon flag has to be read as well
                dirtyFlags |= modelCardVisible ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                LiveData modelGravity = null;
                if (overlayViewModel != null) {
                    modelGravity = overlayViewModel.gravity;
                }
                X(5, modelGravity);
                // Only a result of 0 from S gives Gravity.LEFT; any other result, including
                // whatever S returns for a null gravity, right-aligns the content.
                boolean alignLeft = ViewDataBinding.S(modelGravity != null ? (Integer) modelGravity.getValue() : null) == 0;
                dirtyFlags |= alignLeft ? 0x200000L : 0x100000L;
                contentGravity = alignLeft ? Gravity.LEFT : Gravity.RIGHT;
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                LiveData modelTitle = null;
                if (overlayViewModel != null) {
                    modelTitle = overlayViewModel.title;
                }
                X(6, modelTitle);
                if (modelTitle != null) {
                    modelTitleGet = (String) modelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                LiveData modelCaption = null;
                if (overlayViewModel != null) {
                    modelCaption = overlayViewModel.caption;
                }
                X(7, modelCaption);
                if (modelCaption != null) {
                    modelCaptionGet = (String) modelCaption.getValue();
                }
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                LiveData modelIsCloseVisible = null;
                if (overlayViewModel != null) {
                    modelIsCloseVisible = overlayViewModel.isCloseVisible;
                }
                X(8, modelIsCloseVisible);
                boolean closeShown = ViewDataBinding.T(modelIsCloseVisible != null ? (Boolean) modelIsCloseVisible.getValue() : null);
                dirtyFlags |= closeShown ? 0x800000L : 0x400000L;
                closeVisibility = closeShown ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                LiveData modelSubtitle = null;
                if (overlayViewModel != null) {
                    modelSubtitle = overlayViewModel.subtitle;
                }
                X(9, modelSubtitle);
                if (modelSubtitle != null) {
                    modelSubtitleGet = (String) modelSubtitle.getValue();
                }
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                LiveData modelIcon = null;
                if (overlayViewModel != null) {
                    modelIcon = overlayViewModel.icon;
                }
                X(10, modelIcon);
                if (modelIcon != null) {
                    modelIconGet = (Drawable) modelIcon.getValue();
                }
            }
            if ((dirtyFlags & 0x3800L) != 0) {
                LiveData modelIconUrl = null;
                if (overlayViewModel != null) {
                    modelIconUrl = overlayViewModel.iconUrl;
                }
                X(11, modelIconUrl);
                if (modelIconUrl != null) {
                    modelIconUrlGet = (String) modelIconUrl.getValue();
                }
            }
        }
        int cardVisibility = 0;
        boolean modelShowIconGet = false;
        // Example: with only bit 0x1 set, just the 0x3011 section runs above. If cardVisible is
        // true, 0x80000 is set, showIcon is read here, and showIcon true gives cardVisibility 0
        // (View.VISIBLE); otherwise it gives View.GONE. If cardVisible is false, this block is
        // skipped, so showIcon is neither read nor passed to X.
        if ((dirtyFlags & 0x80000L) != 0) {
            LiveData modelShowIcon = null;
            if (overlayViewModel != null) {
                modelShowIcon = overlayViewModel.showIcon;
            }
            X(0, modelShowIcon);
            modelShowIconGet = ViewDataBinding.T(modelShowIcon != null ? (Boolean) modelShowIcon.getValue() : null);
        }
        if ((dirtyFlags & 0x3011L) != 0) {
            // the card is only shown when both the card and its icon are visible
            if (!modelCardVisible) {
                modelShowIconGet = false;
            }
            dirtyFlags |= modelShowIconGet ? 0x2000000L : 0x1000000L;
            if (!modelShowIconGet) {
                cardVisibility = View.GONE;
            }
        }

            // From here on, each view is written only when its own section's bits were set, so
            // untouched views keep their last values.
            if ((dirtyFlags & 0x3002L) != 0) {
                if(ViewDataBinding.y >= 4) {
                    this.rootLayout.setContentDescription(modelIsExpandedGet);
                }
            }

            if ((dirtyFlags & 0x3004L) != 0) {
                this.backgroundView.setVisibility(backgroundVisibility);
            }

            if ((dirtyFlags & 0x3011L) != 0) {
                // cardView and topDivider always receive the same visibility value.
                this.cardView.setVisibility(cardVisibility);
                this.topDivider.setVisibility(cardVisibility);
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                ((ImageView) this.bottomDivider).setImageDrawable(modelIconGet);
            }

                if ((dirtyFlags & 0x3008L) != 0) {
                    this.contentView.setVisibility(contentVisibility);
                }
                if ((dirtyFlags & 0x3100L) != 0) {
                    this.closeView.setVisibility(closeVisibility);
                }
                if ((dirtyFlags & 0x3800L) != 0) {
                    ViewExtensionsKt.loadImageBySize(this.iconView, modelIconUrlGet, "width");
                }
                if ((dirtyFlags & 0x3040L) != 0) {
                    g4.d_2.a(this.titleView, modelTitleGet);
                }
                if ((dirtyFlags & 0x3200L) != 0) {
                    g4.d_2.a(this.subtitleView, modelSubtitleGet);
                }

            if ((dirtyFlags & 0x3080L) != 0) {
                g4.d_2.a(this.captionView, modelCaptionGet);
            }

            if ((dirtyFlags & 0x3020L) != 0) {
                ((RelativeLayout) this.contentView).setGravity(contentGravity);
            }
    }
}
