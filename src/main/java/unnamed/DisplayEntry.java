package unnamed;

/** An entry that describes itself in one line. */
public interface DisplayEntry {
    String describe();
}
