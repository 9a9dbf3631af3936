package unnamed

/**
 * The UI state of DroynisActivity's view model: one immutable value of 30 fields, replaced as a
 * whole in [NotificationViewModel.state] (compare-and-set). DroynisActivity, ActionTask and others
 * call it ResultContext; StateUpdater and NotificationScheduler cast the same object to [UiState],
 * so every instance is a UiState.
 *
 * Field map. k is the field's place (its bit in the copy masks), the letter is its shrunk name
 * (a..z for 0..25, A..D for 26..29), kept as an alias field where a file reads it:
 *
 *  k letter name                 read by / set by
 *  0 a  outcomes          check id -> CheckOutcome of the last scan (SettingsScreenContent); set by the scan
 *  1 b  refreshing        a scan is running (SettingsScreenContent)
 *  2 c  entries           package name -> entry (StateUpdater kind 1 adds them)
 *  3 d  report            the finished scan to export (DroynisActivity; ScanSettingsScreen tests it for null)
 *  4 e  highlightedIds    the muted check ids, `muted_checks` (SettingsScreenContent)
 *  5 f  apps              a read result ScanSettingsScreen shows (kind 2)
 *  6 g  result            a read result ScanSettingsScreen shows (kind 3)
 *  7 h  showLabels        ScanSettingsScreen kind 2
 *  8 i  relatedEntries    the checks' related entries, as Prefs(relatedEntries) reads them
 *  9 j  serviceStatus     the Shizuku service status (SettingsScreenContent)
 * 10 k  rootStatus        the root status (SettingsScreenContent)
 * 11 l  trustDetails      package -> decoded details of the trusted apps (CoroutineTask kind 1 sets it)
 * 12 m  trustedIds        the trusted apps, `trusted_apps`; ActionTask reads it as selection (untrust all)
 * 13 n  pinnedPackages    the pinned apps, `pinned_apps` (DroynisActivity.setPinnedItem)
 * 14 o  hidePersonal      `hide_personal` (DroynisActivity.setHidePersonal sets it)
 * 15 p  history           the report history, a PackageGroup (StateUpdater kind 0 sets it; ScanSettingsScreen reads it)
 * 16 q  historyFailed     the history could not be read (NotificationScheduler kind 0 raises it,
 *                         StateUpdater kind 0 clears it)
 * 17 r  excludedPackages  the excluded apps, `excluded_apps` (DroynisActivity.setExcludedItem)
 * 18 s  field18           read and set by no file in the tree
 * 19 t  error             the standing error message (NotificationScheduler reads it; showError sets it)
 * 20 u  interval          the schedule interval, `schedule_interval` (ShareAction kind 2 sets it)
 * 21 v  notify            `schedule_notify`
 * 22 w  verbose           `schedule_verbose`
 * 23 x  notificationsAllowed  the app may post notifications
 * 24 y  lastRun           the last scheduled run, ms since the epoch, `schedule_last_run`
 * 25 z  lastFailure       why the last scheduled run failed
 * 26 A  loading           a scheduled scan runs now (ActivityAction sets it, NotificationScheduler clears it)
 * 27 B  scheduleOverdue   the scheduled scan ran late or is overdue (Prefs.isDue)
 * 28 C  scheduleWarning   the screen's second schedule warning; set by no file in the tree
 * 29 D  showWhatsNew      What's new is still to be seen, `whats_new_seen` < 28 (ActionTask clears it)
 *
 * The decompiled copy calls pass 28 values: field 0 and field 28 are not among them, so argument
 * p (0-based, after the state) is field p + 1 for p < 27 and the last argument is field 29.
 */
