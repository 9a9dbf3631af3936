package unnamed;

/** Stand-in for a Compose growable collection (a MutableVector of pending items) under the name SparseItemList uses. */
public final class ItemBuffer extends java.util.ArrayList<Object> {
}
