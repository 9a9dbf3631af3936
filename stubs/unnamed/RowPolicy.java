package unnamed;

/** Stand-in for Compose's MeasurePolicy (a row's, column's or box's) under the name the files use (see LayoutPolicies). */
public interface RowPolicy extends MeasurePolicy {
}
