package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Stand-in for kotlin's setOf under the names the files use. */
public final class SetFactory {
    private SetFactory() {
    }

    public static Set of(Object[] elements) {
        return SetsKt.setOf(elements);
    }

    /** setOf(elements). */
    public static Set setOf(Object... elements) {
        return SetsKt.setOf(elements);
    }

    /** setOf(element). */
    public static Set of(Object element) {
        return SetsKt.setOf(element);
    }


    // --- setOf(elements) under the other names the app-inventory checks use ---

    public static Set newSet(Object[] elements) {
        return SetsKt.setOf(elements);
    }

    /** Array getOrNull(index). */
    public static <T> T elementAt(int index, T[] elements) {
        return index >= 0 && index < elements.length ? elements[index] : null;
    }

    /** Array firstOrNull(). */
    public static <T> T first(T[] elements) {
        return elements.length == 0 ? null : elements[0];
    }

    /** kotlin's IntArray.copyInto(destination, destinationOffset, startIndex, endIndex). */
    public static int[] copyInto(int[] source, int[] destination, int destinationOffset, int startIndex, int endIndex) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    /** kotlin's Array.indexOf(element): the first index holding an equal element, or -1. */
    public static int indexOf(Object[] array, Object element) {
        return kotlin.collections.ArraysKt.indexOf(array, element);
    }

    /** kotlin's Array.copyInto(destination, destinationOffset, startIndex, endIndex). */
    public static Object[] copyInto(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }
}
