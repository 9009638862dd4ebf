/*
 * Holds typed references to a card layout's views: a MaterialCardView, a RelativeLayout, five
 * ImageViews and three TextViews, plus a CardViewModel field. The constructor only stores the
 * views it is given, passing 12 to the ViewDataBinding constructor along with the root and
 * component, and sets no tags or listeners.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.card.CardViewModel;

public abstract class ItemCardBinding extends ViewDataBinding {

    public final ImageView startIcon;
    public final ImageView endIcon;
    public final RelativeLayout containerLayout;
    public final TextView subtitleView;
    public final MaterialCardView cardView;
    public final ImageView badgeIcon;
    public final ImageView thumbnailIcon;
    public final TextView titleView;
    public final TextView descriptionView;
    public final ImageView arrowIcon;
    /**
     * Not final and not set here; it stays null until code outside this class assigns it.
     */
    public CardViewModel cardModel;

    public ItemCardBinding(Object bindingComponent, View view, ImageView startIcon, ImageView endIcon, RelativeLayout containerLayout, TextView subtitleView, MaterialCardView cardView, ImageView badgeIcon, ImageView thumbnailIcon, TextView titleView, TextView descriptionView, ImageView arrowIcon) {
        super(12, view, bindingComponent);
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.containerLayout = containerLayout;
        this.subtitleView = subtitleView;
        this.cardView = cardView;
        this.badgeIcon = badgeIcon;
        this.thumbnailIcon = thumbnailIcon;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.arrowIcon = arrowIcon;
    }
}
