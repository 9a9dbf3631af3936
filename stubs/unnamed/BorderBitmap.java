package unnamed;

/** Stand-in for Compose's ImageBitmap under the name BorderCache holds (a border's cached drawing); it asks for nothing itself. */
public interface BorderBitmap {
}
