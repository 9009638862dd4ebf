/*
 * Holds a calendar grid view and a month title text view as final fields for abstract bindings,
 * passing the root and the binding component to ViewDataBinding with 0 as the first argument.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.tickets.draw.calendar.CalendarGridView;

public abstract class CalendarBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final CalendarGridView calendarGrid;
    public final TextView monthTitle;

    static {
        DEFAULT_VALUE = 0;
    }

    public CalendarBinding(Object _bindingComponent, View _root
        , CalendarGridView calendarGrid
        , TextView monthTitle
    ) {
        super(0, _root, _bindingComponent);
        this.calendarGrid = calendarGrid;
        this.monthTitle = monthTitle;
    }
}
