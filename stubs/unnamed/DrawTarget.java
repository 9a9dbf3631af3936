package unnamed;

/** Stand-in for Compose's ContentDrawScope under the name DrawDelegate uses. */
public interface DrawTarget {
}
