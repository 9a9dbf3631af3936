package unnamed;

/** Stand-in for a shrunk library type under the name ResultHolder owns; it has no members the files use. */
public class ResultBuffer {
}
