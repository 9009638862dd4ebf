/*
 * Binds a video-player layout with no data expressions. The constructor passes the container from
 * slot 0 and the PlayerView from slot 1 to the parent, tags the root and calls L. D only clears
 * the flags, and P ignores every change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class VideoPlayerBinding2 extends VideoPlayerBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // player_view takes slot 1 of the two counted; slot 0, the container, has no entry and is
        // read by position.
        sViewsWithIds.put(R.id.player_view, 1);
    }

    public long mDirtyFlags = -1L;

    public VideoPlayerBinding2(androidx.databinding.c_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.N(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private VideoPlayerBinding2(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (FrameLayout) bindings[0]
                , (PlayerView) bindings[1]
                );
        this.playerContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        L();
    }

    @Override
    public final void L() {
        synchronized(this) {
                // Bit 1 replaces the all-ones start value, so J returns true until D clears it.
                mDirtyFlags = 1;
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

        // Returns true but does not store the view model.
        return true;
    }

    @Override
    public final void D() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean P(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
