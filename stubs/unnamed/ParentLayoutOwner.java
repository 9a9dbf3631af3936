package unnamed;

/** Stand-in for the node that takes its parent's layout direction, under the name LayoutDirectionMeasurePolicy uses. */
public interface ParentLayoutOwner {
    void setParentLayoutDirection(LayoutDirectionValue layoutDirection);
}
