// Stand-in for shrunk kotlin and Compose helpers under the name the files use: rememberComposableLambda,
// buildList (createListBuilder/buildList), listOf, and the count-overflow failure.
package unnamed

object CommonUtils {
    @JvmStatic fun composableLambda(key: Int, block: Any, composer: r80): ComposableLambda = ColorUtils2.composableLambda(key, block, composer)
    @JvmStatic fun createListBuilder(): StringListBuilder = StringListBuilder()
    @JvmStatic fun buildList(builder: StringListBuilder): List<Any?> = ArrayList(builder)
    @JvmStatic fun listOf(value: Any?): List<Any?> = java.util.Collections.singletonList(value)
    @JvmStatic fun throwCountOverflow(): Nothing = throw ArithmeticException("Count overflow has happened.")

    /** Layout-coordinate helpers of the accessibility internals no screen runs. */
    @JvmStatic fun toIntRect(rect: Any?): IntRectBox = throw UnsupportedOperationException("semantics internals")
    @JvmStatic fun findRootCoordinates(inner: InnerCoordinator): NodeCoordinator = throw UnsupportedOperationException("semantics internals")
}
