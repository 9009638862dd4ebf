/*
 * Binds a card layout to a CardViewModel. Its eight LiveData values drive the content description,
 * gravity, image, container visibility, icon, title, subtitle and button visibility. Each LiveData
 * owns one dirty bit, from 1 for showButtons up to 0x80 for imageUrl; setModel adds 0x100 and L
 * adds 0x200. A mask such as 0x301 therefore hits when its own LiveData, the model or a full
 * rebind changed. D moves the observers into slots 0 to 7 with updateLiveDataRegistration, P maps
 * a notification from slot n back to its bit through the onChange methods, and D then writes only
 * the views whose mask hit.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import bindings.TextBindingAdapter;
import app.bindingutil.ViewExtensionsKt;
import app.card.CardViewModel;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class DrawResultBinding6 extends ImageLinkBinding {
   /**
    * Starts at -1, so the first D pass reads and applies every value.
    */
   public long dirtyFlags = -1L;
   public final ConstraintLayout mboundView0;
   public final RelativeLayout mboundView7;

   public DrawResultBinding6(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
   }

   private DrawResultBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (ImageView) bindings[3], (RelativeLayout) bindings[2], (ImageView) bindings[1], (TextView) bindings[6], (TextView) bindings[7], (LinearLayout) bindings[5]);
      this.mboundView0 = (ConstraintLayout) bindings[0];
      this.mboundView0.setTag(null);
      // Despite its name, mboundView7 holds the view at index 4.
      this.mboundView7 = (RelativeLayout) bindings[4];
      this.mboundView7.setTag(null);
      this.image.setTag(null);
      this.container.setTag(null);
      this.icon.setTag(null);
      this.title.setTag(null);
      this.subtitle.setTag(null);
      this.buttons.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.L();
   }

   @Override
   public final void D() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      CardViewModel cardModel = this.model;
      String imageUrl = null;
      int containerGravity;
      Drawable iconDrawable;
      String titleText;
      String subtitleText;
      int rowGravity;
      String contentDescription;
      int buttonsVisibility;
      int containerVisibility;
      // 0x3ff covers every field bit plus the model and rebind bits. If none is set, the locals
      // keep their defaults and no view is written.
      if ((0x3ffL & dirtyFlags) != 0L) {
         long buttonsChanged = dirtyFlags & 0x301L;
         // Starts as GONE (8) and becomes VISIBLE (0) only when showContainer is read and holds
         // true.
         containerVisibility = 8;
         if (buttonsChanged != 0L) {
            LiveData showButtons;
            if (cardModel != null) {
               showButtons = cardModel.showButtons;
            } else {
               showButtons = null;
            }
            // Moves the slot 0 observer to the current model's showButtons, or removes it when the
            // model is null, so an old model's LiveData stops marking this binding.
            this.updateLiveDataRegistration(0, showButtons);
            // A null LiveData and a null value both unbox to false, which gives the buttons GONE
            // (8).
            boolean visible = ViewDataBinding.safeUnbox(showButtons != null ? (Boolean) showButtons.getValue() : null);
            if (buttonsChanged != 0L) {
               dirtyFlags |= visible ? 2048L : 1024L;
            }
            if (!visible) {
               buttonsVisibility = 8;
            } else {
               buttonsVisibility = 0;
            }
         } else {
            buttonsVisibility = 0;
         }
         long containerChanged = dirtyFlags & 0x302L;
         if (containerChanged != 0L) {
            LiveData showContainer;
            if (cardModel != null) {
               showContainer = cardModel.showContainer;
            } else {
               showContainer = null;
            }
            // Slot 1 observes showContainer; P routes its changes through onChangeEnabled to bit
            // 2.
            this.updateLiveDataRegistration(1, showContainer);
            boolean visible = ViewDataBinding.safeUnbox(showContainer != null ? (Boolean) showContainer.getValue() : null);
            if (containerChanged != 0L) {
               dirtyFlags |= visible ? 8192L : 4096L;
            }
            if (visible) {
               containerVisibility = 0;
            }
         } else {
            containerVisibility = 0;
         }
         if ((dirtyFlags & 0x304L) != 0L) {
            LiveData description;
            if (cardModel != null) {
               description = cardModel.contentDescription;
            } else {
               description = null;
            }
            // Slot 2 observes contentDescription; P routes its changes through onChangeDescription
            // to bit 4.
            this.updateLiveDataRegistration(2, description);
            if (description != null) {
               contentDescription = (String) description.getValue();
            } else {
               contentDescription = null;
            }
         } else {
            contentDescription = null;
         }
         long alignmentChanged = dirtyFlags & 0x308L;
         if (alignmentChanged != 0L) {
            LiveData alignment;
            if (cardModel != null) {
               alignment = cardModel.alignment;
            } else {
               alignment = null;
            }
            // Slot 3 observes alignment; P routes its changes through onChangeCount to bit 8.
            this.updateLiveDataRegistration(3, alignment);
            int alignedFirst;
            // A null alignment unboxes to 0 and is treated like 0. Example: 0 gives row gravity 5
            // and container gravity 3; any other value, such as 1, gives 3 and 5.
            if (ViewDataBinding.safeUnbox(alignment != null ? (Integer) alignment.getValue() : null) == 0) {
               alignedFirst = 1;
            } else {
               alignedFirst = 0;
            }
            if (alignmentChanged != 0L) {
               long flagsWithRow;
               long containerFlag;
               if (alignedFirst != 0) {
                  flagsWithRow = dirtyFlags | 0x8000L;
                  containerFlag = 131072L;
               } else {
                  flagsWithRow = dirtyFlags | 0x4000L;
                  containerFlag = 65536L;
               }
               dirtyFlags = flagsWithRow | containerFlag;
            }
            // 5 and 3 are the right and left gravities, swapped between the row and the container
            if (alignedFirst != 0) {
               rowGravity = 5;
            } else {
               rowGravity = 3;
            }
            if (alignedFirst != 0) {
               containerGravity = 3;
            } else {
               containerGravity = 5;
            }
         } else {
            containerGravity = 0;
            rowGravity = 0;
         }
         if ((dirtyFlags & 0x310L) != 0L) {
            LiveData subtitleData;
            if (cardModel != null) {
               subtitleData = cardModel.subtitle;
            } else {
               subtitleData = null;
            }
            // Slot 4 observes the subtitle; P routes its changes through onChangeSubtitle to bit
            // 0x10.
            this.updateLiveDataRegistration(4, subtitleData);
            if (subtitleData != null) {
               subtitleText = (String) subtitleData.getValue();
            } else {
               subtitleText = null;
            }
         } else {
            subtitleText = null;
         }
         if ((dirtyFlags & 0x320L) != 0L) {
            LiveData titleData;
            if (cardModel != null) {
               titleData = cardModel.title;
            } else {
               titleData = null;
            }
            // Slot 5 observes the title; P routes its changes through onChangeLabel to bit 0x20.
            this.updateLiveDataRegistration(5, titleData);
            if (titleData != null) {
               titleText = (String) titleData.getValue();
            } else {
               titleText = null;
            }
         } else {
            titleText = null;
         }
         if ((dirtyFlags & 0x340L) != 0L) {
            LiveData iconData;
            if (cardModel != null) {
               iconData = cardModel.icon;
            } else {
               iconData = null;
            }
            // Slot 6 observes the icon drawable; P routes its changes through onChangeIcon to bit
            // 0x40.
            this.updateLiveDataRegistration(6, iconData);
            if (iconData != null) {
               iconDrawable = (Drawable) iconData.getValue();
            } else {
               iconDrawable = null;
            }
         } else {
            iconDrawable = null;
         }
         if ((dirtyFlags & 0x380L) != 0L) {
            LiveData imageUrlData;
            if (cardModel != null) {
               imageUrlData = cardModel.imageUrl;
            } else {
               imageUrlData = null;
            }
            // Slot 7 observes the image URL; P routes its changes through onChangeHeading to bit
            // 0x80.
            this.updateLiveDataRegistration(7, imageUrlData);
            if (imageUrlData != null) {
               imageUrl = (String) imageUrlData.getValue();
            }
         }
      } else {
         contentDescription = null;
         imageUrl = null;
         iconDrawable = null;
         titleText = null;
         subtitleText = null;
         rowGravity = 0;
         containerVisibility = 0;
         buttonsVisibility = 0;
         containerGravity = 0;
      }
      if ((dirtyFlags & 0x304L) != 0L && ViewDataBinding.y >= 4) {
         // The content description is set on the root view, not on a child.
         this.mboundView0.setContentDescription(contentDescription);
      }
      // Row and container gravity are written together because one alignment value decides both.
      if ((dirtyFlags & 0x308L) != 0L) {
         this.mboundView7.setGravity(rowGravity);
         this.container.setGravity(containerGravity);
      }
      if ((0x380L & dirtyFlags) != 0L) {
         // Runs on any change of the image URL and passes null on unchanged when there is no model
         // or no value.
         ViewExtensionsKt.loadImageBySize(this.image, imageUrl, "width");
      }
      if ((0x302L & dirtyFlags) != 0L) {
         this.container.setVisibility(containerVisibility);
      }
      if ((0x340L & dirtyFlags) != 0L) {
         this.icon.setImageDrawable(iconDrawable);
      }
      if ((0x320L & dirtyFlags) != 0L) {
         TextBindingAdapter.setText(this.title, titleText);
      }
      if ((0x310L & dirtyFlags) != 0L) {
         TextBindingAdapter.setText(this.subtitle, subtitleText);
      }
      if ((dirtyFlags & 0x301L) != 0L) {
         this.buttons.setVisibility(buttonsVisibility);
      }
   }

   @Override
   public final boolean J() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void L() {
      synchronized (this) {
         // 0x200 is part of every mask in D, so L forces every view to be rewritten.
         this.dirtyFlags = 512L;
      }
      this.R();
   }

   @Override
   public final boolean P(int localFieldId, int fieldId, Object object) {
      boolean changed = false;
      // Slot numbers match the ones used with updateLiveDataRegistration in D, and only fieldId 0
      // marks a bit. Each cast throws ClassCastException if the slot holds a different LiveData
      // type.
      switch (localFieldId) {
      case 0: {
         androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 1L;
               changed = true;
            }
         }
         return changed;
      }
      case 1: {
         androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
         return this.onChangeEnabled(fieldId);
      }
      case 2: {
         androidx.lifecycle.MediatorLiveData liveData = (androidx.lifecycle.MediatorLiveData) object;
         return this.onChangeDescription(fieldId);
      }
      case 3: {
         LiveData liveData = (LiveData) object;
         return this.onChangeCount(fieldId);
      }
      case 4: {
         androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
         return this.onChangeSubtitle(fieldId);
      }
      case 5: {
         LiveData liveData = (LiveData) object;
         return this.onChangeLabel(fieldId);
      }
      case 6: {
         LiveData liveData = (LiveData) object;
         return this.onChangeIcon(fieldId);
      }
      case 7: {
         LiveData liveData = (LiveData) object;
         return this.onChangeHeading(fieldId);
      }
      default:
         return false;
      }
   }

   @Override
   public final boolean W(TrackingViewModel viewModel) {
      // A view model that is not a CardViewModel makes this cast throw; otherwise it is stored and
      // true is returned.
      this.setModel((CardViewModel) (Object) viewModel);
      return true;
   }

   @Override
   public final void setModel(CardViewModel model) {
      // A null model is allowed. D then unregisters all eight slots, passes null text, icon and
      // image, and gives both the buttons and the container GONE.
      this.model = model;
      synchronized (this) {
         // 0x100 is in every mask, so a new model makes D reread all eight LiveData values.
         this.dirtyFlags |= 0x100L;
      }
      this.o(69);
      this.R();
   }

   /**
    * Reached from P for slot 2; marks the content description bit.
    */
   public final boolean onChangeDescription(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 4L;
            return true;
         }
      }
      return false;
   }

   /**
    * Reached from P for slot 3, the alignment LiveData; marks bit 8.
    */
   public final boolean onChangeCount(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 8L;
            return true;
         }
      }
      return false;
   }

   /**
    * Reached from P for slot 7, the image URL LiveData; marks bit 0x80.
    */
   public final boolean onChangeHeading(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 0x80L;
            return true;
         }
      }
      return false;
   }

   public final boolean onChangeSubtitle(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 0x10L;
            return true;
         }
      }
      return false;
   }

   /**
    * Reached from P for slot 1, the showContainer LiveData; marks bit 2.
    */
   public final boolean onChangeEnabled(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      }
      return false;
   }

   /**
    * Reached from P for slot 5, the title LiveData; marks bit 0x20.
    */
   public final boolean onChangeLabel(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 0x20L;
            return true;
         }
      }
      return false;
   }

   public final boolean onChangeIcon(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 0x40L;
            return true;
         }
      }
      return false;
   }
}