abstract class ResultContext(
    @JvmField val outcomes: Map<String, CheckOutcome>,
    @JvmField val refreshing: Boolean,
    @JvmField val entries: Map<String, Any?>,
    @JvmField val report: ExportResult?,
    @JvmField val highlightedIds: Set<String>,
    @JvmField val apps: InstalledAppsResult<*>?,
    @JvmField val result: InstalledAppsResult<*>?,
    @JvmField val showLabels: Boolean,
    @JvmField val relatedEntries: Set<*>,
    @JvmField val serviceStatus: ServiceStatus?,
    @JvmField val rootStatus: RootStatus?,
    @JvmField val trustDetails: Map<String, Any?>,
    @JvmField val trustedIds: Set<String>,
    @JvmField val pinnedPackages: Set<String>,
    @JvmField val hidePersonal: Boolean,
    @JvmField val history: PackageGroup?,
    @JvmField val historyFailed: Boolean,
    @JvmField val excludedPackages: Set<String>,
    @JvmField val field18: Any?,
    @JvmField val error: Any?,
    @JvmField val interval: Interval,
    @JvmField val notify: Boolean,
    @JvmField val verbose: Boolean,
    @JvmField val notificationsAllowed: Boolean,
    @JvmField val lastRun: Long?,
    @JvmField val lastFailure: String?,
    @JvmField val loading: Boolean,
    @JvmField val scheduleOverdue: Boolean,
    @JvmField val scheduleWarning: Boolean,
    @JvmField val showWhatsNew: Boolean,
) {
    // The names other files read the same fields by.
    @JvmField val selection: Set<String> = trustedIds
    @JvmField val d: ExportResult? = report
    @JvmField val f: InstalledAppsResult<*>? = apps
    @JvmField val g: InstalledAppsResult<*>? = result
    @JvmField val h: Boolean = showLabels
    @JvmField val o: Boolean = hidePersonal
    @JvmField val p: PackageGroup? = history
    @JvmField val u: Interval = interval
    @JvmField val v: Boolean = notify
    @JvmField val w: Boolean = verbose
    @JvmField val x: Boolean = notificationsAllowed
    @JvmField val y: Long? = lastRun
    @JvmField val z: String? = lastFailure
    @JvmField val A: Boolean = loading
    @JvmField val B: Boolean = scheduleOverdue
    @JvmField val C: Boolean = scheduleWarning

    /** A copy with the named fields changed (the view model's own updates). */
    fun with(
        outcomes: Map<String, CheckOutcome> = this.outcomes,
        refreshing: Boolean = this.refreshing,
        entries: Map<String, Any?> = this.entries,
        report: ExportResult? = this.report,
        highlightedIds: Set<String> = this.highlightedIds,
        apps: InstalledAppsResult<*>? = this.apps,
        result: InstalledAppsResult<*>? = this.result,
        showLabels: Boolean = this.showLabels,
        relatedEntries: Set<*> = this.relatedEntries,
        serviceStatus: ServiceStatus? = this.serviceStatus,
        rootStatus: RootStatus? = this.rootStatus,
        trustDetails: Map<String, Any?> = this.trustDetails,
        trustedIds: Set<String> = this.trustedIds,
        pinnedPackages: Set<String> = this.pinnedPackages,
        hidePersonal: Boolean = this.hidePersonal,
        history: PackageGroup? = this.history,
        historyFailed: Boolean = this.historyFailed,
        excludedPackages: Set<String> = this.excludedPackages,
        field18: Any? = this.field18,
        error: Any? = this.error,
        interval: Interval = this.interval,
        notify: Boolean = this.notify,
        verbose: Boolean = this.verbose,
        notificationsAllowed: Boolean = this.notificationsAllowed,
        lastRun: Long? = this.lastRun,
        lastFailure: String? = this.lastFailure,
        loading: Boolean = this.loading,
        scheduleOverdue: Boolean = this.scheduleOverdue,
        scheduleWarning: Boolean = this.scheduleWarning,
        showWhatsNew: Boolean = this.showWhatsNew,
    ): UiState = UiState(
        outcomes, refreshing, entries, report, highlightedIds, apps, result, showLabels, relatedEntries,
        serviceStatus, rootStatus, trustDetails, trustedIds, pinnedPackages, hidePersonal, history,
        historyFailed, excludedPackages, field18, error, interval, notify, verbose, notificationsAllowed,
        lastRun, lastFailure, loading, scheduleOverdue, scheduleWarning, showWhatsNew,
    )

    override fun toString(): String =
        "UiState(outcomes=${outcomes.size}, refreshing=$refreshing, report=${report != null}, " +
            "trusted=$trustedIds, pinned=$pinnedPackages, excluded=$excludedPackages, hidePersonal=$hidePersonal, " +
            "interval=$interval, loading=$loading, error=$error)"

    companion object {
        /** Bit k of the mask set: field k keeps its value. */
        private fun keep(mask: Int, field: Int) = mask and (1 shl field) != 0

        /**
         * copy(state, fields 1..27 and 29, mask) as the compiled files call it, with R8's
         * default-args mask: a set bit k keeps field k's current value, whatever was passed.
         */
        @JvmStatic
        fun copy(
            state: ResultContext, b: Boolean, c: Map<String, Any?>?, d: ExportResult?, e: Set<String>?,
            f: InstalledAppsResult<*>?, g: InstalledAppsResult<*>?, h: Boolean, i: Set<*>?, j: Any?, k: Any?,
            l: Map<String, Any?>?, m: Set<String>?, n: Set<String>?, o: Boolean, p: Any?, q: Boolean,
            r: Set<String>?, s: Any?, t: Any?, u: Interval?, v: Boolean, w: Boolean, x: Boolean, y: Long?,
            z: String?, A: Boolean, B: Boolean, D: Boolean, mask: Int,
        ): ResultContext = UiState(
            state.outcomes,
            if (keep(mask, 1)) state.refreshing else b,
            if (keep(mask, 2)) state.entries else c!!,
            if (keep(mask, 3)) state.report else d,
            if (keep(mask, 4)) state.highlightedIds else e!!,
            if (keep(mask, 5)) state.apps else f,
            if (keep(mask, 6)) state.result else g,
            if (keep(mask, 7)) state.showLabels else h,
            if (keep(mask, 8)) state.relatedEntries else i!!,
            if (keep(mask, 9)) state.serviceStatus else j as ServiceStatus?,
            if (keep(mask, 10)) state.rootStatus else k as RootStatus?,
            if (keep(mask, 11)) state.trustDetails else l!!,
            if (keep(mask, 12)) state.trustedIds else m!!,
            if (keep(mask, 13)) state.pinnedPackages else n!!,
            if (keep(mask, 14)) state.hidePersonal else o,
            if (keep(mask, 15)) state.history else p as PackageGroup?,
            if (keep(mask, 16)) state.historyFailed else q,
            if (keep(mask, 17)) state.excludedPackages else r!!,
            if (keep(mask, 18)) state.field18 else s,
            if (keep(mask, 19)) state.error else t,
            if (keep(mask, 20)) state.interval else u!!,
            if (keep(mask, 21)) state.notify else v,
            if (keep(mask, 22)) state.verbose else w,
            if (keep(mask, 23)) state.notificationsAllowed else x,
            if (keep(mask, 24)) state.lastRun else y,
            if (keep(mask, 25)) state.lastFailure else z,
            if (keep(mask, 26)) state.loading else A,
            if (keep(mask, 27)) state.scheduleOverdue else B,
            state.scheduleWarning,
            if (keep(mask, 29)) state.showWhatsNew else D,
        )

        /** The same copy under the name CoroutineTask calls. */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyMasked(
            state: ResultContext, b: Boolean, c: Map<String, Any?>?, d: ExportResult?, e: Set<String>?,
            f: InstalledAppsResult<*>?, g: InstalledAppsResult<*>?, h: Boolean, i: Set<*>?, j: Any?, k: Any?,
            l: Map<String, Any?>?, m: Set<String>?, n: Set<String>?, o: Boolean, p: Any?, q: Boolean,
            r: Set<String>?, s: Any?, t: Any?, u: Interval?, v: Boolean, w: Boolean, x: Boolean, y: Long?,
            z: String?, A: Boolean, B: Boolean, D: Boolean, mask: Int,
        ): ResultContext = copy(state, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z, A, B, D, mask)
    }
}

