package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stand-in for kotlin's list builders under the names the files use. */
public final class ListFactory {
    private ListFactory() {
    }

    /** listOfNotNull(element). */
    public static List singletonOrEmpty(Object element) {
        return CollectionsKt.listOfNotNull(element);
    }

    /** Material3 Button(onClick, modifier, enabled, shape, colors, elevation, border, content). */
    public static void button(Action onClick, StrokeStyle modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object content, r80 composer, int changed, int mask) {
        Buttons.button(onClick, modifier, enabled, content, composer, mask);
    }

    /** listOf(elements). */
    public static List ofArray(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** indices: the valid indices of items. */
    public static Iterable indices(java.util.Collection items) {
        int size = items.size();
        return () -> IndexIterator.range(0, size - 1);
    }

    /** listOf(elements). */
    public static List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** listOf(elements) under another name. */
    public static List of(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** listOf(element). */
    public static List listOfOne(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** listOf(element) under another name. */
    public static List singletonList(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** listOfNotNull(elements). */
    public static List listOfNotNull(Object[] elements) {
        return CollectionsKt.listOfNotNull(elements);
    }

    /** mutableListOf(elements). */
    public static java.util.ArrayList mutableOf(Object[] elements) {
        return new java.util.ArrayList(java.util.Arrays.asList(elements));
    }

    /** buildList's builder, under the name WifiCheck uses. */
    public static ItemList newBuilder() {
        return new ItemList();
    }

    /** buildList's finish, under the name WifiCheck uses. */
    public static ItemList freeze(ItemList builder) {
        return builder;
    }

    /** buildList's builder, under the name ChipFlawCheck uses. */
    public static ChipInfoList newListBuilder() {
        return new ChipInfoList();
    }

    /** buildList's finish, under the name ChipFlawCheck uses. */
    public static ChipInfoList build(ChipInfoList builder) {
        return builder;
    }
}
