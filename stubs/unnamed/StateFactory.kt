// Stand-in for androidx.compose.runtime's mutableStateOf under the name the files use (see LazyValue).
package unnamed

object StateFactory {
    @JvmStatic fun mutableStateOf(value: Any?) = LazyValue(value)
}
