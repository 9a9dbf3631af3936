// Stand-in for androidx.compose.runtime's dynamicCompositionLocalOf under its shrunk name: a composition local
// whose default comes from a provider lambda (called where nothing is provided).
package unnamed

open class w50(private val provider: Any, kind: Byte) : ProvidableKey("local", null) {
    override fun default(): Any? = Fn.call0(provider)
}
