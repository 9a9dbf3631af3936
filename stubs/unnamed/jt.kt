// Stand-in for androidx.compose.runtime's staticCompositionLocalOf under its shrunk name: a composition local
// whose default comes from a provider lambda.
package unnamed

open class jt(private val provider: Any) : ProvidableKey("local", null) {
    override fun default(): Any? = Fn.call0(provider)
}
