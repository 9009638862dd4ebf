package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.databinding.RootOnlyBinding;

/** Binding of view_tickets_calendar_frame: its root is its only view. */
public final class ViewTicketsCalendarFrameBinding extends RootOnlyBinding {
    public ViewTicketsCalendarFrameBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
