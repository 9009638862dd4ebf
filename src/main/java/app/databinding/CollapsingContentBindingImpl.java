/*
 * Binds a collapsing header layout whose title, subtitle and footer button texts are only ever set
 * to null; each rebind pass clears whichever of the three its dirty bits select. The constructor
 * maps the inflated views, clears their tags, registers itself on the root and calls
 * invalidateAll, which sets bit 0x8 and requests a rebind. executeBindings then consumes the
 * flags. No variable or observable is bound, since the variable setter and the field-change hook
 * both report false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindings.TextBindingAdapter;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.android.core.widget.CollapsingLinearLayout;
import nl.jalsatra.miljoenenspel.R;

public final class CollapsingContentBindingImpl extends CollapsingDetailBinding {

    // Views with ids
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Views that need only a reference, not bound data, are resolved by id into these slots of
        // the array mapBindings fills; its 7 slots cover indexes 0 to 6.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.collapsing_layout_header, 4);
        VIEWS_WITH_IDS.put(R.id.collapsing_layout_header_icon, 5);
        VIEWS_WITH_IDS.put(R.id.collapsing_layout_content, 6);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x8 before the
     * first pass.
     */
    public long dirtyFlags = -1;

    public CollapsingContentBindingImpl(DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEWS_WITH_IDS));
    }

    private CollapsingContentBindingImpl(DataBindingComponent bindingComponent, final View $, final Object[] $ns) {
        super(bindingComponent, $,
                (nl.jalsatra.android.core.widget.CollapsingLinearLayout) $ns[0],
                (android.widget.LinearLayout) $ns[6],
                (androidx.appcompat.widget.AppCompatButton) $ns[3],
                (android.widget.TextView) $ns[2],
                (android.widget.TextView) $ns[1]
        );

        ((CollapsingLinearLayout) this.headerView).setTag(null);
        ((AppCompatButton) this.footerView).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);

        // Storing the binding under this tag lets DataBindingUtil find it again from the root
        // view.
        $.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are taken and reset under the lock, so bits that another thread sets during
        // this pass wait for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // The three masks overlap on bit 0x8, which invalidateAll sets, so a full invalidation
        // clears all three texts: 0x8 & 0xc, 0x8 & 0x9 and 0x8 & 0xa are all non-zero.
        if ((dirtyFlags & 0xcL) != 0) {
            TextBindingAdapter.setText(this.titleView, null);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextBindingAdapter.setText(this.subtitleView, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            TextBindingAdapter.setText((AppCompatButton) this.footerView, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean P(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean W(TrackingViewModel variable) {
        return false;
    }

}
