// Stand-in for kotlin's iterator over EnumEntries under its shrunk name: next() gives the entries in order.
// The same shrunk name is kotlin's DropSequence iterator (CountedSequence): its source less the first count items.
package unnamed

class z private constructor(private val source: Iterator<Any?>) : Iterator<Any?> by source {
    constructor(entries: List<*>, kind: Byte) : this(entries.iterator())

    constructor(sequence: CountedSequence) : this((sequence.source as Sequence<Any?>).drop(sequence.count).iterator())
}
