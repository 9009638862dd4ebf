package nl.jalsatra.miljoenenspel;

/** Ids of the bindings' variables, as the bindings' setters pass them to notifyPropertyChanged. */
public final class BR {
    public static final int _all = 0;
    public static final int viewModel = 69;

    private BR() {
    }
}
