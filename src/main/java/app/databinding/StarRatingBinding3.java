/*
 * Holds a star-background layout's guideline, three images and seven StarViews, and offers a
 * static inflate that builds the binding for that layout through DataBindingUtil. The constructor
 * passes 0, the root and the component to ViewDataBinding and then only stores the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.core.widget.StarView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import nl.jalsatra.miljoenenspel.R;

public abstract class StarRatingBinding3 extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    public final Guideline guideline;

    public final ImageView image1;

    public final ImageView image2;

    public final ImageView image3;

    public final StarView star1;

    public final StarView star2;

    public final StarView star3;

    public final StarView star4;

    public final StarView star5;

    public final StarView star6;

    public final StarView star7;


    public StarRatingBinding3(Object _bindingComponent, View _root, Guideline guideline, ImageView image1, ImageView image2, ImageView image3, StarView star1, StarView star2, StarView star3, StarView star4, StarView star5, StarView star6, StarView star7) {
        super(0,_root,_bindingComponent);
        this.guideline = guideline;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
        this.star6 = star6;
        this.star7 = star7;
    }

    /** Inflates R.layout.view_ojt_star_background and binds it through the app's mapper. */
    public static StarRatingBinding3 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The result type is inferred from the return type, so if the layout maps to a binding
        // class that is not a StarRatingBinding3 the call throws ClassCastException. With
        // attachToParent false, the parent only supplies layout params.
        return DataBindingUtil.inflate(inflater, R.layout.view_ojt_star_background, parent, attachToParent);
    }
}
