// Stand-in for androidx.compose.runtime's Composer under the name ComposeScope: the runtime r80 (see there)
// with the member names the ComposeScope files call. It is the class of the one composer object.
package unnamed

open class ComposeScope internal constructor() : Composer() {
    /** Ends a node group (true) or a plain group (false). */
    fun end(isNode: Boolean) = if (isNode) endNode() else endGroup()
}
