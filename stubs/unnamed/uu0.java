package unnamed;

/** Stand-in for Compose's Composer.Empty type under the name the files use (see r80.EMPTY, the one instance). */
public interface uu0 {
}
