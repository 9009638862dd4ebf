/* Stand-in for the data-binding runtime's InverseBindingListener (not served): told when a two-way bound view changes. */
package androidx.databinding;

public interface InverseBindingListener extends e_2 {
    void onChange();

    @Override
    default void a() {
        onChange();
    }
}
