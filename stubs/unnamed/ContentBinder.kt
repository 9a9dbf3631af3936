// Stand-in for the category content composable that ContentLambda's variant 0 binds (ContentBinder.bind), a
// composable the tree does not hold; no screen composes that variant.
package unnamed

object ContentBinder {
    @JvmStatic fun bind(category: Any?, composer: r80, changed: Int): Nothing =
        throw UnsupportedOperationException("ContentBinder.bind: not in the tree")
}
