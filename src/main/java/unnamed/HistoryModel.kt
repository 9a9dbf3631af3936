package unnamed

import org.json.JSONArray
import org.json.JSONObject

/**
 * The privilege tier a saved scan ran at: the highest source among the scan's privileged methods.
 * Stored by name in report-history.json, so the constants must keep their names.
 */
enum class ScanTier {
    BASE, ADB, SHIZUKU, ROOT;

    companion object {
        @JvmStatic
        fun of(grants: Collection<*>): ScanTier {
            var level = PrivilegeLevel.BASE
            for (grant in grants) {
                val source = (grant as PrivilegeMethod).source
                if (source > level) level = source
            }
            return valueOf(level.name)
        }
    }
}

/** A check's result as a saved scan keeps it: its status and the severity it carried. */
class FindingState(@JvmField val status: CheckStatus, @JvmField val severity: Severity) {
    override fun equals(other: Any?) = other is FindingState && status == other.status && severity == other.severity
    override fun hashCode() = status.hashCode() * 31 + severity.hashCode()
    override fun toString() = "FindingState(status=$status, severity=$severity)"
}

/**
 * A scan's results as history keeps them: when it started, its score (null where none was given)
 * and each check's [FindingState] by check id, in the scan's order.
 */
open class ScanOutcome(
    @JvmField val startedAtMillis: Long,
    @JvmField val score: Int?,
    @JvmField val findings: Map<String, FindingState>,
) {
    /** The start time under the name ShareAction reads (scan.time.epochMillis). */
    @JvmField val epochMillis: Long = startedAtMillis

    override fun equals(other: Any?) = other is ScanOutcome && startedAtMillis == other.startedAtMillis &&
        score == other.score && findings == other.findings

    override fun hashCode() = listOf(startedAtMillis, score, findings).hashCode()
}

/** The same results under the name ReportHistoryStore stores them by, with their JSON form. */
class ScanResults(startedAtMillis: Long, score: Int?, findings: Map<String, FindingState>) :
    ScanOutcome(startedAtMillis, score, findings) {

    /** {"startedAt": ms, "score": n or null, "findings": [{"id", "status", "severity"}...]}. */
    fun getScanResultsJson(): String {
        val list = JSONArray()
        for ((id, state) in findings) {
            list.put(JSONObject().put("id", id).put("status", state.status.name).put("severity", state.severity.name))
        }
        return JSONObject().put("startedAt", startedAtMillis).put("score", score ?: JSONObject.NULL)
            .put("findings", list).toString()
    }

    companion object {
        /** The results a [getScanResultsJson] text holds, or null if it is not one. */
        @JvmStatic
        fun parse(text: String): ScanResults? = try {
            val json = JSONObject(text)
            val list = json.getJSONArray("findings")
            val findings = LinkedHashMap<String, FindingState>()
            for (i in 0 until list.length()) {
                val item = list.getJSONObject(i)
                findings[CheckKeys.parse(item.getString("id"))] = FindingState(
                    CheckStatus.valueOf(item.getString("status")), Severity.valueOf(item.getString("severity")),
                )
            }
            ScanResults(json.getLong("startedAt"), if (json.isNull("score")) null else json.getInt("score"), findings)
        } catch (e: org.json.JSONException) {
            null
        } catch (e: IllegalArgumentException) {
            null
        }

        /** The results of a finished scan: each outcome's status and severity by check id. */
        @JvmStatic
        fun of(report: ExportResult, score: Int?): ScanResults {
            val findings = LinkedHashMap<String, FindingState>()
            for ((id, outcome) in report.outcomes) {
                val severity = outcome.severity ?: outcome.check?.severity ?: Severity.INFO
                findings[id] = FindingState(outcome.status, severity)
            }
            return ScanResults(report.context.startedAt.toInstant().toEpochMilli(), score, findings)
        }
    }
}

/**
 * A saved scan as ScanSnapshotJson reads it: the results ([outcome], also [time]), the app version
 * and API level it ran on, its tier, its privileged methods and the checks muted at the time.
 */
open class ScanSnapshot(
    @JvmField val outcome: ScanOutcome,
    @JvmField val appVersion: String,
    @JvmField val sdkInt: Int,
    @JvmField val tier: ScanTier,
    @JvmField val grants: Set<PrivilegeMethod>,
    @JvmField val mutedIds: Set<String>,
) {
    @JvmField val time: ScanOutcome = outcome

    override fun equals(other: Any?) = other is ScanSnapshot && outcome == other.outcome &&
        appVersion == other.appVersion && sdkInt == other.sdkInt && tier == other.tier &&
        grants == other.grants && mutedIds == other.mutedIds

    override fun hashCode() = listOf(outcome, appVersion, sdkInt, tier, grants, mutedIds).hashCode()
}

