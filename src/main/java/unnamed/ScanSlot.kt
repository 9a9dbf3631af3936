package unnamed

import android.app.job.JobParameters
import io.github.torrenex.droynis.schedule.ScheduledScanService
import java.util.concurrent.atomic.AtomicReference

/** A scheduled scan waiting to start: the JobService and the parameters of the job it runs for. */
class ScanTask(@JvmField val service: ScheduledScanService, @JvmField val jobParameters: JobParameters)

/**
 * One scheduled scan at a time (CoroutineTask kind 0): [pending] holds the task waiting to start,
 * then the job that runs it.
 */
class ScanSlot {
    @JvmField
    val pending = AtomicReference<Any?>()
}
