/*
 * Holds the game-info video button's views (the button image, the card and an inner image) and the
 * drawable meant for it. No observable values are followed.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/** Game-info video button: a card holding the button image and its drawable. */
public abstract class GameInfoVideoButtonBindingBase extends ViewDataBinding {
    public final ImageView gameInfoVideoButton;
    public final CardView cardView;
    public final ImageView image;
    /**
     * A plain field with no setter here, so assigning it does not request a rebind.
     */
    public Drawable imageDrawable;

    public GameInfoVideoButtonBindingBase(Object bindingComponent, View root, ImageView gameInfoVideoButton, CardView cardView, ImageView image) {
        super(0, root, bindingComponent);
        this.gameInfoVideoButton = gameInfoVideoButton;
        this.cardView = cardView;
        this.image = image;
    }
}
