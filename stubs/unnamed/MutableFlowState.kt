// Stand-in for kotlinx.coroutines' MutableStateFlow under the name ActivityAction uses (see yt1, StateFlow).
package unnamed

interface MutableFlowState : yt1
