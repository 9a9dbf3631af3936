// Stand-in for androidx.compose.runtime's rememberComposableLambda under the name the files use (see ColorUtils2).
package unnamed

object Lambdas {
    @JvmStatic fun composableLambda(key: Int, block: Any, composer: r80): ComposableLambda =
        ColorUtils2.composableLambda(key, block, composer)
}