/** The state under the name StateUpdater and NotificationScheduler use; the only kind of instance there is. */
class UiState(
    outcomes: Map<String, CheckOutcome>, refreshing: Boolean, entries: Map<String, Any?>, report: ExportResult?,
    highlightedIds: Set<String>, apps: InstalledAppsResult<*>?, result: InstalledAppsResult<*>?, showLabels: Boolean,
    relatedEntries: Set<*>, serviceStatus: ServiceStatus?, rootStatus: RootStatus?, trustDetails: Map<String, Any?>,
    trustedIds: Set<String>, pinnedPackages: Set<String>, hidePersonal: Boolean, history: PackageGroup?,
    historyFailed: Boolean, excludedPackages: Set<String>, field18: Any?, error: Any?, interval: Interval,
    notify: Boolean, verbose: Boolean, notificationsAllowed: Boolean, lastRun: Long?, lastFailure: String?,
    loading: Boolean, scheduleOverdue: Boolean, scheduleWarning: Boolean, showWhatsNew: Boolean,
) : ResultContext(
    outcomes, refreshing, entries, report, highlightedIds, apps, result, showLabels, relatedEntries,
    serviceStatus, rootStatus, trustDetails, trustedIds, pinnedPackages, hidePersonal, history, historyFailed,
    excludedPackages, field18, error, interval, notify, verbose, notificationsAllowed, lastRun, lastFailure,
    loading, scheduleOverdue, scheduleWarning, showWhatsNew,
) {
    companion object {
        @JvmStatic
        fun copy(
            state: UiState, b: Boolean, c: Map<String, Any?>?, d: ExportResult?, e: Set<String>?,
            f: InstalledAppsResult<*>?, g: InstalledAppsResult<*>?, h: Boolean, i: Set<*>?, j: Any?, k: Any?,
            l: Map<String, Any?>?, m: Set<String>?, n: Set<String>?, o: Boolean, p: Any?, q: Boolean,
            r: Set<String>?, s: Any?, t: Any?, u: Interval?, v: Boolean, w: Boolean, x: Boolean, y: Long?,
            z: String?, A: Boolean, B: Boolean, D: Boolean, mask: Int,
        ): UiState = ResultContext.copy(
            state, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z, A, B, D, mask,
        ) as UiState

        /** The same copy under the name NotificationScheduler calls. */
        @JvmStatic
        fun copyDefault(
            state: UiState, b: Boolean, c: Map<String, Any?>?, d: ExportResult?, e: Set<String>?,
            f: InstalledAppsResult<*>?, g: InstalledAppsResult<*>?, h: Boolean, i: Set<*>?, j: Any?, k: Any?,
            l: Map<String, Any?>?, m: Set<String>?, n: Set<String>?, o: Boolean, p: Any?, q: Boolean,
            r: Set<String>?, s: Any?, t: Any?, u: Interval?, v: Boolean, w: Boolean, x: Boolean, y: Long?,
            z: String?, A: Boolean, B: Boolean, D: Boolean, mask: Int,
        ): UiState = copy(state, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z, A, B, D, mask)
    }
}
