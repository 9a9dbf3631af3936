// Stand-in for a kotlinx.coroutines Job seen as a ScanJob: every call goes to the launched job.
package unnamed

import kotlinx.coroutines.Job

class LaunchedJob(@JvmField val job: Job) : ScanJob, Job by job
