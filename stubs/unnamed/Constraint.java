package unnamed;

/** Stand-in for a Compose layout constraint type that ConstraintMeasurer names only as a parameter type. */
public class Constraint {
}
