package unnamed

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/** A check's definition under the name the Kotlin checks and some compiled ones use. */
class CheckDefinition(
    id: String, category: CheckCategory, title: String, severity: Severity, explanation: String,
    remediation: Remediation, minSdk: Int, requires: Set<*>?, timeoutNanos: Long, failsWhen: String,
) : CheckSpec(id, category, title, severity, explanation, remediation, minSdk, requires ?: emptySet<Any>(), timeoutNanos, failsWhen) {

    /** The compiled callers' constructor: each set bit of [mask] (0x40 minSdk, 0x80 requires, 0x100 timeout) takes the default. */
    constructor(
        id: String, category: CheckCategory, title: String, severity: Severity, explanation: String,
        remediation: Remediation, minSdk: Int, requires: Set<*>?, timeoutNanos: Long, failsWhen: String, mask: Int,
    ) : this(
        id, category, title, severity, explanation, remediation,
        if (mask and 0x40 != 0) 26 else minSdk,
        if (mask and 0x80 != 0) emptySet<Any>() else requires,
        if (mask and 0x100 != 0) s50.of(5, kotlin.time.DurationUnit.SECONDS) else timeoutNanos,
        failsWhen,
    )

    companion object {
        /** Ids look like "ACCS-2001" (CheckSpec.ID_PATTERN). */
        @JvmField
        val ID_PATTERN: Pattern2 = CheckSpec.ID_PATTERN

        /** The check as the screens open it (SettingsScreenContent's destination): a CheckSpec's same fields. */
        @JvmStatic
        fun of(spec: CheckSpec): CheckDefinition = spec as? CheckDefinition ?: CheckDefinition(spec.id, spec.category,
            spec.title, spec.severity, spec.explanation, spec.remediation, spec.minSdk, spec.requires, spec.timeout, spec.failsWhen)
    }
}

/** The Kotlin checks' form: named arguments, and the defaults minSdk 26, no privileged requirement, 5 s. */
fun CheckDefinition(
    id: String,
    category: CheckCategory,
    name: String,
    severity: Severity,
    description: String,
    remediation: Remediation,
    minSdk: Int = 26,
    requires: Set<PrivilegeMethod> = emptySet(),
    timeout: Duration = 5.seconds,
    failCondition: String,
) = CheckDefinition(id, category, name, severity, description, remediation, minSdk, requires, timeout.inWholeNanoseconds, failCondition)
