package unnamed;

/** Stand-in for androidx.compose.runtime's State under the name the files use (ReadableValue extends it). */
public interface ObservableValue {
    Object getValue();
}
