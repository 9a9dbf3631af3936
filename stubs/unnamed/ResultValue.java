package unnamed;

/** Stand-in for a shrunk library value type under the name ResultProvider returns. */
public interface ResultValue {
}
