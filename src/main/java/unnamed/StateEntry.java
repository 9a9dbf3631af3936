package unnamed;

/** A value a screen holds in a state and reads back as required (StateAction modes 0 and 1). */
public interface StateEntry {
}
