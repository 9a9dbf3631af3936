// Stand-in for androidx.compose.runtime's Composer under the name ComposeScope: the runtime r80 (see there)
// with the member names the ComposeScope files call. It is the class of the one composer object.
package unnamed

open class ComposeScope internal constructor() : Composer(), ud0 {
    fun remembered(): Any? = rememberedValue()
    fun remember(value: Any?) = updateRememberedValue(value)
    fun changedRef(value: Any?) = changedInstance(value)
    fun shouldRun(changed: Int, run: Boolean) = shouldExecute(changed, run)
    fun skip() = skipToGroupEnd()
    fun skipGroup() = skipToGroupEnd()
    fun skipToLastGroup() = skipToGroupEnd()
    fun reuseNode() = useNode()
    fun localMap(): LocalValues = currentCompositionLocalMap()
    fun current(local: Any?): Any? = consume(local as CompositionLocal)
    fun get(local: Any?): Any? = consume(local as CompositionLocal)

    /** The counter CountAdjuster (kind 0) steps up and down; this runtime reads it nowhere else. */
    @JvmField var count = 0

    fun skipRemaining() = skipToGroupEnd()
}
