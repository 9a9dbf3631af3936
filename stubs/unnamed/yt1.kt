// Stand-in for kotlinx.coroutines' MutableStateFlow under its shrunk name, where h(expect, update) is
// compareAndSet. StateFlow is the class; MutableFlowState is another name the files give it.
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

interface yt1 : MutableStateFlow<Any?> {
    fun h(expect: Any?, update: Any?): Boolean = compareAndSet(expect, update)
}
