/*
 * Binds a banner card with an image, a title, a description and a chevron, but holds no bound
 * variables. The views are only mapped and tagged, and every binding pass just clears the pending
 * flags. The static id table places the four inner views in slots 1 to 4, and the card itself sits
 * in slot 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class BannerCardBinding extends BannerCardBindingBase {

    /**
     * Maps each inner view id to its slot in the array built by mapBindings.
     */
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.banner_image, 1);
        viewsWithIds.put(R.id.banner_title, 2);
        viewsWithIds.put(R.id.banner_description, 3);
        viewsWithIds.put(R.id.chevron_right, 4);
    }

    public BannerCardBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the card at 0 and the four ids from viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }
    private BannerCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are passed by slot: description from 3, image from 1, title from 2 and chevron
        // from 4.
        super(bindingComponent, root
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[4]);
        ((MaterialCardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // No view depends on a variable, so a pass only resets the flag that invalidateAll set.
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any value and always returns true without storing it.
     */
    @Override
    public final boolean W(TrackingViewModel variableValue) {
        return true;
    }

    /**
     * Observes no fields, so a change callback never marks this binding dirty.
     */
    @Override
    public final boolean P(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
