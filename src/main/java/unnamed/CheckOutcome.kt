package unnamed

/**
 * An [Outcome] under the name some checks build it with, and the record the scan keeps for a
 * finished check: the [check] it answers, the [severity] it carries (the check's own, or a FAIL's
 * escalation) and the time it took ([elapsed], a duration Long, see s50).
 */
class CheckOutcome(
    status: CheckStatus,
    summary: String,
    evidence: List<*>,
    escalation: Severity?,
    @JvmField val check: CheckSpec?,
    @JvmField val severity: Severity?,
    @JvmField val elapsed: Long,
) : Outcome(status, summary, evidence, escalation) {
    constructor(status: CheckStatus, summary: String, evidence: List<*>, escalation: Severity?) :
        this(status, summary, evidence, escalation, null, null, 0L)

    constructor(status: OutcomeStatus, summary: String, evidence: List<*>, escalation: Severity?) :
        this(status.status, summary, evidence, escalation)

    /** A finished check: [check]'s outcome, the severity it carries and the time it took. */
    constructor(check: CheckSpec, status: CheckStatus, severity: Severity, summary: String, evidence: List<*>, elapsed: Long) :
        this(status, summary, evidence, null, check, severity, elapsed)
}
