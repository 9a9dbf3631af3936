// Stand-in for Compose's LazyListScope (LazyListIntervalContent) under the name the files use: the items a lazy
// list's content adds, one by one (addItem) or as intervals of count items (intervals.add).
package unnamed

open class ItemScope {
    class Item(@JvmField val key: Any?, @JvmField val content: Any)

    /** The intervals: each a count and its EntryHandle (key, type and item content). */
    class Intervals {
        @JvmField val list = ArrayList<Pair<Int, Any>>()
        fun add(count: Int, handle: Any) { list.add(count to handle) }
    }

    @JvmField val items = ArrayList<Any>()
    @JvmField val intervals = Intervals()

    /** item(key, contentType, content). */
    fun addItem(key: Any?, contentType: Any?, content: Any) { items.add(Item(key, content)); intervals.list.add(-1 to Item(key, content)) }
}
