package unnamed;

/** Stand-in for androidx.compose.runtime's SlotWriter under the name ArrayListAppender's operation takes (unused there). */
public interface Stack {
}
