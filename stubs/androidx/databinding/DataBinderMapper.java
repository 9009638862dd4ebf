/* Stand-in for the data-binding runtime's DataBinderMapper (not served): builds the binding class of a layout. */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

    /** The mappers this one hands the layouts on to that it does not know itself. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
