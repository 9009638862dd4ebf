/*
 * Abstract binding with two text views, primaryView and secondaryView, and three string fields for
 * primary, secondary and tertiary text. The three setters are abstract, so each subclass decides
 * how a value is stored and which view shows it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TicketTextBinding extends ViewDataBinding {
    public TicketTextBinding(Object _bindingComponent, View _root,
            TextView primaryView, TextView secondaryView ) {
        super(0, _root, _bindingComponent);
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }
    public abstract void setTertiaryText(@Nullable java.lang.String TertiaryText);
    public abstract void setSecondaryText(@Nullable java.lang.String SecondaryText);
    public abstract void setPrimaryText(@Nullable java.lang.String PrimaryText);

    public java.lang.String primaryText;
    public java.lang.String secondaryText;
    public java.lang.String tertiaryText;
    @NonNull
    public final TextView primaryView;
    @NonNull
    public final TextView secondaryView;
}
