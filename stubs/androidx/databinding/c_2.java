/* Stand-in: the short name under which the app's bindings take a DataBindingComponent. */
package androidx.databinding;

public interface c_2 {
}
