// Stand-in for Compose's popup position rule type (the one the tree's VerticalAlignment implements) under the name the files use.
package unnamed

interface AlignmentPolicy {
    fun computeOffset(context: LayoutScope, containerSize: Long, contentSize: Int): Int
}
