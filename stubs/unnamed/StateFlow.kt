// Stand-in for kotlinx.coroutines' MutableStateFlow under the name DroynisActivity uses: it hands every
// call on to a real kotlinx MutableStateFlow, so collectors see each new value.
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class StateFlow(initial: Any?) : MutableFlowState, MutableStateFlow<Any?> by MutableStateFlow(initial)
