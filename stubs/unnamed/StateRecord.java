package unnamed;

/** Stand-in for a shrunk library state record under the name StateHolder2 makes; it has no members the files use. */
public class StateRecord {
}
