// Stand-in for Compose foundation's content-in-view node, whose scroll ScopedRunner runs: its pending requests, its
// scroller, the running/tracking flags, and the animated scroll itself, which a node subclass supplies.
package unnamed

import kotlinx.coroutines.Job

abstract class ScrollRunnerNode(@JvmField val scroller: Scroller) {
    @JvmField val requests = RequestQueue()
    @JvmField var running = false
    @JvmField var tracking = false

    abstract suspend fun runScroll(scope: ScrollScope, state: TargetState, spec: ScrollSpec, timestamp: Long, job: Job)
}
