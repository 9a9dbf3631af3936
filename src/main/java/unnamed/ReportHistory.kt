package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import kotlinx.coroutines.sync.withLock
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException
import java.util.UUID

/**
 * The report history's operations on a [ReportHistoryStore]: each one reads the file, changes it,
 * writes it back and publishes the result in [ReportHistoryStore.stateFlow], under the store's lock.
 * An unreadable file throws IOException and is left as it is.
 */
object ReportHistory {
    /** The longest name a saved report may have. */
    const val MAX_NAME = 60

    /** The history as it is on disk now, also published. */
    suspend fun load(store: ReportHistoryStore): PackageGroup = ReportHistoryStore.idLock.withLock {
        store.read().also { ReportHistoryStore.stateFlow.value = it }
    }

    private suspend fun update(store: ReportHistoryStore, change: (PackageGroup) -> PackageGroup): PackageGroup =
        ReportHistoryStore.idLock.withLock {
            val next = change(store.read())
            store.write(next)
            ReportHistoryStore.stateFlow.value = next
            next
        }

    /** A name the user typed, trimmed; null if it is blank or longer than [MAX_NAME]. */
    @JvmStatic
    fun cleanName(name: String): String? = name.trim().takeIf { it.isNotEmpty() && it.length <= MAX_NAME }

    /** The app's version name, as a saved scan records it. */
    @JvmStatic
    fun appVersion(context: Context): String = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: Exception) {
        ""
    }

    /**
     * Saves [report] as a baseline named [name] (the save dialog's confirm): in place of [replace]
     * when one is chosen, else as the newest; past [PackageGroup.MAX_BASELINES] the oldest go. The
     * full JSON report is kept with it, masked when [hidePersonal] is on.
     */
    suspend fun save(
        store: ReportHistoryStore, name: String, report: ExportResult, appVersion: String, muted: Set<String>,
        hidePersonal: Boolean, replace: Candidate? = null, score: Int? = null,
    ): Candidate {
        // The dialog only asks for a name that isn't blank; a longer one keeps its first MAX_NAME characters.
        val clean = name.trim().take(MAX_NAME)
        require(clean.isNotEmpty()) { "A report needs a name" }
        val candidate = Candidate(
            UUID.randomUUID().toString(), clean, EntryMeta.of(report, appVersion, muted, score),
            ReportFormat.JSON.render(report, hidePersonal, muted),
        )
        update(store) { group ->
            val kept = group.baselines.filter { it.id != replace?.id } + candidate
            PackageGroup.copyWith(group, false, null, kept.takeLast(PackageGroup.MAX_BASELINES), false, 11)
        }
        return candidate
    }

    /** Gives the baseline [id] a new name; a blank or too long name leaves it as it is. */
    suspend fun rename(store: ReportHistoryStore, id: String, name: String): PackageGroup {
        val clean = cleanName(name) ?: return load(store)
        return update(store) { group ->
            val renamed = group.baselines.map { if (it.id == id) Candidate(it.id, clean, it.meta, it.reportJson) else it }
            PackageGroup.copyWith(group, false, null, renamed, false, 11)
        }
    }

    suspend fun delete(store: ReportHistoryStore, id: String): PackageGroup = update(store) { group ->
        PackageGroup.copyWith(group, false, null, group.baselines.filter { it.id != id }, false, 11)
    }

    /** Turns remembering the previous scan on or off; off forgets the one remembered. */
    suspend fun setRememberPrevious(store: ReportHistoryStore, remember: Boolean): PackageGroup = update(store) { group ->
        PackageGroup(remember, if (remember) group.latest else null, group.baselines, group.archiveScheduled)
    }

    suspend fun setArchiveScheduled(store: ReportHistoryStore, archive: Boolean): PackageGroup = update(store) { group ->
        PackageGroup.copyWith(group, false, null, null, archive, 7)
    }

    /**
     * Remembers [report] as the latest scan when remembering is on, and returns the scan it
     * replaces (the one to compare with), or null.
     */
    suspend fun rememberLatest(
        store: ReportHistoryStore, report: ExportResult, appVersion: String, muted: Set<String>, score: Int? = null,
    ): EntryMeta? {
        var previous: EntryMeta? = null
        update(store) { group ->
            previous = group.latest
            if (!group.remember) group
            else PackageGroup.copyWith(group, false, EntryMeta.of(report, appVersion, muted, score), null, false, 13)
        }
        return previous
    }

    /** [report] compared with a saved scan ([baseline], or the remembered previous scan). */
    @JvmStatic
    fun compare(baseline: ScanSnapshot, report: ExportResult, muted: Set<String>): ReportComparison =
        compareScans(baseline.outcome, ScanResults.of(report, null), muted)

    /** The saved report [id] as JSON (ScanSnapshotJson), written to [uri]; false if there is no such report. */
    fun exportSaved(context: Context, id: String, uri: Uri): Boolean {
        val group = ReportHistoryStore.state.value as PackageGroup? ?: ReportHistoryStore.of(context).read()
        val candidate = group.baselines.firstOrNull { it.id == id } ?: return false
        write(context, uri, ScanSnapshotJson.toJson(candidate))
        return true
    }

    /** Writes [text] as UTF-8 to the document at [uri]. */
    @JvmStatic
    fun write(context: Context, uri: Uri, text: String) {
        val output = context.contentResolver.openOutputStream(uri) ?: throw IOException("No stream for $uri")
        output.use { it.write(text.toByteArray(Charsets.UTF_8)) }
    }
}

/**
 * The app's own data as one JSON document (schema "droynis-data"): the trusted, muted, pinned and
 * excluded lists and the hide-personal switch of the "settings" preferences. Importing replaces
 * those preferences with the document's.
 */
object AppData {
    private val SETS = listOf("trusted_apps" to "trustedApps", "muted_checks" to "mutedChecks",
        "pinned_apps" to "pinnedApps", "excluded_apps" to "excludedApps")

    @JvmStatic
    fun export(prefs: SharedPreferences): String {
        val json = JSONObject().put("schema", "droynis-data").put("schemaVersion", 1)
        for ((key, name) in SETS) json.put(name, JSONArray((prefs.getStringSet(key, null) ?: emptySet()).sorted()))
        return json.put("hidePersonal", prefs.getBoolean("hide_personal", false)).toString(2) + "\n"
    }

    /** Replaces the preferences with the document's values; IOException if [text] is not such a document. */
    @JvmStatic
    fun import(prefs: SharedPreferences, text: String) {
        val edit = prefs.edit()
        try {
            val json = JSONObject(text)
            if (json.optString("schema") != "droynis-data" || json.optInt("schemaVersion") != 1) {
                throw IOException("Not a Droynis data file")
            }
            for ((key, name) in SETS) {
                val list = json.optJSONArray(name) ?: JSONArray()
                val values = LinkedHashSet<String>()
                for (i in 0 until list.length()) {
                    values.add(if (key == "muted_checks") CheckKeys.parse(list.getString(i)) else list.getString(i))
                }
                edit.putStringSet(key, values)
            }
            edit.putBoolean("hide_personal", json.optBoolean("hidePersonal"))
        } catch (e: org.json.JSONException) {
            throw IOException("Invalid data file", e)
        }
        edit.apply()
    }
}
