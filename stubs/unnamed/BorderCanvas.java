package unnamed;

/** Stand-in for Compose's Canvas under the name BorderCache holds (a border's cached drawing); it asks for nothing itself. */
public interface BorderCanvas {
}
