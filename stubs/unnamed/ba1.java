package unnamed;

/** Stand-in for Compose's row MeasurePolicy under a shrunk name (LayoutPolicies' policies are ones). */
public interface ba1 extends MeasurePolicy {
}
