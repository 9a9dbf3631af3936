// Stand-in for a lazy list interval (LazyListInterval: key, contentType, item) under the name the files use.
package unnamed

class EntryHandle(@JvmField val key: Any?, @JvmField val type: Any?, @JvmField val item: Any) {
    fun compose(receiver: Any, index: Int, composer: r80) { Fn.call4(item, receiver, index, composer, 0) }
}
