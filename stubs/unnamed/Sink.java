package unnamed;

/** Stand-in for androidx.compose.runtime's SlotWriter under the name LimitedLayoutOp and PassThroughOp take: emit(value) writes the value PassThroughOp carries. */
public interface Sink {
    void emit(Object value);
}
