package unnamed;

/** Stand-in for androidx.compose.runtime's OperationErrorContext under the name DefaultInstanceAction's operation takes (unused there). */
public interface ActionOptions {
}
