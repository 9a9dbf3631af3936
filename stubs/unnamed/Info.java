package unnamed;

/** Stand-in for androidx.compose.runtime's OperationErrorContext under the name NoOpStep's operation takes (unused there). */
public interface Info {
}
