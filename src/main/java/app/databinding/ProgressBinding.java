/*
 * Abstract binding for a progress layout with an icon, a progress bar, a content layout and a
 * message text. It also holds a CardViewModel field, for which no setter is declared here.
 * NO_VALUE is set to 0 in a static block.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.card.CardViewModel;

public abstract class ProgressBinding extends ViewDataBinding {
    public static final int NO_VALUE;

    public final ImageView iconView;
    public final ProgressBar progressBar;
    public final ConstraintLayout contentLayout;
    public final TextView messageView;
    /**
     * Not assigned in this class, so it stays null unless a subclass fills it.
     */
    public CardViewModel progressViewModel;

    static {
        NO_VALUE = 0;
    }

    public ProgressBinding(final Object bindingComponent, final View view, final ImageView iconView, final ProgressBar progressBar, final ConstraintLayout contentLayout, final TextView messageView) {
        super(1, view, bindingComponent);
        this.iconView = iconView;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.messageView = messageView;
    }
}
