package unnamed;

/** Stand-in for Compose's WindowInsets (not android.view's) under the name the files use; it asks for nothing itself. */
public interface WindowInsets {
}
