package unnamed;

/** Stand-in for androidx.compose.runtime's Applier under the name ArrayListAppender's operation takes (unused there). */
public interface Ctx {
}
