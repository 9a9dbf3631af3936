package unnamed;

/** Stand-in for androidx.compose.runtime's OperationErrorContext under the name ArrayListAppender's operation takes (unused there). */
public interface Mark {
}
