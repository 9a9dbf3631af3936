// Stand-ins for what Compose's NestedScrollDispatcher (merged into SimInfoReader) uses: its scope lambda
// (BoundAction kind 21 over ValueSource), the scope type, the Velocity it returns, and the node it dispatches
// through (NestedScrollLink: the parent connection of its NestedScrollNode and that connection's fling calls).
package unnamed

/** kotlin's Function0 as a value source (get). */
fun interface ValueSource {
    fun get(): Any?
}

/** Lambdas bound to a SimInfoReader; kind 21: the nested-scroll dispatcher's coroutine scope (its quaternary). */
class BoundAction(private val owner: SimInfoReader, private val kind: Byte) : ValueSource {
    override fun get(): Any? = when (kind.toInt()) {
        21 -> owner.quaternary
        else -> throw Unreached.call("BoundAction kind $kind")
    }
}

/** kotlinx's CoroutineScope under the name SimInfoReader uses. */
typealias ScopeHandle = CoroutineScope

/** Compose's Velocity (x and y floats packed in a long). */
class VelocityValue(@JvmField val packed: Long)

/** What the dispatcher sees of its nested-scroll node: the parent connection, and that connection's flings. */
interface NestedScrollLink {
    fun parentConnection(): NestedScrollLink?
    suspend fun onPostFling(consumed: Long, available: Long): VelocityValue
    suspend fun onPreFling(available: Long): VelocityValue
}
