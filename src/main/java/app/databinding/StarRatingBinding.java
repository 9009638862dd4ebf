/*
 * Holds references to a star-rating layout: a guideline, four ImageView icons and seven StarView
 * items, each set once in the constructor. There is no model field or setter, and the static
 * inflate creates an instance from the view_ojt_husky layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.core.widget.StarView;

public abstract class StarRatingBinding extends ViewDataBinding  {
    // views
    public final Guideline guideline;
    public final ImageView star1Icon;
    public final ImageView star2Icon;
    public final ImageView star3Icon;
    public final ImageView star4Icon;
    public final StarView star1;
    public final StarView star2;
    public final StarView star3;
    public final StarView star4;
    public final StarView star5;
    public final StarView star6;
    public final StarView star7;

    /**
     * Each argument is stored in the like-named field; the seven StarView parameters share a type,
     * so a swapped order still compiles but binds the wrong star.
     */
    public StarRatingBinding(final Object bindingComponent, final View root,
        final Guideline guideline,
        final ImageView star1Icon,
        final ImageView star2Icon,
        final ImageView star3Icon,
        final ImageView star4Icon,
        final StarView star1,
        final StarView star2,
        final StarView star3,
        final StarView star4,
        final StarView star5,
        final StarView star6,
        final StarView star7
    ) {
        super(0, root, bindingComponent);
        this.guideline = guideline;
        this.star1Icon = star1Icon;
        this.star2Icon = star2Icon;
        this.star3Icon = star3Icon;
        this.star4Icon = star4Icon;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
        this.star6 = star6;
        this.star7 = star7;
    }

    public static final int DEFAULT_FLAG = 0x0;

    public static StarRatingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The result of DataBindingUtil.inflate is returned as StarRatingBinding; with
        // attachToParent false, parent only supplies layout params.
        return androidx.databinding.DataBindingUtil.inflate(inflater, nl.jalsatra.miljoenenspel.R.layout.view_ojt_husky, parent, attachToParent);
    }
}
