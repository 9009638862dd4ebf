/*
 * Binds a layout of six balls. The constructor locates a root LinearLayout, six FrameLayouts and
 * six ImageView/TextView pairs in a 19-slot array. It passes the images, the texts and the root to
 * the base class, then registers itself on the root view. No data is bound here: invalidateAll
 * only marks the binding dirty and executeBindings only clears that mark. hasPendingBindings
 * therefore reports true from construction or invalidation until the next executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class BallOverviewBinding extends DrawResultOverviewBallsBinding {

    /**
     * Maps each ball background and text id to its slot in the bindings array, in background/text
     * pairs from 7 to 18. Slots 0 to 6 hold the root and the six FrameLayouts, which have no entry
     * here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.overview_ball_bg_1, 7);
        sViewsWithIds.put(R.id.overview_ball_text_1, 8);
        sViewsWithIds.put(R.id.overview_ball_bg_2, 9);
        sViewsWithIds.put(R.id.overview_ball_text_2, 10);
        sViewsWithIds.put(R.id.overview_ball_bg_3, 11);
        sViewsWithIds.put(R.id.overview_ball_text_3, 12);
        sViewsWithIds.put(R.id.overview_ball_bg_4, 13);
        sViewsWithIds.put(R.id.overview_ball_text_4, 14);
        sViewsWithIds.put(R.id.overview_ball_bg_5, 15);
        sViewsWithIds.put(R.id.overview_ball_text_5, 16);
        sViewsWithIds.put(R.id.overview_ball_bg_6, 17);
        sViewsWithIds.put(R.id.overview_ball_text_6, 18);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public BallOverviewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    // Views are mapped once before the base class is constructed.
    private BallOverviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[7]
            , (ImageView) bindings[9]
            , (ImageView) bindings[11]
            , (ImageView) bindings[13]
            , (ImageView) bindings[15]
            , (ImageView) bindings[17]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            , (TextView) bindings[18]
            );
        ((FrameLayout) bindings[1]).setTag(null);
        ((FrameLayout) bindings[2]).setTag(null);
        ((FrameLayout) bindings[3]).setTag(null);
        ((FrameLayout) bindings[4]).setTag(null);
        ((FrameLayout) bindings[5]).setTag(null);
        ((FrameLayout) bindings[6]).setTag(null);
        // Clears the root layout's tag, like the six FrameLayout tags above, once mapBindings has
        // located every view.
        this.layout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be retrieved from
        // the view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public final boolean W(TrackingViewModel model) {
        return true;
    }

    @Override
    public final boolean P(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is the whole bind step, which makes hasPendingBindings false until
        // the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
