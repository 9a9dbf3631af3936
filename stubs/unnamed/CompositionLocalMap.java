package unnamed;

/** Stand-in for Compose's PersistentCompositionLocalMap type under the name the files use (LocalValues is the one implementation). */
public interface CompositionLocalMap {
}
