// Stand-in for androidx.compose.runtime's Composer under the name UiComposer: the runtime r80 under the name
// the UiComposer files call it by (see r80).
package unnamed

open class UiComposer internal constructor() : r80()
