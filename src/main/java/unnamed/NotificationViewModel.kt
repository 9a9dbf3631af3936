package unnamed

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import io.github.torrenex.droynis.R
import java.time.format.DateTimeFormatter
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * DroynisActivity's view model. The files give it three names: the activity creates a
 * [NotificationViewModel] (through ViewModelLazy and its (Application) constructor) and hands it on
 * to code that holds it as a [Container], so the class body lives in Container, the top of the chain.
 *
 * It owns the UI state ([state] = [uiState], a [ResultContext] / [UiState]), the scan (through
 * [scanner]), the "settings" preferences, and the messages the screen shows ([messages]).
 */
abstract class Container(application: Application) : ApplicationModel(application) {
    /** The "settings" preferences, as ShareAction (preferenceStore) and NotificationScheduler (settings) reach them. */
    @JvmField val settings = PreferenceStore(application)
    @JvmField val preferenceStore: PreferenceStore = settings
    @JvmField val preferences: SharedPreferences = settings.preferences as SharedPreferences
    @JvmField val prefs: SharedPreferences = preferences

    /** The scan engine; DroynisActivity sets config.rootTier so a tier change applies at once. */
    @JvmField val scanner: Scanner = Scanner.factory(application)

    /**
     * The shared scan session (ScanSessions: the same hub the scan engine reads through), as the
     * status loader (PackageListLoader) reads it; released when the view model is cleared.
     */
    @JvmField val manager: RootAccessManager = ScanSessions.acquire(application)

    @JvmField val state = StateFlow(initialState())
    @JvmField val uiState: StateFlow = state

    /** Messages for the user, shown one at a time by the screen. */
    @JvmField val messages = MessageQueue()

    /** The running scan, if any. */
    @Volatile @JvmField var pendingJob: ScanJob? = null

    /** Where the trusted-apps list takes the apps' labels from (CoroutineTask kind 1). */
    @JvmField val source = AppLabelSource(application)

    init {
        scanner.config.rootTier = preferences.getBoolean("root_tier", false)
        // The report history as it is read or written reaches the state (StateUpdater kind 0).
        scope.launch {
            ReportHistoryStore.stateFlow.filterNotNull().collect(StateUpdater(this@Container, 0.toByte()))
        }
        scope.launch(Dispatchers.IO) {
            try {
                ReportHistory.load(ReportHistoryStore.of(application))
            } catch (e: java.io.IOException) {
                update { if (it.error == null) it.with(historyFailed = true) else it }
            }
        }
        loadTrustDetails()
    }

    /** The trusted apps' labels, decoded into the state's trust details (CoroutineTask kind 1). */
    private fun loadTrustDetails() {
        val task = CoroutineTask(current().trustedIds.toList(), this, null, 1.toByte())
        // The task takes its scope under the name Job; it decodes without suspending.
        scope.launch(Dispatchers.IO) { task.invoke(unnamed.Job.of(this), null) }
    }

    private val scope get() = Scopes.viewModelScope(this)

    fun current(): ResultContext = state.value as ResultContext

    /** Replaces the state with block(current), retrying until no other update came in between. */
    fun update(block: (ResultContext) -> ResultContext): ResultContext {
        while (true) {
            val current = state.value
            val next = block(current as ResultContext)
            if (state.compareAndSet(current, next)) return next
        }
    }

    // Messages

    fun showMessage(resId: Int) {
        messages.show(application.getString(resId))
    }

    /** Shows the message and keeps it as the state's standing error. */
    fun showError(resId: Int) {
        showError(application.getString(resId))
    }

    fun showError(text: String) {
        update { it.with(error = text) }
        messages.show(text)
    }

    // The scan

    /**
     * Runs every registered check. While a scan runs, [restart] (the scan button) cancels it and
     * starts over; otherwise (refresh, the notification's RESCAN) the running scan is left to finish.
     */
    fun scan(restart: Boolean) {
        synchronized(this) {
            val running = pendingJob
            if (running != null && running.isActive) {
                if (!restart) return
                running.cancel(null)
            }
            update { it.with(refreshing = true, error = null) }
            pendingJob = LaunchedJob(scope.launch { runScan(running) })
        }
    }

