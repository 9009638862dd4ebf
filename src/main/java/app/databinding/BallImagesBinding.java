/*
 * Exposes the seven ball ImageViews of the animated ball drop layout, along with a static factory
 * that builds the binding for it. inflate passes that layout resource to DataBindingUtil, which
 * creates the concrete binding and returns it as this type. The constructor only stores each image
 * view, and subclasses carry the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import nl.jalsatra.miljoenenspel.R;

public abstract class BallImagesBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    @NonNull
    public final ImageView ballImage1;
    @NonNull
    public final ImageView ballImage2;
    @NonNull
    public final ImageView ballImage3;
    @NonNull
    public final ImageView ballImage4;
    @NonNull
    public final ImageView ballImage5;
    @NonNull
    public final ImageView ballImage6;
    @NonNull
    public final ImageView ballImage7;

    static {
        // This is a static-block assignment like the other binding bases, so the 0 is read at run
        // time rather than folded into callers.
        DEFAULT_FLAGS = 0;
    }

    public BallImagesBinding(Object _bindingComponent, View _root, ImageView ballImage1, ImageView ballImage2, ImageView ballImage3, ImageView ballImage4, ImageView ballImage5, ImageView ballImage6, ImageView ballImage7) {
        super(0, _root, _bindingComponent);
        this.ballImage1 = ballImage1;
        this.ballImage2 = ballImage2;
        this.ballImage3 = ballImage3;
        this.ballImage4 = ballImage4;
        this.ballImage5 = ballImage5;
        this.ballImage6 = ballImage6;
        this.ballImage7 = ballImage7;
    }

    /** Inflates R.layout.view_animated_ball_drop and binds it through the app's mapper. */
    public static BallImagesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is false, the parent only supplies layout params and the returned
        // root is not added to it, so the caller must add it.
        return DataBindingUtil.inflate(inflater, R.layout.view_animated_ball_drop, parent, attachToParent);
    }
}
