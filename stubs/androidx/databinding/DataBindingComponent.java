/* Stand-in for the data-binding runtime's DataBindingComponent (not served): the app's bindings take none. */
package androidx.databinding;

public interface DataBindingComponent extends c_2 {
}
