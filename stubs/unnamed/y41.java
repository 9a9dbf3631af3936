package unnamed;

/** Stand-in for androidx.compose.runtime's OperationErrorContext under its shrunk name, as EmptyContentBlock's operation takes it (unused there). */
public interface y41 {
}
