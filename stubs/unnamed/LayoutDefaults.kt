// Stand-in for Compose's empty alignment-lines map under the name the files use.
package unnamed

object LayoutDefaults {
    @JvmField val NO_ALIGNMENT_LINES: Map<Any, Int> = emptyMap()
}
