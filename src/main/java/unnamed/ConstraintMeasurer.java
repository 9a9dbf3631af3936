/*
 * Single-method contract returning an int from a we0, a long, an int and a Constraint.
 */
package unnamed;

public interface ConstraintMeasurer {
    int measureWidth(we0 we0Var, long j, int i, Constraint constraint);
}
