/*
 * Holds a FrameLayout container and an ExoPlayer PlayerView from one layout, both set once in the
 * constructor; there is no model field or setter.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class VideoPlayerBinding extends ViewDataBinding  {
    // views
    public final FrameLayout playerContainer;
    /**
     * A player must be attached through setPlayer before this view shows any video.
     */
    public final PlayerView playerView;

    public VideoPlayerBinding(final Object bindingComponent, final View root,
        final FrameLayout playerContainer,
        final PlayerView playerView
    ) {
        super(0, root, bindingComponent);
        this.playerContainer = playerContainer;
        this.playerView = playerView;
    }
}
