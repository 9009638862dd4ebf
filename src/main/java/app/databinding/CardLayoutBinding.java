/*
 * Holds the views of a result card and the CardViewModel it shows. The view references are final
 * and set once in the constructor. cardModel is a plain public field with no setter here, so
 * assigning it alone does not ask for a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.card.CardViewModel;
import com.google.android.material.card.MaterialCardView;

/** A result card: start and end icons, container, texts, card, badge, thumbnail and arrow, and the card it shows. */
public abstract class CardLayoutBinding extends ViewDataBinding {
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
     * Null until assigned, and nothing in this class reads it.
     */
    public CardViewModel cardModel;

    public CardLayoutBinding(Object bindingComponent, View root, ImageView startIcon, ImageView endIcon,
            RelativeLayout containerLayout, TextView subtitleView, MaterialCardView cardView, ImageView badgeIcon,
            ImageView thumbnailIcon, TextView titleView, TextView descriptionView, ImageView arrowIcon) {
        // Reserves twelve observable slots in the base, so a subclass can follow up to twelve
        // LiveData or observable values, in slots 0 to 11.
        super(12, root, bindingComponent);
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
