// Stand-in for the category content composable that ContentLambda's variant 0 binds (ContentBinder.bind), a
// composable the tree does not hold; no screen composes that variant.
package unnamed

object ContentBinder {
    @JvmStatic fun bind(category: Any?, composer: r80, changed: Int): Nothing =
        throw UnsupportedOperationException("ContentBinder.bind: not in the tree")

    /** Compose's spring(dampingRatio, stiffness, visibilityThreshold) with its default-args mask (bit 2: no threshold). */
    @JvmStatic fun createSpring(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, mask: Int) =
        SpringSpec(dampingRatio, stiffness)

    /** A header row (TextRenderer's other kinds): see CheckRowViews.header. */
    @JvmStatic fun bind(icon: HeaderIcon?, name: String, tag: String?, onClick: Action?, flag: Boolean, composer: ComposeScope,
        changed: Int, defaults: Int) = CheckRowViews.header(icon, name, tag, onClick, flag, composer)
}
