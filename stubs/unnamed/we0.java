package unnamed;

/** Stand-in for a shrunk Compose layout type that ConstraintMeasurer names only as a parameter type. */
public class we0 {
}
