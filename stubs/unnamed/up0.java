package unnamed;

/** Stand-in for Compose's box MeasurePolicy under a shrunk name (LayoutPolicies' policies are ones). */
public interface up0 extends MeasurePolicy {
}
