/* Stand-in: the short name of InverseBindingListener, whose onChange() is called a(). */
package androidx.databinding;

public interface e_2 {
    void a();
}
