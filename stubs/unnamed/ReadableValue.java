package unnamed;

/** Stand-in for androidx.compose.runtime's State under the name the files use: a value read by composition. */
public interface ReadableValue extends ObservableValue {
    Object getValue();
}
