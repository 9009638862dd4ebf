/*
 * Abstract binding shared by two card layouts that fill the same ten view fields. The fields use
 * general types (View, ViewGroup, ImageView, TextView) so each constructor can fill them from
 * different widget classes. One constructor takes image views, a relative layout and a material
 * card; the other takes constraint layouts and a linear layout. A subclass binds from the
 * DisposingViewModel kept in overlayViewModel.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.overlays.DisposingViewModel;
import com.google.android.material.card.MaterialCardView;

public abstract class CardBinding2 extends ViewDataBinding {

    public final ImageView iconView;
    public final View backgroundView;
    public final ViewGroup contentView;
    public final TextView titleView;
    public final ViewGroup cardView;
    public final View topDivider;
    public final View bottomDivider;
    public final TextView subtitleView;
    public final TextView captionView;
    public final View closeView;

    public DisposingViewModel overlayViewModel;

    /**
     * Card variant: backgroundView, topDivider, bottomDivider and closeView are ImageViews,
     * contentView is a RelativeLayout and cardView is a MaterialCardView. It passes 12 to the base
     * constructor.
     */
    public CardBinding2(final Object bindingComponent, final View view, final ImageView iconView, final ImageView backgroundView, final RelativeLayout contentView, final TextView titleView, final MaterialCardView cardView, final ImageView topDivider, final ImageView bottomDivider, final TextView subtitleView, final TextView captionView, final ImageView closeView) {
        super(12, view, bindingComponent);
        this.iconView = iconView;
        this.backgroundView = backgroundView;
        this.contentView = contentView;
        this.titleView = titleView;
        this.cardView = cardView;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.subtitleView = subtitleView;
        this.captionView = captionView;
        this.closeView = closeView;
    }

    /**
     * Second variant: its parameters come in a different order from the first constructor. Most
     * containers are ConstraintLayouts and cardView is a LinearLayout. It passes 1 to the base
     * constructor.
     */
    public CardBinding2(final Object bindingComponent, final View view, final TextView titleView, final ConstraintLayout backgroundView, final TextView subtitleView, final ConstraintLayout topDivider, final ConstraintLayout bottomDivider, final ConstraintLayout closeView, final TextView captionView, final ConstraintLayout contentView, final ImageView iconView, final LinearLayout cardView) {
        super(1, view, bindingComponent);
        this.titleView = titleView;
        this.backgroundView = backgroundView;
        this.subtitleView = subtitleView;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.closeView = closeView;
        this.captionView = captionView;
        this.contentView = contentView;
        this.iconView = iconView;
        this.cardView = cardView;
    }
}
