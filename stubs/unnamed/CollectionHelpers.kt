// Stand-in for kotlin's collectionSizeOrDefault under the name the files use.
package unnamed

object CollectionHelpers {
    @JvmStatic fun collectionSizeOrDefault(items: Iterable<*>): Int = if (items is Collection<*>) items.size else 10
}
