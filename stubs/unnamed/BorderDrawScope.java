package unnamed;

/** Stand-in for Compose's CanvasDrawScope under the name BorderCache holds (a border's cached drawing); it asks for nothing itself. */
public interface BorderDrawScope {
}
