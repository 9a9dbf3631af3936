// Stand-in for androidx.compose.runtime's PersistentCompositionLocalMap: the composition locals provided at a place.
package unnamed

class LocalValues private constructor(private val values: Map<CompositionLocal, Any?>) : LocalsMap, LocalMap, g81,
    CompositionLocalMap, f11 {
    fun get(local: CompositionLocal): Any? = if (values.containsKey(local)) values[local] else local.default()

    fun plus(more: Map<CompositionLocal, Any?>) = LocalValues(values + more)

    companion object {
        @JvmField val EMPTY = LocalValues(emptyMap())
    }
}
