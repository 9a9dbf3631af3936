// Stand-in for kotlin's iterator over EnumEntries under its shrunk name: next() gives the entries in order.
package unnamed

class z(private val entries: List<*>, kind: Byte) : Iterator<Any?> {
    private var i = 0
    override fun hasNext() = i < entries.size
    override fun next(): Any? = entries[i++]
}
