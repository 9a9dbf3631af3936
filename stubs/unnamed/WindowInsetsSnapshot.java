package unnamed;

/** Stand-in for androidx core's WindowInsetsCompat under the name the files use (only a type here). */
public class WindowInsetsSnapshot {
}
