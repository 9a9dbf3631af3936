package unnamed

/**
 * How to fix a failed check: the advice shown ([how]), the settings actions that open the right
 * screen, in order of preference, a command to run where the fix is one, a link to read more, and
 * the settings key that the opened screen highlights.
 */
open class Remediation @JvmOverloads constructor(
    @JvmField val how: String,
    @JvmField val actions: List<String> = emptyList(),
    @JvmField val command: String? = null,
    @JvmField val url: String? = null,
    @JvmField val highlightKey: String? = null,
) {
    /** The compiled callers' constructor: each set bit of [mask] takes that parameter's default. */
    constructor(how: String, actions: List<String>?, command: String?, url: String?, highlightKey: String?, mask: Int) : this(
        how,
        if (mask and 2 != 0 || actions == null) emptyList() else actions,
        if (mask and 4 != 0) null else command,
        if (mask and 8 != 0) null else url,
        if (mask and 16 != 0) null else highlightKey,
    )

    override fun equals(other: Any?) = other is Remediation && how == other.how && actions == other.actions &&
        command == other.command && url == other.url && highlightKey == other.highlightKey

    override fun hashCode() = listOf(how, actions, command, url, highlightKey).hashCode()

    override fun toString() =
        "Remediation(how=$how, actions=$actions, command=$command, url=$url, highlightKey=$highlightKey)"
}
