package unnamed;

/** Stand-in for androidx.compose.runtime's Applier under the name LimitedLayoutOp and PassThroughOp take: the Applier wd. */
public interface Layer extends wd {
}
