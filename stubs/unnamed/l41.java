package unnamed;

/** Stand-in for the value type SuspendAction emits (a shrunk library type). */
public interface l41 {
}
