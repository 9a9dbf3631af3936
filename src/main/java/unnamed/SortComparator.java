/*
 * A single Comparator type whose kind byte selects one of many orderings. These include focus-node
 * tree order, orders over bounding boxes, orders by tree depth, case-insensitive name orders,
 * orders by rank or ordinal, several descending orders, and ordering of map entries by label. Five
 * shared static instances cover kinds 0 to 4, and other kinds come through the byte constructor.
 * Each branch casts both arguments to the types its kind expects, so using an instance on the
 * wrong element type throws ClassCastException.
 */
package unnamed;

import java.util.Comparator;
import java.util.Locale;
import java.util.Map;

public final class SortComparator implements Comparator {
    public static final SortComparator focusOrder;
    public static final SortComparator rectTopLeft;
    public static final SortComparator hashOrder;
    public static final SortComparator rectBottomRight;
    public static final SortComparator pairByTop;
    /**
     * Selects the switch branch in compare; values outside the listed cases fall to the default
     * label ordering.
     */
    public final byte kind;

    static {
        focusOrder = new SortComparator((byte) 0);
        rectTopLeft = new SortComparator((byte) 1);
        hashOrder = new SortComparator((byte) 2);
        rectBottomRight = new SortComparator((byte) 3);
        pairByTop = new SortComparator((byte) 4);
    }

    public SortComparator(LabelFormatter formatter) {
        // The formatter is not stored; kind 29 has no case of its own and reaches the default
        // branch.
        this.kind = 29;
    }

