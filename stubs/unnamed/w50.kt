// Stand-in for androidx.compose.runtime's dynamicCompositionLocalOf under its shrunk name: a composition local
// whose default comes from a provider lambda (called where nothing is provided).
package unnamed

open class w50(private val provider: Any?, private val kind: Byte) : ProvidableKey("local", null), () -> Any? {
    /** The merged class's lambda role: kind 23 (ComposeSupport's rememberIcon) makes a new scroll state. */
    constructor(kind: Int) : this(null, kind.toByte())

    override fun default(): Any? = Fn.call0(provider!!)

    override fun invoke(): Any? = if (kind.toInt() == 23) fc1(0) else Fn.call0(provider!!)
}
