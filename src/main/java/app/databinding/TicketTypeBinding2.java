/*
 * Concrete binding for a ticket type list item whose views are refreshed from five observed local
 * fields and a view model passed through W. Each local field change and the view model set a bit
 * in dirtyFlags, and D takes and clears the bits under a lock before recomputing each group of
 * views only when its mask is hit. The updated views are the title, price and amount texts, a
 * label, an arrow image, an icon and a chevron, and each group chooses its own visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.mitevex.TicketControlViewModel;
import bindings.TextBindingAdapter;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class TicketTypeBinding2 extends ListItemBinding {
    public static final SparseIntArray viewIds;
    /**
     * Bits 1, 2, 4, 8 and 16 come from local fields 0 to 4 through P, bit 32 comes from W and bit
     * 64 from L. The field starts with every bit set until the constructor calls L.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Four views found by id fill slots 8 to 11 of the twelve requested from N, and slots 9 to
        // 11 are passed to super.
        sparseIntArray.put(R.id.ticket_type_container, 8);
        viewIds.put(R.id.lanriren_container, 9);
        viewIds.put(R.id.firstEndNumber, 10);
        viewIds.put(R.id.lastEndNumber, 11);
    }

    public TicketTypeBinding2(androidx.databinding.c_2 component, View element) {
        this(component, element, ViewDataBinding.N(component, element, 12, null, viewIds));
    }

    private TicketTypeBinding2(androidx.databinding.c_2 component, View element, Object[] bindings) {
        super(component, element, (TextView) bindings[7], (ConstraintLayout) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[6], (TextView) bindings[5], (ImageView) bindings[2], (TextView) bindings[3], (ImageView) bindings[1], (ImageView) bindings[4]);
        this.titleText.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.priceText.setTag((Object) null);
        this.amountText.setTag((Object) null);
        this.iconImage.setTag((Object) null);
        this.labelText.setTag((Object) null);
        this.arrowImage.setTag((Object) null);
        this.chevronImage.setTag((Object) null);
        element.setTag(R.id.dataBinding, this);
        // Runs after every tag is cleared. It sets dirtyFlags to 64, so the first D pass updates
        // every group.
        L();
    }

    @Override
    public final void D() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int chevronVisibility;
        int iconVisibility;
        int priceVisibility;
        int titleVisibility;
        // Mask 127 covers every bit from 1 to 64. Example: right after construction flags is 64,
        // which lies in every group mask below (97, 96, 98, 100, 104, 112), so all views are set
        // on the first pass.
        if ((flags & 127) != 0) {
            // 97 is bits 64, 32 and 1, so the title follows local field 0 as well as L and W.
            long titleMask = flags & 97;
            if (titleMask != 0) {
                X(0, (LiveData) null);
                boolean titleShown = ViewDataBinding.T((Boolean) null);
                if (titleMask != 0) {
                    // Bits from 128 upward are ORed into this local copy only and are never
                    // written back to dirtyFlags.
                    flags |= titleShown ? 256 : 128;
                }
                if (!titleShown) {
                    titleVisibility = 8;
                } else {
                    titleVisibility = 0;
                }
            } else {
                titleVisibility = 0;
            }
            // 96 holds only bits 64 and 32, so price and amount change only after L or W, never
            // from a local field.
            long priceMask = flags & 96;
            if (priceMask != 0) {
                // Unlike the other groups, this one passes Boolean.FALSE and calls no X.
                boolean priceShown = ViewDataBinding.T(Boolean.FALSE);
                if (priceMask != 0) {
                    flags |= priceShown ? 4096 : 2048;
                }
                if (!priceShown) {
                    priceVisibility = 8;
                } else {
                    priceVisibility = 0;
                }
            } else {
                priceVisibility = 0;
            }
            // 98 adds bit 2 from local field 1. Here the sense is inverted: a true result hides
            // the chevron (8).
            long chevronMask = flags & 98;
            if (chevronMask != 0) {
                X(1, (LiveData) null);
                boolean chevronHidden = ViewDataBinding.T((Boolean) null);
                if (chevronMask != 0) {
                    flags |= chevronHidden ? 16384 : 8192;
                }
                if (chevronHidden) {
                    chevronVisibility = 8;
                } else {
                    chevronVisibility = 0;
                }
            } else {
                chevronVisibility = 0;
            }
            // The X index in each group matches the P case that sets that group's bit: 2 goes with
            // bit 4, 3 with bit 8 and 4 with bit 16.
            if ((flags & 100) != 0) {
                X(2, (LiveData) null);
            }
            if ((flags & 104) != 0) {
                X(3, (LiveData) null);
            }
            long iconMask = flags & 112;
            if (iconMask != 0) {
                X(4, (LiveData) null);
                boolean iconShown = ViewDataBinding.T((Boolean) null);
                if (iconMask != 0) {
                    flags |= iconShown ? 1024 : 512;
                }
                if (!iconShown) {
                    iconVisibility = 8;
                } else {
                    iconVisibility = 0;
                }
            } else {
                iconVisibility = 0;
            }
        } else {
            // These values are not applied, because with none of bits 1 to 64 set, none of the
            // masks below match.
            priceVisibility = 0;
            iconVisibility = 0;
            chevronVisibility = 0;
            titleVisibility = 0;
        }
        if ((flags & 97) != 0) {
            this.titleText.setVisibility(titleVisibility);
        }
        if ((flags & 96) != 0) {
            this.priceText.setVisibility(priceVisibility);
            TextBindingAdapter.setText(this.amountText, null);
        }
        if ((flags & 112) != 0) {
            this.iconImage.setVisibility(iconVisibility);
        }
        if ((flags & 100) != 0) {
            TextBindingAdapter.setText(this.labelText, null);
        }
        if ((flags & 104) != 0) {
            this.arrowImage.setImageDrawable(null);
        }
        if ((flags & 98) != 0) {
            this.chevronImage.setVisibility(chevronVisibility);
        }
    }

    @Override
    public final boolean J() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void L() {
        synchronized (this) {
            this.dirtyFlags = 64;
        }
        R();
    }

    @Override
    public final boolean P(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelFlagA(fieldId);
            }
            case 2: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelFlagC(fieldId);
            }
            case 3: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelFlagD(fieldId);
            }
            case 4: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelFlagB(fieldId);
            }
            default:
                return false;
        }
    }

    @Override
    public final boolean W(TrackingViewModel variable) {
        // The cast throws ClassCastException for a non-null variable of another type.
        TicketControlViewModel viewModel = (TicketControlViewModel) (Object) variable;
        synchronized (this) {
            // Bit 32 is in every group mask, so the next D updates all views.
            this.dirtyFlags |= 32;
        }
        o(69);
        R();
        return true;
    }

    /**
     * Like the three methods below, only field id 0 marks a bit, and other ids return false with
     * dirtyFlags unchanged.
     */
    public final boolean onChangeViewModelFlagA(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelFlagB(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelFlagC(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelFlagD(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }
}
