/*
 * Binds three nullable strings to two text views: primaryText becomes primaryView's text,
 * secondaryText becomes secondaryView's text, and tertiaryText, falling back to secondaryText,
 * becomes secondaryView's content description. Each setter stores one string and sets its dirty
 * bit: 1 for tertiaryText, 2 for secondaryText and 4 for primaryText. L() assigns bit 8 to request
 * every output. D() takes and clears the flags under the lock and updates only the outputs whose
 * bits are set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import bindings.TextBindingAdapter;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class TitleSubtitleBinding extends TicketTextBinding {
    public long dirtyFlags = -1L;

    public TitleSubtitleBinding(androidx.databinding.c_2 _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.N(_bindingComponent, _root, 3, null, null));
    }

    private TitleSubtitleBinding(androidx.databinding.c_2 _bindingComponent, View _root, Object[] bindings) {
        // Slot 1 becomes the superclass's primaryView and slot 2 its secondaryView; slot 0, the
        // ConstraintLayout, is untagged but not kept.
        super(_bindingComponent, _root, (TextView) bindings[1], (TextView) bindings[2]);
        this.primaryView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.secondaryView.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        this.L();
    }

    @Override
    public final void D() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String tertiary = this.tertiaryText;
        String secondary = this.secondaryText;
        String primary = this.primaryText;
        // Mask 11 covers bits 1, 2 and 8; the description depends on both tertiaryText and
        // secondaryText, so a change to either one, or a full pass, recomputes it.
        long tertiaryDirty = flags & 11L;
        boolean hasTertiary = false;
        if (tertiaryDirty != 0L) {
            if (tertiary != null) {
                hasTertiary = true;
            }

            if (tertiaryDirty != 0L) {
                if (hasTertiary) {
                    flags |= 32L;
                } else {
                    flags |= 16L;
                }
            }
        }

        // Mask 10 (bits 2 and 8) covers secondaryText and mask 12 (bits 4 and 8) covers
        // primaryText, so bit 8 from L() refreshes every output.
        long secondaryDirty = flags & 10L;
        long primaryDirty = flags & 12L;
        long descriptionDirty = flags & 11L;
        // The content description falls back to the secondary text when no tertiary text is set.
        String description;
        // Example: with only bit 2 set, tertiaryDirty, secondaryDirty and descriptionDirty are 2
        // and primaryDirty is 0. secondaryView gets the stored secondaryText, and its description
        // is tertiaryText if that is non-null or secondaryText otherwise, while primaryView is
        // left untouched.
        if (descriptionDirty != 0L) {
            if (hasTertiary) {
                description = tertiary;
            } else {
                description = secondary;
            }
        } else {
            description = null;
        }

        if (primaryDirty != 0L) {
            TextBindingAdapter.setText(this.primaryView, primary);
        }

        if (secondaryDirty != 0L) {
            TextBindingAdapter.setText(this.secondaryView, secondary);
        }

        if (descriptionDirty != 0L && ViewDataBinding.y >= 4) {
            this.secondaryView.setContentDescription(description);
        }

    }

    @Override
    public final boolean J() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void L() {
        synchronized (this) {
            // Assigns 8, which replaces any pending bits; D() still refreshes all three outputs
            // because every mask includes 8.
            this.dirtyFlags = 8L;
        }

        this.R();
    }

    @Override
    public final boolean P(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean W(TrackingViewModel trackingViewModel) {
        return false;
    }

    @Override
    public final void setPrimaryText(String text) {
        this.tertiaryText = text;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.o(47);
        this.R();
    }

    @Override
    public final void setSecondaryText(String text) {
        this.primaryText = text;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        this.o(48);
        this.R();
    }

    @Override
    public final void setTertiaryText(String text) {
        this.secondaryText = text;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.o(49);
        this.R();
    }
}
