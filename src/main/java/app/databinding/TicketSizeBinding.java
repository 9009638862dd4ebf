/*
 * Binds a ticket-size selector row spread over several root views, with header, content, title and
 * subtitle views and a clickable footer. It has no bound inputs: P and W refuse everything, and D
 * takes its selection flag from T applied to null rather than from any input. When that flag is
 * false, the content view is shown, the header is hidden and the accessibility descriptions are
 * set for the unselected state. L sets 0x8 as the setup bit, which also makes D attach the footer
 * click listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.bindingutil.ViewExtensionsKt;
import callback.ClickHandler;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class TicketSizeBinding extends CollapsingDetailBinding implements ClickHandler.ClickCallback {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.guideStartVerticalCenter, 5);
        VIEWS_WITH_IDS.put(R.id.guideEndVerticalCenter, 6);
    }

    // runtime
    public long dirtyFlags = -1L;
    // listeners
    public final ClickHandler clickListener;

    public TicketSizeBinding(@androidx.annotation.NonNull androidx.databinding.c_2 bindingComponent, @androidx.annotation.NonNull View[] root) {
        // O builds the array from several root views with 7 slots: indices 0 to 4 are cast in the
        // private constructor, and 5 and 6 come from the id table.
        this(bindingComponent, root, ViewDataBinding.O(bindingComponent, root, 7, VIEWS_WITH_IDS));
    }

    private TicketSizeBinding(androidx.databinding.c_2 bindingComponent, View[] root, Object[] bindings) {
        // Only root[0] goes to the superclass as the root view; the whole array is passed to V
        // afterwards.
        super(bindingComponent, root[0], (View) bindings[1], (View) bindings[3], (TextView) bindings[2], (TextView) bindings[4], (ConstraintLayout) bindings[0]);
        this.headerView.setTag(null);
        this.contentView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        ((ConstraintLayout) this.footerView).setTag(null);
        V(root);
        // Source id 1 is what onClick receives for footer taps. The handler is created before L so
        // the setup pass can attach it.
        clickListener = new ClickHandler(this, 1);
        L();
    }

    @Override
    public final void D() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean selected;
        int unselectedVisibility;
        int selectedVisibility;
        String wholeDescription;
        // 0xb is the setup bit 0x8 plus 0x1 and 0x2, and 0x9 leaves out 0x2. The visibilities and
        // the subtitle description are worked out only under 0x9.
        if ((dirtyFlags & 0xbL) != 0L) {
            // No selection source is bound here, so this always unboxes to false.
            selected = ViewDataBinding.T(null);
            if ((dirtyFlags & 0x9L) != 0L) {
                if (selected) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xbL) != 0L) {
                if (selected) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            long visibilityDirty = dirtyFlags & 0x9L;
            if (visibilityDirty != 0L) {
                unselectedVisibility = View.GONE;
                // Header and content visibilities are opposite: selected false gives header GONE
                // and content VISIBLE, and selected true gives the reverse.
                selectedVisibility = selected ? View.VISIBLE : View.GONE;
                if (!selected) {
                    unselectedVisibility = View.VISIBLE;
                }
                boolean notSelected = !selected;
                if (visibilityDirty != 0L) {
                    dirtyFlags |= notSelected ? 0x200L : 0x100L;
                }
                // With selected false, the subtitle description is
                // content_description_fraction_selected formatted with the whole-ticket text; with
                // selected true, it is the whole-ticket text alone.
                wholeDescription = notSelected
                        ? this.subtitleView.getResources().getString(R.string.content_description_fraction_selected,
                                this.subtitleView.getResources().getString(R.string.manual_entry_ticket_size_selector_text_whole))
                        : this.subtitleView.getResources().getString(R.string.manual_entry_ticket_size_selector_text_whole);
            } else {
                unselectedVisibility = 0;
                selectedVisibility = 0;
                wholeDescription = null;
            }
        } else {
            selected = false;
            unselectedVisibility = 0;
            selectedVisibility = 0;
            wholeDescription = null;
        }
        // A title description is formatted only when the local 0x80 bit, recorded for selected
        // true, is set. The check below clears it whenever selected is false, so an unselected row
        // gets a null title description.
        String fractionDescription = (dirtyFlags & 0xc0L) != 0L && (dirtyFlags & 0x80L) != 0L
                ? this.titleView.getResources().getString(R.string.content_description_fraction_selected, new Object[]{null}) : null;
        long descriptionDirty = dirtyFlags & 0xbL;
        if (descriptionDirty != 0L) {
            if (!selected) {
                fractionDescription = null;
            }
        } else {
            fractionDescription = null;
        }

        if ((dirtyFlags & 0x9L) != 0L) {
            ViewExtensionsKt.setVisibilityDelayed(this.headerView, selectedVisibility, 0);
            ViewExtensionsKt.setVisibilityDelayed(this.contentView, unselectedVisibility, 0);
            // Content descriptions are set only when ViewDataBinding.y is at least 4; the
            // visibilities are applied either way.
            if (ViewDataBinding.y >= 4) {
                this.subtitleView.setContentDescription(wholeDescription);
            }
        }
        if (descriptionDirty != 0L && ViewDataBinding.y >= 4) {
            this.titleView.setContentDescription(fractionDescription);
        }
        // The footer listener is attached on the setup pass only. Taps reach onClick with source
        // id 1, whose body takes no action.
        if ((dirtyFlags & 0x8L) != 0L) {
            ((ConstraintLayout) this.footerView).setOnClickListener(clickListener);
        }
    }

    @Override
    public final void L() {
        synchronized (this) {
            this.dirtyFlags = 0x8L;
        }
        R();
    }

    @Override
    public final boolean J() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean P(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean W(TrackingViewModel model) {
        return false;
    }

    @Override
    public final void onClick(int sourceId) {
    }
}
