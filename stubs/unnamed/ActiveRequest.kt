// Stand-in for the request record ExclusiveRunner publishes (a request with the continuation that finishes it),
// under the name that file uses.
package unnamed

import kotlinx.coroutines.CancellableContinuation

class ActiveRequest(@JvmField val request: RunnerRequest, @JvmField val continuation: CancellableContinuation<Any?>)
