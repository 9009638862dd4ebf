package app.databinding;

/** The callback object FlagBinding keeps beside its flag; the bindings call no member of it. */
public interface FlagListener {
}
