package unnamed;

/** Stand-in for androidx.compose.runtime's RememberManager under its shrunk name, as EmptyContentBlock's operation takes it (unused there). */
public interface ff1 {
}
