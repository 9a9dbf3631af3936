package unnamed;

import java.util.Collection;

/** Stand-in for kotlin's collection helpers under the name the files use. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** collectionSizeOrDefault(10): a collection's size, 10 for another iterable. */
    /** collectionSizeOrDefault(10) under the name ActionTask calls. */
    public static int count(Iterable items) {
        return collectionSizeOrDefault(items);
    }

    public static int collectionSizeOrDefault(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }

    /** collectionSizeOrDefault(10) under another name. */
    public static int sizeHint(Iterable items) {
        return collectionSizeOrDefault(items);
    }

    /** collectionSizeOrDefault(10) under another name. */
    public static int sizeOrDefault(Iterable items) {
        return collectionSizeOrDefault(items);
    }

    /** collectionSizeOrDefault(10) under another name. */
    public static int copyOf(Iterable items) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10);
    }


    // --- collection functions the app-inventory checks call ---

    /** collectionSizeOrDefault(10) under the other names the checks use. */
    public static int sizeOf(Iterable items) {
        return items instanceof java.util.Collection ? ((java.util.Collection) items).size() : 10;
    }

    public static Object first(java.util.List items) {
        return kotlin.collections.CollectionsKt.first(items);
    }

    public static java.util.List toList(Iterable items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, xc0 transform, int mask) {
        return Joining.join(items, separator, prefix, postfix, transform, mask);
    }


    public static int collectionSize(Iterable items) {
        return sizeOf(items);
    }


    /** kotlin's joinToString(separator, prefix, postfix, transform) with its default-args mask, under the name the logo's code uses. */
    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, xc0 transform, int mask) {
        return Joining.join(items, separator, prefix, postfix, transform, mask);
    }

    /** kotlin's plus of two lists, as a new list. */
    public static java.util.ArrayList plus(java.util.ArrayList items, java.util.ArrayList elements) {
        java.util.ArrayList result = new java.util.ArrayList(items.size() + elements.size());
        result.addAll(items);
        result.addAll(elements);
        return result;
    }

    /** kotlin's last of a list. */
    public static Object last(java.util.List items) {
        if (items.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return items.get(items.size() - 1);
    }
}
