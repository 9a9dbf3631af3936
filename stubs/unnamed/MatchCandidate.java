package unnamed;

/** Stand-in for the shrunk library type BooleanPredicateFunction tests (matches(value)); the tree's Candidate is the app's saved report, another class. */
public interface MatchCandidate {
    boolean matches(byte value);
}
