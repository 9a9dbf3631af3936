// Stand-in for kotlin's distinct, contains, toList and joinToString under the name the files use.
package unnamed

/**
 * Unlike kotlin's joinToString, mask bit 1 leaves separator as passed and bit 16 drops transform.
 */
object IterableHelpers {
    @JvmStatic fun distinct(items: Iterable<*>): List<Any?> = items.distinct()
    @JvmStatic fun contains(items: Iterable<*>, value: Any?): Boolean = items.contains(value)
    @JvmStatic fun toList(items: Iterable<*>): List<Any?> = items.toList()
    @JvmStatic fun joinToString(items: Iterable<*>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?,
        transform: Any?, mask: Int): String = items.joinToString(separator,
            if (mask and 2 != 0 || prefix == null) "" else prefix, if (mask and 4 != 0 || postfix == null) "" else postfix) {
            if (mask and 16 != 0 || transform == null) it.toString() else Fn.call1(transform, it).toString()
        }
}