    private suspend fun runScan(previous: Job?) {
        // A cancelled scan finishes its cleanup before the next one uses the engine.
        previous?.join()
        try {
            val (context, checks) = withContext(Dispatchers.IO) {
                scanner.context(current().trustedIds) to scanner.checks()
            }
            // Results replace the previous scan's one by one as the checks finish.
            val outcomes = LinkedHashMap(current().outcomes)
            val ran = HashSet<String>()
            scanner.scan(context, checks).flowOn(Dispatchers.IO).collect { outcome ->
                val id = outcome.check?.id ?: return@collect
                ran.add(id)
                outcomes[id] = outcome
                val shown = LinkedHashMap(outcomes)
                update { it.with(outcomes = shown) }
            }
            // The finished scan keeps the checks' registered order and only this scan's results.
            val finished = LinkedHashMap<String, CheckOutcome>()
            for (check in checks) {
                val id = check.scope.id
                if (id in ran) finished[id] = outcomes.getValue(id)
            }
            update { it.with(outcomes = finished, report = ExportResult(context, finished), refreshing = false) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            update { it.with(refreshing = false) }
            showError(application.getString(R.string.scan_failed, e.message ?: e.javaClass.simpleName))
        } finally {
            withContext(NonCancellable + Dispatchers.IO) { scanner.reset() }
        }
    }

    /** Reads again what may have changed while the app was away, then scans (without restarting a running scan). */
    fun refresh() {
        val interval = settings.prefs.scheduleInterval()
        update {
            it.with(
                interval = interval,
                notify = preferences.getBoolean("schedule_notify", false),
                verbose = preferences.getBoolean("schedule_verbose", true),
                notificationsAllowed = notificationsAllowed(),
                lastRun = preferences.getLong("schedule_last_run", 0L).takeIf { run -> run > 0L },
                scheduleOverdue = settings.prefs.isDue(System.currentTimeMillis()),
            )
        }
        scan(false)
    }

    /**
     * The findings of the given apps collected again: the checks whose last outcome names one of
     * the packages in its evidence run once more, with the trusted apps as they are now.
     */
    fun collectFindings(packages: Collection<*>): Flow<CheckOutcome> = flow {
        val names = packages.mapTo(HashSet()) { it.toString() }
        val state = current()
        val report = state.report ?: return@flow
        val ids = state.outcomes.filterValues { outcome ->
            outcome.evidence.any { row -> (row as? Evidence)?.packageName in names }
        }.keys
        if (ids.isEmpty()) return@flow
        val context = ScanContext.withTrustedApps(report.context, state.trustedIds)
        emitAll(scanner.scan(context, scanner.checks().filter { it.scope.id in ids }))
    }.flowOn(Dispatchers.IO)

    /** Puts each outcome of [findings] in place of the check's previous one, in the state and the report. */
    fun applyFindings(findings: Flow<CheckOutcome>): ScanJob = LaunchedJob(scope.launch {
        findings.collect { outcome ->
            val id = outcome.check?.id ?: return@collect
            update {
                val outcomes = LinkedHashMap(it.outcomes)
                outcomes[id] = outcome
                val report = it.report?.let { old ->
                    ExportResult(ScanContext.withTrustedApps(old.context, it.trustedIds), outcomes)
                }
                it.with(outcomes = outcomes, report = report)
            }
        }
    })

    /** collectFindings under the name ActionTask calls. */
    fun describe(packages: Collection<*>): Flow<CheckOutcome> = collectFindings(packages)

    /** applyFindings under the name ActionTask calls. */
    fun share(findings: Flow<CheckOutcome>): ScanJob = applyFindings(findings)

    // Apps: trusted, pinned, excluded

    /** Sets the trusted apps (`trusted_apps`); ActionTask calls it with the selection it reads. */
    fun setSelection(packages: Set<*>) {
        val trusted = packages.mapTo(LinkedHashSet()) { it.toString() }
        preferences.edit().putStringSet("trusted_apps", trusted).apply()
        update { it.with(trustedIds = trusted) }
        loadTrustDetails()
    }

    /** Trusts or untrusts one app and collects its findings again. */
    fun setTrusted(packageName: String, trusted: Boolean) {
        val current = current().trustedIds
        if (packageName in current == trusted) return
        setSelection(if (trusted) current + packageName else current - packageName)
        applyFindings(collectFindings(listOf(packageName)))
    }

    /** Untrusts every app and collects their findings again (as ActionTask does for the selection). */
    fun untrustAll() {
        val trusted = current().trustedIds
        if (trusted.isEmpty()) return
        setSelection(emptySet<String>())
        showMessage(2131361814)
        applyFindings(collectFindings(trusted))
    }

    fun updatePinned(packages: Set<*>) {
        val pinned = packages.mapTo(LinkedHashSet()) { it.toString() }
        preferences.edit().putStringSet("pinned_apps", pinned).apply()
        update { it.with(pinnedPackages = pinned) }
    }

    fun updateExcluded(packages: Set<*>) {
        val excluded = packages.mapTo(LinkedHashSet()) { it.toString() }
        preferences.edit().putStringSet("excluded_apps", excluded).apply()
        update { it.with(excludedPackages = excluded) }
    }

    /** Mutes or unmutes a check (`muted_checks`). */
    fun setMuted(checkId: String, muted: Boolean) {
        val ids = current().highlightedIds
        val updated = if (muted) ids + checkId else ids - checkId
        preferences.edit().putStringSet("muted_checks", updated).apply()
        update { it.with(highlightedIds = updated) }
    }

    // Other settings

    fun markWhatsNewSeen() {
        preferences.edit().putInt("whats_new_seen", WHATS_NEW_VERSION).apply()
        update { it.with(showWhatsNew = false) }
    }

    fun setNotify(notify: Boolean) {
        preferences.edit().putBoolean("schedule_notify", notify).apply()
        update { it.with(notify = notify) }
    }

    /** The history's "archive scheduled scans" switch (the scan-settings screen). */
    fun setArchiveScheduledScans(archive: Boolean) {
        scope.launch(Dispatchers.IO) {
            try {
                ReportHistory.setArchiveScheduled(ReportHistoryStore.of(application), archive)
            } catch (e: java.io.IOException) {
                showError(R.string.report_write_failed)
            }
        }
    }

        fun setVerbose(verbose: Boolean) {
        preferences.edit().putBoolean("schedule_verbose", verbose).apply()
        update { it.with(verbose = verbose) }
    }

    /** The answer to the notification permission request. */
    fun setPermissionGranted(granted: Boolean) {
        update { it.with(notificationsAllowed = granted && notificationsAllowed()) }
    }

    fun setLoading(loading: Boolean) {
        update { it.with(loading = loading) }
    }

    /**
     * The root route's status with the tier the root_tier preference now holds (su is asked again
     * when it is on), read on the IO dispatcher and kept as the state's rootStatus.
     * Called as compiled code calls a suspend function: with its continuation, returning the result
     * or COROUTINE_SUSPENDED.
     */
    fun checkPermission(continuation: Continuation<*>): Any? {
        val block: suspend () -> Any? = {
            // The tier as it was just saved (enabling sets root_tier, disabling clears it) applies
            // to the scans from now on.
            scanner.config.rootTier = preferences.getBoolean("root_tier", false)
            val status = withContext(Dispatchers.IO) { scanner.rootPermission() }
            update { it.with(rootStatus = status as RootStatus?) }
            status
        }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)
    }

