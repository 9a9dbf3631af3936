package unnamed;

/** A choice shown by its constant name. */
public enum ChoiceKind {
}
