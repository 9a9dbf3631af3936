package unnamed;

/** Stand-in for the owner DelegatingFlagState reads its two flags from (once each, lazily), under that file's name. */
public interface FlagOwner {
    boolean firstFlag();

    boolean secondFlag();
}
