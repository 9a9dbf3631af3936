package unnamed;

/** Stand-in for androidx.compose.runtime's RememberManager under the name DefaultInstanceAction's operation takes (unused there). */
public interface ActionState {
}
