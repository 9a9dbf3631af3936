package io.github.torrenex.droynis.schedule

import android.app.job.JobParameters
import android.app.job.JobService
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.ScanCoroutine

/**
 * The scheduled scan's JobService (job 1, scheduled by ScheduleLoader.applySchedule). Each start
 * runs ScanCoroutine kind 1 off the main thread, which scans, saves the last-scan time and reports
 * the job finished; a stop cancels that run and asks for a retry.
 */
class ScheduledScanService : JobService() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val running = ConcurrentHashMap<Int, Job>()

    override fun onStartJob(params: JobParameters): Boolean {
        val job = scope.launch(start = CoroutineStart.LAZY) {
            ScanCoroutine(this@ScheduledScanService, params).produce(this)
        }
        running[params.jobId] = job
        job.invokeOnCompletion { running.remove(params.jobId, job) }
        job.start()
        return true
    }

    override fun onStopJob(params: JobParameters): Boolean {
        running.remove(params.jobId)?.cancel()
        return true
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
