package unnamed;

/** Stand-in for androidx.compose.runtime's CompositionLocal under its shrunk name, as ProvidedValue holds it (the local a value is provided for). */
public interface gd1 {
}