/** The saved scan under the name ReportHistoryStore reads and writes it by. */
class EntryMeta(
    @JvmField val results: ScanResults,
    appVersion: String,
    sdkInt: Int,
    tier: ScanTier,
    grants: Set<PrivilegeMethod>,
    @JvmField val muted: Set<String>,
) : ScanSnapshot(results, appVersion, sdkInt, tier, grants, muted) {
    companion object {
        /** A finished scan to keep: its results, where it ran and the checks muted now. */
        @JvmStatic
        fun of(report: ExportResult, appVersion: String, muted: Set<String>, score: Int?): EntryMeta {
            @Suppress("UNCHECKED_CAST")
            val grants = LinkedHashSet(report.context.capabilities.value as Set<PrivilegeMethod>)
            return EntryMeta(
                ScanResults.of(report, score), appVersion, report.context.sdkInt, ScanTier.of(grants), grants,
                LinkedHashSet(muted),
            )
        }
    }
}

/**
 * A named saved report (a baseline): its [id], the [name] the user gave it, the scan ([meta], also
 * [scan] and [snapshot]) and the full JSON report saved with it, if any ([reportJson], also [json]).
 */
class Candidate(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val meta: EntryMeta,
    @JvmField val reportJson: String?,
) {
    @JvmField val scan: EntryMeta = meta
    @JvmField val snapshot: ScanSnapshot = meta
    @JvmField val json: String? = reportJson
    @JvmField val label: String? = reportJson
    @JvmField val key: String = id

    /** A picker row's title (the name) and detail: when the saved scan started and its score, if it had one. */
    @JvmField val title: String = name
    @JvmField val detail: String = java.text.DateFormat.getDateTimeInstance(java.text.DateFormat.MEDIUM, java.text.DateFormat.SHORT)
        .format(java.util.Date(meta.results.startedAtMillis)) + (meta.results.score?.let { " · $it" } ?: "")

    override fun equals(other: Any?) = other is Candidate && id == other.id && name == other.name &&
        meta == other.meta && reportJson == other.reportJson

    override fun hashCode() = listOf(id, name, meta, reportJson).hashCode()

    override fun toString() = "Candidate(id=$id, name=$name)"
}

/**
 * The report history: whether the previous scan is remembered ([remember]) and that scan
 * ([latest]), the saved reports ([baselines], oldest first, at most [MAX_BASELINES]) and whether
 * scheduled scans are archived.
 */
class PackageGroup(
    @JvmField val remember: Boolean,
    @JvmField val latest: EntryMeta?,
    @JvmField val baselines: List<Candidate>,
    @JvmField val archiveScheduled: Boolean,
) : SetAction {
    // The names other files read the same fields by.
    @JvmField val candidates: List<Candidate> = baselines
    @JvmField val apps: List<Candidate> = baselines
    @JvmField val a: Boolean = remember
    @JvmField val b: EntryMeta? = latest
    @JvmField val c: List<Candidate> = baselines
    @JvmField val d: Boolean = archiveScheduled

    override fun equals(other: Any?) = other is PackageGroup && remember == other.remember &&
        latest == other.latest && baselines == other.baselines && archiveScheduled == other.archiveScheduled

    override fun hashCode() = listOf(remember, latest, baselines, archiveScheduled).hashCode()

    override fun toString() =
        "PackageGroup(remember=$remember, latest=${latest != null}, baselines=$baselines, archiveScheduled=$archiveScheduled)"

    companion object {
        /** The most saved reports the history file holds. */
        const val MAX_BASELINES = 5

        /** copy with R8's default-args mask: a set bit k (0 remember .. 3 archiveScheduled) keeps field k. */
        @JvmStatic
        fun copyWith(
            group: PackageGroup, remember: Boolean, latest: EntryMeta?, baselines: List<*>?, archiveScheduled: Boolean,
            mask: Int,
        ): PackageGroup {
            @Suppress("UNCHECKED_CAST")
            return PackageGroup(
                if (mask and 1 != 0) group.remember else remember,
                if (mask and 2 != 0) group.latest else latest,
                if (mask and 4 != 0) group.baselines else baselines as List<Candidate>,
                if (mask and 8 != 0) group.archiveScheduled else archiveScheduled,
            )
        }
    }
}

/** The report history under the name StateUpdater (kind 0) stores it in the UI state by. */
interface SetAction
