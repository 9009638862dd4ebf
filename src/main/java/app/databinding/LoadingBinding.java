/*
 * Concrete binding for a framed panel layout with a container, a divider, a title and a footer,
 * built from an array of root views. No view takes a value from the panel view model: D only
 * clears dirtyFlags, while W and setPanelViewModel just store the model.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import app.panel.PanelViewModel;

public final class LoadingBinding extends FramePanelBinding {
    public long dirtyFlags = -1;

    public LoadingBinding(androidx.databinding.c_2 component, View[] element) {
        // Four slots are requested, and bindings[0] to bindings[3] go to super as a FrameLayout, a
        // View, a TextView and a View.
        this(component, element, ViewDataBinding.O(component, element, 4, null));
    }

    private LoadingBinding(androidx.databinding.c_2 component, View[] element, Object[] bindings) {
        super(component, element[0], (FrameLayout) bindings[0], (View) bindings[1], (TextView) bindings[2], (View) bindings[3]);
        this.container.setTag((Object) null);
        this.divider.setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.footer.setTag((Object) null);
        V(element);
        L();
    }

    @Override
    public final void D() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean J() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void L() {
        synchronized (this) {
            // Sets 2 rather than ORing it in, so earlier bits are discarded. Nothing in D depends
            // on which bit is set.
            this.dirtyFlags = 2;
        }
        R();
    }

    @Override
    public final boolean P(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean W(TrackingViewModel variable) {
        // The cast throws ClassCastException for a non-null variable that is not a PanelViewModel.
        this.panelViewModel = (PanelViewModel) variable;
        return true;
    }

    @Override
    public final void setPanelViewModel(PanelViewModel panelViewModel) {
        this.panelViewModel = panelViewModel;
    }
}
