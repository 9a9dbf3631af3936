package unnamed

/*
 * The names the Kotlin checks in SecurityCheck.kt are written against: the scan input and tiers
 * under their names there, the values their reads give, and the wording and evidence helpers they
 * share with the compiled checks (Formatting, PhraseFormatter, ResultRows).
 */

/** The scan input under the name the Kotlin checks give it. */
typealias CheckConfig = ScanContext

/** A privilege tier under the name the Kotlin checks give it. */
typealias AccessTier = PrivilegeMethod

/** The privilege tiers this scan has (adb/DUMP grant, Shizuku, root). */
val ScanContext.tiers: Capabilities get() = capabilities

/** An app: its package name and the label it shows. */
data class AppIdentity(val packageName: String, val label: String)

/** An enabled input method's app, and whether that app is part of the system image. */
data class EnabledKeyboard(val app: AppIdentity, val builtIn: Boolean)

/** DevicePolicyManager's storage encryption status. */
enum class EncryptionStatus { UNSUPPORTED, INACTIVE, ACTIVATING, ACTIVE, ACTIVE_DEFAULT_KEY, ACTIVE_PER_USER }

/** How many profiles share this user, and whether this user is the phone's main (system) user. */
data class UserCounts(val profiles: Int, val systemUser: Boolean)

/** One user or profile from the `user` service dump: id, UserInfo flag bits and name (null for none). */
data class UserRecord(val id: Int, val flags: Int, val name: String?)

/**
 * A `UserInfo{id:name:flags}` line of `dumpsys user` (flags in hex). The name may hold colons: the
 * flags are the hex digits after the last one.
 */
@JvmField
val USER_INFO_LINE = Regex("""UserInfo\{(-?\d+):(.*):([0-9a-fA-F]+)\}""")

/** An evidence row whose value may name a person (shown redacted when personal info is hidden). */
fun Evidence(label: String, value: String?, source: EvidenceSource?, named: Boolean): Evidence =
    Evidence(label, value, source, sensitive = named)

/** The row note for an app: [note], with "trusted by you, not counted" added when [trusted]. */
fun trustNote(note: String?, trusted: Boolean): String? = PhraseFormatter.withNote(note, trusted)

/** The row's trust marker: TRUSTED for a trusted app, else COUNTED when it counts, else NOT_COUNTED. */
fun trustMarker(counted: Boolean, trusted: Boolean): TrustState = PhraseFormatter.trustState(counted, trusted)

/** One row for a read: the value through [format], "not available: reason" or "could not be read: reason". */
fun <T> evidenceRow(result: CheckResult<T>, label: String, format: (T) -> String): Evidence =
    ResultRows.row(result, label, format)

/** The one-row evidence list for a read, its value shown as read. */
fun resultEvidence(result: CheckResult<*>, label: String): List<Evidence> =
    listOf(ResultRows.row(result, label, null))

/** "A and B", or "A, B and 2 more" past [maxShown] names. */
fun joinLimited(maxShown: Int, names: List<String>): String = Formatting.formatListWithOverflow(maxShown, names)

/** "1 keyboard" / "2 keyboards". */
fun countOf(word: String, count: Int): String = Formatting.formatPlural(word, count)

/** "1 user exists" / "2 users exist": the count with the singular or plural phrase. */
fun countPhrase(count: Int, singular: String, plural: String): String = Formatting.formatCount(count, singular, plural)

/** The app context of the device-admin reader, under the name the encryption check reads it by. */
val SettingsProbe.app: android.content.Context get() = context
