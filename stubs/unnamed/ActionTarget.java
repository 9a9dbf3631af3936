package unnamed;

/** Stand-in for androidx.compose.runtime's Applier under the name DefaultInstanceAction's operation takes (unused there). */
public interface ActionTarget {
}