    // The report

    /**
     * The last finished scan rendered in [format], or null before a scan has finished; with
     * hide personal on, masked as the screens mask it, and the muted checks marked.
     */
    fun buildReport(format: ReportFormat): String? =
        current().let { state -> state.report?.let { format.render(it, state.hidePersonal, state.highlightedIds) } }

    /** buildReport under the name ActivityAction calls. */
    fun exportReport(format: ReportFormat): String? = buildReport(format)

    /** Writes the report in [format] to the document the picker created. */
    fun writeReport(uri: Uri, format: ReportFormat): ScanJob = LaunchedJob(scope.launch {
        val text = buildReport(format)
        if (text == null) {
            showMessage(2131362150)
            return@launch
        }
        try {
            withContext(Dispatchers.IO) {
                val output = application.contentResolver.openOutputStream(uri)
                    ?: throw java.io.IOException("no stream for $uri")
                output.use { it.write(text.toByteArray()) }
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            showError(R.string.report_write_failed)
        }
    })

    private fun notificationsAllowed(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            application.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) return false
        return application.getSystemService(NotificationManager::class.java)?.areNotificationsEnabled() ?: false
    }

    private fun stringSet(key: String): Set<String> = LinkedHashSet(preferences.getStringSet(key, null) ?: emptySet())

    private fun initialState(): UiState = UiState(
        outcomes = emptyMap(), refreshing = false, entries = emptyMap(), report = null,
        highlightedIds = settings.prefs.mutedChecks().mapTo(LinkedHashSet()) { it.toString() },
        apps = null, result = null, showLabels = false, relatedEntries = emptySet<Any?>(),
        serviceStatus = null, rootStatus = null, trustDetails = emptyMap(),
        trustedIds = stringSet("trusted_apps"), pinnedPackages = stringSet("pinned_apps"),
        hidePersonal = preferences.getBoolean("hide_personal", false), history = null, historyFailed = false,
        excludedPackages = stringSet("excluded_apps"), field18 = null, error = null,
        interval = settings.prefs.scheduleInterval(),
        notify = preferences.getBoolean("schedule_notify", false),
        verbose = preferences.getBoolean("schedule_verbose", true),
        notificationsAllowed = notificationsAllowed(),
        lastRun = preferences.getLong("schedule_last_run", 0L).takeIf { it > 0L }, lastFailure = null,
        loading = false, scheduleOverdue = settings.prefs.isDue(System.currentTimeMillis()),
        scheduleWarning = false,
        showWhatsNew = preferences.getInt("whats_new_seen", 0) < WHATS_NEW_VERSION,
    )

    override fun onCleared() {
        scanner.close()
        ScanSessions.release(manager)
    }

    companion object {
        /** What's new is marked seen with this value (ActionTask writes 28). */
        const val WHATS_NEW_VERSION = 28
    }
}

/** The view model under the name DroynisActivity creates and holds. */
class NotificationViewModel(application: Application) : Container(application) {
    companion object {
        /** The time in an exported report's file name, `droynis-report-<time>.<ext>`. */
        @JvmField
        val REPORT_DATE_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd-HHmmss")
    }
}
