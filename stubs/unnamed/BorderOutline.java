package unnamed;

/** Stand-in for Compose's Path under the name BorderCache holds (a border's cached drawing); it asks for nothing itself. */
public interface BorderOutline {
}
