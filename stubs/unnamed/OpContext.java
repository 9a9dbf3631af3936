package unnamed;

/** Stand-in for androidx.compose.runtime's operation arguments under the name LimitedLayoutOp and PassThroughOp read (argAt(i): object argument i). */
public interface OpContext {
    Object argAt(int index);
}
