// Stand-in for androidx.compose.runtime's mutableStateOf under its shrunk name (see LazyValue).
package unnamed

object mf1 {
    @JvmStatic fun s(value: Any?) = LazyValue(value)
}