    public SortComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            // Attached nodes sort before detached ones, two detached nodes compare equal, and two
            // attached nodes are ordered by their positions in the node tree.
            case 0: {
                FocusNode focusNode = (FocusNode) obj;
                FocusNode focusNode2 = (FocusNode) obj2;
                boolean attached = FocusNodes.isAttached(focusNode);
                int result = 0;
                if (attached && FocusNodes.isAttached(focusNode2)) {
                    TreeNode node = UiFunctions.nodeOf(focusNode);
                    TreeNode node2 = UiFunctions.nodeOf(focusNode2);
                    // Two focus nodes on the same tree node compare equal and keep result 0.
                    if (!Checks.areEqual(node, node2)) {
                        // Collect each node's ancestor chain with the root first
                        Object[] ancestors = new TreeNode[16];
                        int count = 0;
                        // Walking up to the root, each step shifts the array right and puts the
                        // node at index 0, so the array ends root first; a chain C to B to root A
                        // yields A, B, C with count 3.
                        for (; node != null; node = node.parent()) {
                            int needed = count + 1;
                            if (ancestors.length < needed) {
                                int length = ancestors.length;
                                // Capacity at least doubles; the seventeenth ancestor grows the
                                // array from 16 to 32 slots.
                                Object[] grown = new Object[Math.max(needed, length << 1)];
                                System.arraycopy(ancestors, 0, grown, 0, length);
                                ancestors = grown;
                            }
                            if (count != 0) {
                                System.arraycopy(ancestors, 0, ancestors, 1, count);
                            }
                            ancestors[0] = node;
                            count++;
                        }
                        Object[] ancestors2 = new TreeNode[16];
                        int count2 = 0;
                        for (; node2 != null; node2 = node2.parent()) {
                            int needed = count2 + 1;
                            if (ancestors2.length < needed) {
                                int length = ancestors2.length;
                                Object[] grown = new Object[Math.max(needed, length << 1)];
                                System.arraycopy(ancestors2, 0, grown, 0, length);
                                ancestors2 = grown;
                            }
                            if (count2 != 0) {
                                System.arraycopy(ancestors2, 0, ancestors2, 1, count2);
                            }
                            ancestors2[0] = node2;
                            count2++;
                        }
                        // The first differing ancestors decide the order
                        int last = Math.min(count - 1, count2 - 1);
                        if (last >= 0) {
                            int index = 0;
                            while (true) {
                                // Both chains start at the root, so the first index where they
                                // differ holds sibling subtrees, and their placeOrder decides the
                                // order.
                                if (!Checks.areEqual(ancestors[index], ancestors2[index])) {
                                    return Checks.compare(((TreeNode) ancestors[index]).placeOrder(), ((TreeNode) ancestors2[index]).placeOrder());
                                }
                                if (index == last) {
                                    break;
                                }
                                index++;
                            }
                        }
                        // Reached when no index up to last differs, as when one node's chain is a
                        // prefix of the other's.
                        Failures.raiseUnexpected("Could not find a common ancestor between the two FocusModifiers.");
                    }
                } else if (FocusNodes.isAttached(focusNode)) {
                    result = -1;
                } else if (FocusNodes.isAttached(focusNode2)) {
                    result = 1;
                }
                return result;
            }
            // Ascending by left edge, then top, then bottom, then right; Float.compare orders NaN
            // above every number and -0.0 below 0.0.
            case 1: {
                Bounds bounds = ((BoundedItem) obj).bounds();
                Bounds bounds2 = ((BoundedItem) obj2).bounds();
                int compare = Float.compare(bounds.left, bounds2.left);
                if (compare == 0) {
                    compare = Float.compare(bounds.top, bounds2.top);
                    if (compare == 0) {
                        compare = Float.compare(bounds.bottom, bounds2.bottom);
                        if (compare == 0) {
                            compare = Float.compare(bounds.right, bounds2.right);
                        }
                    }
                }
                return compare;
            }
            case 2: {
                TreeNode treeNode = (TreeNode) obj;
                TreeNode treeNode2 = (TreeNode) obj2;
                // The arguments are swapped, so deeper nodes come first; a node at depth 5 sorts
                // before one at depth 3.
                int compare = Checks.compare(treeNode2.depth, treeNode.depth);
                // Equal depths fall back to hashCode, which can vary between runs.
                return compare == 0 ? Checks.compare(treeNode.hashCode(), treeNode2.hashCode()) : compare;
            }
            case 3: {
                Bounds bounds = ((BoundedItem) obj).bounds();
                Bounds bounds2 = ((BoundedItem) obj2).bounds();
                // Mirror of kind 1: right edge descending, then top and bottom ascending, then
                // left descending.
                int compare = Float.compare(bounds2.right, bounds.right);
                if (compare == 0) {
                    compare = Float.compare(bounds.top, bounds2.top);
                    if (compare == 0) {
                        compare = Float.compare(bounds.bottom, bounds2.bottom);
                        if (compare == 0) {
                            compare = Float.compare(bounds2.left, bounds.left);
                        }
                    }
                }
                return compare;
            }
            case 4: {
                ValuePair pair = (ValuePair) obj;
                ValuePair pair2 = (ValuePair) obj2;
                // Pairs are ordered by the top of the Bounds held in first, with ties broken by
                // bottom.
                int compare = Float.compare(((Bounds) pair.first).top, ((Bounds) pair2.first).top);
                return compare == 0 ? Float.compare(((Bounds) pair.first).bottom, ((Bounds) pair2.first).bottom) : compare;
            }
            case 5:
                // Ordered by the declaration order of the kind enum in each record's details.
                return Integer.valueOf(((RecordItem) obj).details().kind.ordinal()).compareTo(((RecordItem) obj2).details().kind.ordinal());
            case 6:
            case 12:
            case 14:
            case 15:
            case 16:
            case 27: {
                // Locale.ROOT keeps lowercasing independent of the device locale, so after
                // lowercasing "apple" sorts before "Banana".
                String name = ((ListEntry) obj).info.name.toLowerCase(Locale.ROOT);
                String name2 = ((ListEntry) obj2).info.name.toLowerCase(Locale.ROOT);
                return name.compareTo(name2);
            }
            case 7:
                // The key's natural ordering is used, so keys must be mutually Comparable.
                return ((Comparable) ((KeyedRecord) obj).key).compareTo(((KeyedRecord) obj2).key);
            case 8: {
                String name = ((NamedItem) obj).name.toLowerCase(Locale.ROOT);
                String name2 = ((NamedItem) obj2).name.toLowerCase(Locale.ROOT);
                return name.compareTo(name2);
            }
            case 9:
                return Integer.valueOf(((RankedItem) obj).rank).compareTo(((RankedItem) obj2).rank);
            case 10:
                return Integer.valueOf(((RankedItem) obj).rank).compareTo(((RankedItem) obj2).rank);
            case 11:
                // Kinds 11, 13 and 18 each order their enum by declaration order.
                return Integer.valueOf(((OptionKind) obj).ordinal()).compareTo(((OptionKind) obj2).ordinal());
            case 13:
                return Integer.valueOf(((FilterKind) obj).ordinal()).compareTo(((FilterKind) obj2).ordinal());
            case 17: {
                TreeNode treeNode = (TreeNode) obj;
                TreeNode treeNode2 = (TreeNode) obj2;
                // Shallower nodes first, the reverse of kind 2, with ties broken by hashCode.
                int compare = Checks.compare(treeNode.depth, treeNode2.depth);
                return compare == 0 ? Checks.compare(treeNode.hashCode(), treeNode2.hashCode()) : compare;
            }
            case 18:
                return Integer.valueOf(((StatusKind) obj).ordinal()).compareTo(((StatusKind) obj2).ordinal());
            case 19:
                // From kind 19 through 28, every case that is not a name order compares obj2
                // against obj, giving descending order.
                return ((ValueItem) ((ValuePair) obj2).first).sortValue().compareTo(((ValueItem) ((ValuePair) obj).first).sortValue());
            case 20:
                return ((WrappedItem) obj2).inner.orderKey().compareTo(((WrappedItem) obj).inner.orderKey());
            case 21:
                return ((ValueItem) obj2).sortValue().compareTo(((ValueItem) obj).sortValue());
            case 22:
                return UiFunctions.compareKeys((SortKey) ((Map.Entry) obj2).getKey(), (SortKey) ((Map.Entry) obj).getKey());
            case 23:
                // Longer strings first; "abc" sorts before "ab", and equal lengths compare equal.
                return Integer.valueOf(((String) obj2).length()).compareTo(((String) obj).length());
            case 24: {
                // Compares the String held in second, lowercased with Locale.ROOT.
                String text = ((String) ((ValuePair) obj).second).toLowerCase(Locale.ROOT);
                String text2 = ((String) ((ValuePair) obj2).second).toLowerCase(Locale.ROOT);
                return text.compareTo(text2);
            }
            case 25:
                return UiFunctions.compareKeys((SortKey) ((ValuePair) obj2).second, (SortKey) ((ValuePair) obj).second);
            case 26:
                return ((Comparable) ((RecordItem) obj2).details().sortKey()).compareTo(((RecordItem) obj).details().sortKey());
            case 28:
                return ((Comparable) ((ValueEntry) obj2).sortField).compareTo(((ValueEntry) obj).sortField);
            default: {
                // Covers kind 29 and any other unlisted kind: map entries ordered by the
                // lowercased label of each key.
                Object key = ((Map.Entry) obj).getKey();
                String label = LabelFormatter.labelOf((LabelKey) key).toLowerCase(Locale.ROOT);
                Object key2 = ((Map.Entry) obj2).getKey();
                String label2 = LabelFormatter.labelOf((LabelKey) key2).toLowerCase(Locale.ROOT);
                return label.compareTo(label2);
            }
        }
    }
}
