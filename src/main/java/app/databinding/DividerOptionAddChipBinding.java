/*
 * Holds the consent banner's views: the title and description texts, the button that opens the
 * settings, and the layout around them. The views are final and set once. No variable or
 * observable value is bound, so callers set the texts and click handling themselves.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** Consent banner: a title, a description, the settings button and the container. */
public abstract class DividerOptionAddChipBinding extends ViewDataBinding {
    public final TextView title;
    public final AppCompatButton btnShowSettings;
    public final TextView description;
    public final ConstraintLayout container;

    public DividerOptionAddChipBinding(Object bindingComponent, View root, TextView title, AppCompatButton btnShowSettings, TextView description, ConstraintLayout container) {
        super(0, root, bindingComponent);
        this.title = title;
        this.btnShowSettings = btnShowSettings;
        this.description = description;
        this.container = container;
    }
}
