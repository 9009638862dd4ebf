/*
 * Binds a CardViewModel to a result card: its twelve LiveData fields drive the texts, image,
 * thumbnail, gravity and the visibility of several child views. Each LiveData is registered under
 * a local field id from 0 to 11. When one emits, onFieldChange turns that id into one dirty bit
 * and the base class schedules executeBindings. executeBindings takes a snapshot of the bits,
 * re-reads only the LiveData whose bits or the two whole-card bits are set, and derives the view
 * values. The badge needs two passes of logic, because badgeActive is only observed while
 * showBadge is true. All dirty-bit access goes through the instance lock.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.google.android.material.card.MaterialCardView;

import app.bindingadapters.TextViewBindings;
import app.card.CardViewModel;
import app.imaging.ImageBindings;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class ResultCardBinding extends CardLayoutBinding {
  /**
   * Only bottom_divider needs an explicit id mapping. It occupies slot 11 of the twelve-slot array
   * that mapBindings fills.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.bottom_divider, 11);
  }
  // views
  public final ConstraintLayout rootLayout;

  public ResultCardBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }
  private ResultCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order of these casts must match the parameter order of the CardLayoutBinding
    // constructor. A wrong slot index here fails with ClassCastException when the binding is
    // built.
    super(bindingComponent, root, ((ImageView) bindings[5])
        , ((ImageView) bindings[7])
        , ((RelativeLayout) bindings[4])
        , ((TextView) bindings[10])
        , ((MaterialCardView) bindings[1])
        , ((ImageView) bindings[2])
        , ((ImageView) bindings[3])
        , ((TextView) bindings[8])
        , ((TextView) bindings[9])
        , ((ImageView) bindings[6])
        );
    this.rootLayout = ((ConstraintLayout) bindings[0]);
    // Clearing each tag removes the marker that mapBindings used to find that view, so the
    // layout's tags no longer carry binding data.
    this.rootLayout.setTag(null);
    this.startIcon.setTag(null);
    this.endIcon.setTag(null);
    this.containerLayout.setTag(null);
    this.subtitleView.setTag(null);
    this.cardView.setTag(null);
    this.badgeIcon.setTag(null);
    this.thumbnailIcon.setTag(null);
    this.titleView.setTag(null);
    this.descriptionView.setTag(null);
    this.arrowIcon.setTag(null);
    // Tagging the root with this binding lets the binding be looked up again from the view later.
    root.setTag(R.id.dataBinding, this);
    // This replaces the all-ones initial flags with bit 13 only, which is enough for a full first
    // bind.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Every mask in executeBindings includes 0x3000, so bit 13 alone forces every view write
        // on the next pass.
        mDirtyFlags = 0x2000L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setViewModel(TrackingViewModel viewModel) {
    // The model is stored directly and bit 12 is raised. Bit 12 is part of every mask in
    // executeBindings, so a new card re-reads and re-registers all of its LiveData. A ViewModel of
    // another type throws ClassCastException at this cast.
    this.cardModel = (CardViewModel) (Object) viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1000L;
    }
    notifyPropertyChanged(69);
    requestRebind();
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    switch (localFieldId) {
      // Local id 0 is badgeActive; it is handled inline here, while the other ids go to the helper
      // methods below.
      case 0 :
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
            changed = true;
          }
        }
        return changed;
      case 1 :
        return onChangeCardModelContentDescription(fieldId);
      case 2 :
        return onChangeCardModelShowEndIcon(fieldId);
      case 3 :
        return onChangeCardModelShowContainer(fieldId);
      case 4 :
        return onChangeCardModelShowBadge(fieldId);
      case 5 :
        return onChangeCardModelAlignment(fieldId);
      case 6 :
        return onChangeCardModelSubtitleText(fieldId);
      case 7 :
        return onChangeCardModelDescriptionText(fieldId);
      case 8 :
        return onChangeCardModelShowArrowIcon(fieldId);
      case 9 :
        return onChangeCardModelTitleText(fieldId);
      case 10 :
        return onChangeCardModelThumbnail(fieldId);
      case 11 :
        return onChangeCardModelImageUrl(fieldId);
      default :
        return false;
    }
  }
  /**
   * Each onChangeCardModel method sets the single bit listed for its LiveData in the flag mapping.
   * It returns true only for fieldId 0, which is the value a LiveData emission reports, so any
   * other fieldId leaves the flags untouched and triggers no rebind.
   */
  public final boolean onChangeCardModelContentDescription(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
          return true;
      }
    }
    return false;
  }
  public final boolean onChangeCardModelShowEndIcon(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
          return true;
      }
    }
    return false;
  }
  public final boolean onChangeCardModelShowContainer(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
          return true;
      }
    }
    return false;
  }
  public final boolean onChangeCardModelShowBadge(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
          return true;
      }
    }
    return false;
  }
  public final boolean onChangeCardModelAlignment(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
          return true;
      }
    }
    return false;
  }
  public final boolean onChangeCardModelSubtitleText(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
          return true;
      }
    }
    return false;
  }
  public final boolean onChangeCardModelDescriptionText(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
          return true;
      }
    }
    return false;
  }
  public final boolean onChangeCardModelShowArrowIcon(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
          return true;
      }
    }
    return false;
  }
  public final boolean onChangeCardModelTitleText(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
          return true;
      }
    }
    return false;
  }
  public final boolean onChangeCardModelThumbnail(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x400L;
          return true;
      }
    }
    return false;
  }
  public final boolean onChangeCardModelImageUrl(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x800L;
          return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and the reset happen under one lock, so an emission that arrives while views
      // are being written sets a new bit for the next pass instead of being overwritten.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CardViewModel cardModel = this.cardModel;
    String cardModelContentDescription;
    int cardModelShowEndIconVisibility;
    int cardModelShowContainerVisibility;
    boolean cardModelShowBadge;
    int cardModelAlignmentGravity;
    String cardModelSubtitleText;
    String cardModelDescriptionText;
    int cardModelShowArrowIconVisibility;
    String cardModelTitleText;
    Drawable cardModelThumbnail;
    String cardModelImageUrl;

    // 0x3fff covers bits 0 through 13, meaning any field change, a new card or invalidateAll.
    if ((dirtyFlags & 0x3fffL) != 0) {
            if ((dirtyFlags & 0x3002L) != 0) {
                LiveData cardModelContentDescription1 = cardModel != null ? cardModel.contentDescription : null;
                // Registering on each pass keeps the observer attached to the current card's
                // LiveData. After a card swap, the old LiveData is dropped and the new one is
                // observed; a null card passes null.
                updateLiveDataRegistration(1, cardModelContentDescription1);
                cardModelContentDescription = cardModelContentDescription1 != null ? (String) cardModelContentDescription1.getValue() : null;
            } else {
                cardModelContentDescription = null;
            }
            long showEndIconDirty = dirtyFlags & 0x3004L;
            if (showEndIconDirty != 0) {
                LiveData cardModelShowEndIcon1 = cardModel != null ? cardModel.showEndIcon : null;
                updateLiveDataRegistration(2, cardModelShowEndIcon1);
                // safeUnbox turns a missing card, a missing LiveData or a null value into false,
                // and in all three cases the end icon is hidden.
                boolean cardModelShowEndIcon = safeUnbox(cardModelShowEndIcon1 != null ? (Boolean) cardModelShowEndIcon1.getValue() : null);
                if (showEndIconDirty != 0) {
                    // These branch bits record which value was chosen; only the showBadge true bit
                    // is tested later in this method.
                    dirtyFlags |= cardModelShowEndIcon ? 0x20000L : 0x10000L;
                }
                cardModelShowEndIconVisibility = cardModelShowEndIcon ? View.VISIBLE : View.GONE;
            } else {
                cardModelShowEndIconVisibility = 0;
            }
            long showContainerDirty = dirtyFlags & 0x3008L;
            if (showContainerDirty != 0) {
                LiveData cardModelShowContainer1 = cardModel != null ? cardModel.showContainer : null;
                updateLiveDataRegistration(3, cardModelShowContainer1);
                boolean cardModelShowContainer = safeUnbox(cardModelShowContainer1 != null ? (Boolean) cardModelShowContainer1.getValue() : null);
                if (showContainerDirty != 0) {
                    dirtyFlags |= cardModelShowContainer ? 0x8000L : 0x4000L;
                }
                cardModelShowContainerVisibility = cardModelShowContainer ? View.VISIBLE : View.GONE;
            } else {
                cardModelShowContainerVisibility = 0;
            }
            // Bit 0 (badgeActive) is part of this mask as well as bit 4, so a badgeActive emission
            // also re-reads showBadge, which the badge visibility below needs.
            long showBadgeDirty = dirtyFlags & 0x3011L;
            if (showBadgeDirty != 0) {
                LiveData cardModelShowBadge1 = cardModel != null ? cardModel.showBadge : null;
                updateLiveDataRegistration(4, cardModelShowBadge1);
                cardModelShowBadge = safeUnbox(cardModelShowBadge1 != null ? (Boolean) cardModelShowBadge1.getValue() : null);
                if (showBadgeDirty != 0) {
                    // 0x80000 is set only when showBadge is true, and it is the gate for reading
                    // badgeActive further down.
                    dirtyFlags |= cardModelShowBadge ? 0x80000L : 0x40000L;
                }
            } else {
                cardModelShowBadge = false;
            }
            long alignmentDirty = dirtyFlags & 0x3020L;
            if (alignmentDirty != 0) {
                LiveData cardModelAlignment1 = cardModel != null ? cardModel.alignment : null;
                // Gravity starts at 5 and becomes 3 only when the unboxed alignment equals 0. For
                // example, alignment 1 gives 5, while alignment 0, a null value or a missing
                // LiveData all unbox to 0 and give 3.
                cardModelAlignmentGravity = 5;
                updateLiveDataRegistration(5, cardModelAlignment1);
                boolean cardModelAlignmentZero = safeUnbox(cardModelAlignment1 != null ? (Integer) cardModelAlignment1.getValue() : null) == 0;
                if (alignmentDirty != 0) {
                    dirtyFlags |= cardModelAlignmentZero ? 0x200000L : 0x100000L;
                }
                if (cardModelAlignmentZero) {
                    cardModelAlignmentGravity = 3;
                }
            } else {
                cardModelAlignmentGravity = 0;
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                LiveData cardModelSubtitleText1 = cardModel != null ? cardModel.subtitleText : null;
                updateLiveDataRegistration(6, cardModelSubtitleText1);
                cardModelSubtitleText = cardModelSubtitleText1 != null ? (String) cardModelSubtitleText1.getValue() : null;
            } else {
                cardModelSubtitleText = null;
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                LiveData cardModelDescriptionText1 = cardModel != null ? cardModel.descriptionText : null;
                updateLiveDataRegistration(7, cardModelDescriptionText1);
                cardModelDescriptionText = cardModelDescriptionText1 != null ? (String) cardModelDescriptionText1.getValue() : null;
            } else {
                cardModelDescriptionText = null;
            }
            long showArrowIconDirty = dirtyFlags & 0x3100L;
            if (showArrowIconDirty != 0) {
                LiveData cardModelShowArrowIcon1 = cardModel != null ? cardModel.showArrowIcon : null;
                updateLiveDataRegistration(8, cardModelShowArrowIcon1);
                boolean cardModelShowArrowIcon = safeUnbox(cardModelShowArrowIcon1 != null ? (Boolean) cardModelShowArrowIcon1.getValue() : null);
                if (showArrowIconDirty != 0) {
                    dirtyFlags |= cardModelShowArrowIcon ? 0x800000L : 0x400000L;
                }
                cardModelShowArrowIconVisibility = cardModelShowArrowIcon ? View.VISIBLE : View.GONE;
            } else {
                cardModelShowArrowIconVisibility = 0;
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                LiveData cardModelTitleText1 = cardModel != null ? cardModel.titleText : null;
                updateLiveDataRegistration(9, cardModelTitleText1);
                cardModelTitleText = cardModelTitleText1 != null ? (String) cardModelTitleText1.getValue() : null;
            } else {
                cardModelTitleText = null;
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                LiveData cardModelThumbnail1 = cardModel != null ? cardModel.thumbnail : null;
                updateLiveDataRegistration(10, cardModelThumbnail1);
                cardModelThumbnail = cardModelThumbnail1 != null ? (Drawable) cardModelThumbnail1.getValue() : null;
            } else {
                cardModelThumbnail = null;
            }
            if ((dirtyFlags & 0x3800L) != 0) {
                LiveData cardModelImageUrl1 = cardModel != null ? cardModel.imageUrl : null;
                updateLiveDataRegistration(11, cardModelImageUrl1);
                cardModelImageUrl = cardModelImageUrl1 != null ? (String) cardModelImageUrl1.getValue() : null;
            } else {
                cardModelImageUrl = null;
            }
    } else {
            // These defaults exist only for definite assignment. When no bit in 0x3fff is set,
            // none of the view writes below run, and 0x80000 cannot be set either.
            cardModelThumbnail = null;
            cardModelImageUrl = null;
            cardModelContentDescription = null;
            cardModelSubtitleText = null;
            cardModelDescriptionText = null;
            cardModelTitleText = null;
            cardModelAlignmentGravity = 0;
            cardModelShowEndIconVisibility = 0;
            cardModelShowContainerVisibility = 0;
            cardModelShowBadge = false;
            cardModelShowArrowIconVisibility = 0;
    }
    int cardModelBadgeVisibility;
    boolean cardModelBadgeActive;
    // badgeActive is only read when showBadge is true
    if ((dirtyFlags & 0x80000L) != 0) {
            LiveData cardModelBadgeActive1 = cardModel != null ? cardModel.badgeActive : null;
            cardModelBadgeVisibility = 0;
            updateLiveDataRegistration(0, cardModelBadgeActive1);
            // This registration for local id 0 is refreshed only on passes where showBadge is
            // true.
            cardModelBadgeActive = safeUnbox(cardModelBadgeActive1 != null ? (Boolean) cardModelBadgeActive1.getValue() : null);
    } else {
            cardModelBadgeVisibility = 0;
            cardModelBadgeActive = false;
    }
    // The badge is visible (0) only when showBadge and badgeActive are both true. Trace: showBadge
    // false forces active to false, giving 8. showBadge true with active false also gives 8. Both
    // true leave the visibility at 0.
    long badgeDirty = dirtyFlags & 0x3011L;
    if (badgeDirty != 0) {
            if (!cardModelShowBadge) {
                cardModelBadgeActive = false;
            }
            if (badgeDirty != 0) {
                dirtyFlags |= cardModelBadgeActive ? 0x2000000L : 0x1000000L;
            }
            if (!cardModelBadgeActive) {
                cardModelBadgeVisibility = 8;
            }
    }
    // The content description is written only when its bits are set and getBuildSdkInt() returns
    // at least 4.
    if ((dirtyFlags & 0x3002L) != 0 && getBuildSdkInt() >= 4) {
        this.rootLayout.setContentDescription(cardModelContentDescription);
    }
    if ((dirtyFlags & 0x3800L) != 0) {
        // The URL, which may be null, goes to ImageBindings.loadImage together with the "width"
        // argument.
        ImageBindings.loadImage(this.startIcon, cardModelImageUrl, "width");
    }
    if ((dirtyFlags & 0x3004L) != 0) {
        this.endIcon.setVisibility(cardModelShowEndIconVisibility);
    }
    if ((dirtyFlags & 0x3020L) != 0) {
        // Gravity and visibility of containerLayout come from different LiveData, so each is
        // written under its own bits.
        this.containerLayout.setGravity(cardModelAlignmentGravity);
    }
    if ((dirtyFlags & 0x3008L) != 0) {
        this.containerLayout.setVisibility(cardModelShowContainerVisibility);
    }
    if ((dirtyFlags & 0x3040L) != 0) {
        TextViewBindings.setText(this.subtitleView, cardModelSubtitleText);
    }
    if ((dirtyFlags & 0x3011L) != 0) {
        // cardView and badgeIcon always share the one visibility derived from showBadge and
        // badgeActive.
        this.cardView.setVisibility(cardModelBadgeVisibility);
        this.badgeIcon.setVisibility(cardModelBadgeVisibility);
    }
    if ((dirtyFlags & 0x3400L) != 0) {
        // A null thumbnail clears the drawable through setImageDrawable(null).
        this.thumbnailIcon.setImageDrawable(cardModelThumbnail);
    }
    if ((dirtyFlags & 0x3200L) != 0) {
        TextViewBindings.setText(this.titleView, cardModelTitleText);
    }
    if ((dirtyFlags & 0x3080L) != 0) {
        TextViewBindings.setText(this.descriptionView, cardModelDescriptionText);
    }
    if ((dirtyFlags & 0x3100L) != 0) {
        this.arrowIcon.setVisibility(cardModelShowArrowIconVisibility);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): cardModel.badgeActive
      flag 1 (0x2L): cardModel.contentDescription
      flag 2 (0x4L): cardModel.showEndIcon
      flag 3 (0x8L): cardModel.showContainer
      flag 4 (0x10L): cardModel.showBadge
      flag 5 (0x20L): cardModel.alignment
      flag 6 (0x40L): cardModel.subtitleText
      flag 7 (0x80L): cardModel.descriptionText
      flag 8 (0x100L): cardModel.showArrowIcon
      flag 9 (0x200L): cardModel.titleText
      flag 10 (0x400L): cardModel.thumbnail
      flag 11 (0x800L): cardModel.imageUrl
      flag 12 (0x1000L): cardModel
      flag 13 (0x2000L): null
      flag 14 (0x4000L): cardModel.showContainer false
      flag 15 (0x8000L): cardModel.showContainer true
      flag 16 (0x10000L): cardModel.showEndIcon false
      flag 17 (0x20000L): cardModel.showEndIcon true
      flag 18 (0x40000L): cardModel.showBadge false
      flag 19 (0x80000L): cardModel.showBadge true
      flag 20 (0x100000L): cardModel.alignment != 0
      flag 21 (0x200000L): cardModel.alignment == 0
      flag 22 (0x400000L): cardModel.showArrowIcon false
      flag 23 (0x800000L): cardModel.showArrowIcon true
      flag 24 (0x1000000L): badge hidden
      flag 25 (0x2000000L): badge shown
    flag mapping end*/
}
