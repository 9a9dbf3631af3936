// Stand-in for kotlinx.coroutines' Mutex under the name ReportHistoryStore uses: every call is
// handed on to a real kotlinx Mutex.
package unnamed

import kotlinx.coroutines.sync.Mutex

class HistoryLock : Mutex by Mutex()
