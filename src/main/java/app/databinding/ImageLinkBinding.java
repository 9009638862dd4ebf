/*
 * Abstract binding for a card layout with a background image, an icon, a title and subtitle, a
 * button row and a container, holding a CardViewModel that subclasses set through setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.card.CardViewModel;

public abstract class ImageLinkBinding extends ViewDataBinding {

    public final ImageView image;
    public CardViewModel model;
    public final ImageView icon;
    public final TextView subtitle;
    public final TextView title;
    public final LinearLayout buttons;
    public final RelativeLayout container;

    public ImageLinkBinding(Object bindingComponent, View view, ImageView image,
        RelativeLayout container,
        ImageView icon, TextView title, TextView subtitle, LinearLayout buttons) {
        // Eight observable local fields are registered with the library for this layout's
        // bindings.
        super(bindingComponent, view, 8);
        this.image = image;
        this.container = container;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.buttons = buttons;
    }

    public abstract void setModel(CardViewModel newModel);
}
