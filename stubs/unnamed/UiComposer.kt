// Stand-in for androidx.compose.runtime's Composer under the name UiComposer: the runtime r80 (see there) with
// the member names the UiComposer files call.
package unnamed

open class UiComposer internal constructor() : r80() {
    fun changedBoolean(value: Boolean) = changed(value)
    fun changedInt(value: Int) = changed(value)
    fun startReplaceableGroup(key: Int) = startReplaceGroup(key)
    fun endReplaceableGroup(isNode: Boolean) = end(isNode)
}
