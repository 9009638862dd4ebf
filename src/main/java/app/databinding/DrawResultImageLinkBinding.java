package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.card.CardViewModel;

/** A content card with an image link: image, container, icon, title, subtitle and buttons, and the card it shows. */
public abstract class DrawResultImageLinkBinding extends ViewDataBinding {
    public final ImageView image;
    public final RelativeLayout container;
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;
    public final LinearLayout buttons;
    public CardViewModel model;

    public DrawResultImageLinkBinding(Object bindingComponent, View root, ImageView image, RelativeLayout container,
            ImageView icon, TextView title, TextView subtitle, LinearLayout buttons) {
        super(8, root, bindingComponent);
        this.image = image;
        this.container = container;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.buttons = buttons;
    }

    public abstract void setModel(CardViewModel model);
}
