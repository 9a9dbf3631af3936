package unnamed;

/** Stand-in for Compose's ParentDataModifierNode under the name the files use. */
public interface DataModifier {
    /** Returns the parent data to hand to the parent layout, given the data so far. */
    Object modifyData(Object data);
}
