/*
 * Keeps one periodic job for ScheduledScanService registered with JobScheduler under job id 1, or
 * cancels it, and runs one scheduled scan end to end. applySchedule stores a "schedule_due_by"
 * deadline in the "settings" preferences whenever it registers the job, and removes it when
 * scheduling is turned off. runScheduledScan acquires a session, runs the scan while holding
 * ScanSessions.mutex, builds a record and diffs it against the previous one, then writes summary
 * preferences, optionally notifies and archives a report. The session is released in every case,
 * including on failure.
 */
package unnamed

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.util.Log
import io.github.torrenex.droynis.schedule.ScheduledScanService
import java.io.IOException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.withContext

/** Sets, updates or removes the schedule of [ScheduledScanService] and runs the scheduled scan. */
object ScheduleLoader {
    /**
     * Sixteen polls at 250 ms cap the wait in waitUntilNotRunning at about 4 seconds.
     */
    private val pollDelay = 250.milliseconds

    /**
     * Built on first use without synchronization; runScheduledScan reads it only while holding
     * ScanSessions.mutex.
     */
    private val scannerLazy = lazy(LazyThreadSafetyMode.NONE) { RunScheduledScanCommand() }

    /**
     * Sets the scan service's schedule to the given [interval], or cancels it for [Interval.OFF].
     * Returns whether the operation was successful.
     */
    fun applySchedule(context: Context, interval: Interval): Boolean {
        val flexDuration = interval.flex
        val periodDuration = interval.period
        // Without the system service nothing is cancelled or stored and the call reports failure.
        val scheduler = context.getSystemService(JobScheduler::class.java) ?: return false
        val prefs = context.applicationContext.getSharedPreferences("settings", Context.MODE_PRIVATE)
        if (interval == Interval.OFF) {
            // Uses the same job id 1 as the builder below, so this removes the only job this
            // object schedules; both deadline keys are dropped with it.
            scheduler.cancel(1)
            prefs.edit()
                .remove("schedule_due_by")
                .remove("schedule_ran_late")
                .apply()
            return true
        }
        val interval = periodDuration.inWholeMilliseconds
        val flex = flexDuration.inWholeMilliseconds
        val existingSchedule = scheduler.getPendingJob(1)
        // Only the period is compared, so a pending job with the same period is kept and its
        // stored deadline is left unchanged.
        if (existingSchedule?.isPeriodic == true && existingSchedule.intervalMillis == interval) {
            // Already scheduled with the same interval.
            return true
        }
        // A persisted job survives device reboots, and the battery constraint defers runs while
        // the battery is low.
        val job = JobInfo.Builder(
            1,
            ComponentName(context, ScheduledScanService::class.java)
        )
            .setPeriodic(interval, flex)
            .setPersisted(true)
            .setRequiresBatteryNotLow(true)
            .build()
        // A thrown RuntimeException is treated the same as a non-success result code.
        val scheduled = try {
            scheduler.schedule(job) == JobScheduler.RESULT_SUCCESS
        } catch (e: RuntimeException) {
            false
        }
        if (scheduled) {
            val scheduledAt = System.currentTimeMillis()
            // With a 24 h period and 1 h flex, the deadline is the current time plus 25 h plus
            // Interval.gracePeriod.
            val dueBy = scheduledAt +
                (periodDuration + flexDuration + Interval.gracePeriod).inWholeMilliseconds
            prefs.edit()
                .putLong("schedule_due_by", dueBy)
                .putBoolean("schedule_ran_late", false)
                .apply()
        }
        return scheduled
    }

    /** Polls up to 16 times while the session's runner reports [ScanState.NOT_RUNNING]. */
    private suspend fun waitUntilNotRunning(session: ScanSession) {
        repeat(16) {
            // Returns as soon as the state is anything other than NOT_RUNNING; after 16 polls it
            // returns anyway.
            if (session.runner.status().state != ScanState.NOT_RUNNING) return
            delay(pollDelay)
        }
    }

    /** Runs one scheduled scan, stores its record, notifies if enabled and archives the result. */
    suspend fun runScheduledScan(context: Context): ScheduledScanResult {
        val applicationContext = context.applicationContext
        val preferences = AppPreferences(applicationContext)
        val session = ScanSessions.acquire(applicationContext)
        try {
            session.options.rootTier = preferences.prefs.getBoolean("root_tier", false)
            waitUntilNotRunning(session)
            // The app list is built before the mutex is taken, so only the scan itself is
            // serialized.
            val apps = installedApps(session)
            val mutex = ScanSessions.mutex
            mutex.lock()
            val (config, results) = try {
                val config = session.currentSettings().withTrustedApps(
                    (preferences.prefs.getStringSet("trusted_apps", null) ?: emptySet()).toSet()
                )
                try {
                    config to scannerLazy.value.scan(config, apps).toList()
                } finally {
                    // NonCancellable lets the reset finish even if the coroutine was cancelled
                    // during the scan, and it finishes before the mutex is unlocked.
                    withContext(NonCancellable) { session.reset() }
                }
            } finally {
                mutex.unlock()
            }
            // With duplicate ids the last result wins; apps without a result are skipped, and
            // results for apps not in the list are dropped.
            val resultsById = results.associateBy { it.target.id }
            // Keep the results in the order of the installed apps.
            val matched = apps.mapNotNull { resultsById[it.target().id] }
            val muted = preferences.mutedIssues()
            val summary = computeScore(matched, muted)
            val now = System.currentTimeMillis()
            val score = summary.score
            val appRecords = LinkedHashMap<String, FindingState>()
            for (result in matched) {
                appRecords[result.target.id] = FindingState(result.findings, result.rating)
            }
            val record = ScanRecord(now, score, appRecords)
            // Returns the record that was stored before, or null, which the diff and the
            // notification's previous score rely on.
            val previous = replaceLastRecord(applicationContext, record)
            val diff = diffRecords(previous, record, muted)
            preferences.prefs.edit()
                .putLong("schedule_last_run", now)
                .putInt("schedule_last_score", summary.score ?: -1)
                .putInt("schedule_last_new_issues", diff.newIssues.size)
                .apply()
            if (preferences.prefs.getBoolean("schedule_notify", false)) {
                showScanNotification(
                    applicationContext,
                    matched,
                    summary,
                    diff,
                    previous?.score,
                    preferences.prefs.getBoolean("schedule_verbose", true)
                )
            }
            // Only IOException is caught and reported through archiveFailed; other exceptions
            // propagate through the finally below.
            val archiveFailed = try {
                ScanArchives.scheduled.save(applicationContext) { output ->
                    writeScanReport(output, preferences, config, applicationContext, matched, summary, session)
                }
                false
            } catch (e: IOException) {
                Log.w("Droynis", "Could not archive scheduled scan", e)
                true
            }
            return ScheduledScanResult(summary.score, diff.newIssues.size, archiveFailed)
        } finally {
            ScanSessions.release(session)
        }
    }
}
