// Stand-in for androidx.compose.runtime's Composer under its own name: the runtime r80 (see there) with the
// member names the Composer files call.
package unnamed

open class Composer internal constructor() : UiComposer()
