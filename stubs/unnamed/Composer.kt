// Stand-in for androidx.compose.runtime's Composer under its own name: the runtime r80 (see there) with the
// member names the Composer files call.
package unnamed

open class Composer internal constructor() : UiComposer() {
    fun changedBool(value: Boolean) = changed(value)
    fun changedCallback(value: Any?) = changed(value)
    fun endGroup(isNode: Boolean) = end(isNode)
    fun startNode() = startReusableNode()
    fun updateRemembered(value: Any?) = updateRememberedValue(value)
    fun shouldSkip(changed: Int, run: Boolean) = shouldExecute(changed, run)
    fun skipCurrentGroup() = skipToGroupEnd()
    fun compositionLocalMap(): LocalValues = currentCompositionLocalMap()
    fun getCurrentCompositionContext(): LocalValues = currentCompositionLocalMap()

    /** The defaults are always computed anew (getDefaultsInvalid), so the skipping branch never runs. */
    fun isSkipping() = defaultsInvalid

    /** No recompose scope is kept: the whole tree recomposes (see r80.startRestartGroup). */
    fun <T> currentRecomposeScope(): T? = null
}
