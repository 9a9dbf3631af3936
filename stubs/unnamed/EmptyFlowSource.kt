// Stand-in for kotlinx.coroutines' StateFlow (read-only) under the name ReportHistoryStore uses: it
// reads through to the MutableStateFlow it views.
package unnamed

import kotlinx.coroutines.flow.StateFlow as KStateFlow

class EmptyFlowSource(private val source: KStateFlow<Any?>) : KStateFlow<Any?> by source
