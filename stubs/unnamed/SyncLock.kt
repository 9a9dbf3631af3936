package unnamed

import kotlinx.coroutines.sync.Mutex

/** Stand-in for kotlinx's Mutex under the name SharedDatabase gives it. */
class SyncLock : Mutex by Mutex()
