/*
 * Abstract binding for a layout with an action button and a description text view. It keeps both
 * views as final fields beside a public feature field, and leaves setFeature abstract, so each
 * subclass decides how a new Feature reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.core.api.config.Feature;

public abstract class FeatureButtonBinding extends ViewDataBinding {
    public FeatureButtonBinding(Object _bindingComponent, View _root,
            AppCompatButton actionButton, TextView descriptionView ) {
        super(0, _root, _bindingComponent);
        this.actionButton = actionButton;
        this.descriptionView = descriptionView;
    }
    public abstract void setFeature(@Nullable Feature Feature);

    public Feature feature;
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final TextView descriptionView;
}
