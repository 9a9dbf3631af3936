package unnamed;

/** Stand-in for androidx.compose.runtime's RememberManager under the name LimitedLayoutOp and PassThroughOp take (passed on, not called). */
public interface Measure {
}
