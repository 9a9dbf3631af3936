package unnamed

/** The privileged methods under the name the dumpsys reader uses. */
typealias AccessPermission = PrivilegeMethod

/** The privileged-shell rule (PropertyRule kind 5) under the name the dumpsys reader uses. */
typealias AccessProvider = PropertyRule

/** One SIM line of the telephony report. */
typealias SimLine = SimTelephony

/** A ready SIM slot and its subscription. */
typealias SimSlot = SimCard

/** Where a read came from, and the privilege it took (the dumpsys reader's name). */
open class ReadSource(label: String, via: PrivilegeMethod?) : EvidenceSource(label, via)

/** The privilege a source's read took, under the name the dumpsys reader uses. */
val EvidenceSource.permission: PrivilegeMethod? get() = via

/** The ADB grants this app holds now (DUMP, PACKAGE_USAGE_STATS), read at each call. */
interface PermissionState {
    fun granted(): Set<PrivilegeMethod>
}

/** The parsed "droynis-telephony 1" report. */
data class TelephonyReport(val sims: List<SimLine>, val security: NetworkSecurity?)

/** The network-security switches: null-cipher protection, its alerts, identifier-disclosure alerts. */
data class NetworkSecurity(val nullCipher: Boolean?, val nullCipherAlerts: Boolean?, val idAlerts: Boolean?)

/** Why a privileged report could not be used. */
data class ReportError(val message: String)

/** The space-separated key=value fields of one report line. */
object KeyValues {
    /** "sub=3 slot=0 pin=false" gives {sub=3, slot=0, pin=false}; a part without a key is skipped. */
    @JvmStatic
    fun parse(line: String): Map<String, String> = line.split(' ').mapNotNull { part ->
        val separator = part.indexOf('=')
        if (separator <= 0) null else part.substring(0, separator) to part.substring(separator + 1)
    }.toMap()

    /** true or false for exactly those texts, else null (absent or unreadable). */
    @JvmStatic
    fun flag(key: String, fields: Map<String, String>): Boolean? = when (fields[key]) {
        "true" -> true
        "false" -> false
        else -> null
    }
}

/** The UID headers of `dumpsys appops`: "Uid 1000:" (group 1) or "Uid u10a123:" (user in group 2). */
object AppOpsFormat {
    @JvmField
    val uidHeader = Regex("Uid[ \t:]\\s*(?:(\\d+)|u(\\d+)[a-z]\\d+)\\s*:?")
}

/** Lines of `dumpsys appops` that belong to a UID record: indented, or a header. */
object DumpChars {
    @JvmStatic
    fun isRecordChar(c: Char): Boolean = c.isWhitespace() || c == 'U'
}

/** Whether a dump line, leading indentation aside, starts with the prefix. */
object LinePrefix {
    @JvmStatic
    fun matches(line: String, prefix: String): Boolean = line.trimStart().startsWith(prefix)
}

/**
 * The line filters of the app-ops reader. 25: before the "AppOps Uid Op State" table header;
 * 26: before the first UID record. The same merged class filters annotations for the text layout:
 * 24 keeps the annotations that are not paragraph styles (a paragraph's own span styles).
 */
class TextFilters(private val kind: Byte) : ValueFilter {
    override fun invoke(line: Any?): Boolean = when (kind.toInt()) {
        24 -> line !is ParagraphSpec
        25 -> !(line as String).contains("AppOps Uid Op State")
        else -> {
            val text = (line as String).trim()
            !(text.startsWith("Uid ") || text.startsWith("Uid\t") || text.startsWith("Uid:"))
        }
    }
}
