@file:JvmName("ScanComparison")

package unnamed

/** PASS and FAIL are results; UNKNOWN and UNSUPPORTED mean the check could not tell. */
private fun CheckStatus.isResult() = this == CheckStatus.PASS || this == CheckStatus.FAIL

/**
 * [current] compared with an earlier scan or a baseline ([previous]), by check id:
 * - newIssues: checks failing now that did not fail before (muted checks left out);
 * - fixed: checks that failed before and pass now;
 * - couldNotVerify: checks with a result before and none now (UNKNOWN / UNSUPPORTED);
 * - newlyChecked / removed: checks only in [current] / only in [previous];
 * - lessSevere: checks failing in both, now with a lower severity;
 * - comparedCount: the checks in both;
 * - scoreCoverageChanged: the checks that count (a result, not muted) are not the same set.
 */
fun compareScans(previous: ScanOutcome, current: ScanOutcome, muted: Set<String>): ReportComparison {
    val newIssues = ArrayList<String>()
    val fixed = ArrayList<String>()
    val couldNotVerify = ArrayList<String>()
    val newlyChecked = ArrayList<String>()
    val lessSevere = ArrayList<String>()
    var compared = 0
    for ((id, now) in current.findings) {
        val before = previous.findings[id]
        if (before == null) {
            newlyChecked.add(id)
            continue
        }
        compared++
        when {
            now.status == CheckStatus.FAIL && before.status != CheckStatus.FAIL -> if (id !in muted) newIssues.add(id)
            before.status == CheckStatus.FAIL && now.status == CheckStatus.PASS -> fixed.add(id)
            before.status.isResult() && !now.status.isResult() -> couldNotVerify.add(id)
            before.status == CheckStatus.FAIL && now.status == CheckStatus.FAIL && now.severity < before.severity ->
                lessSevere.add(id)
        }
    }
    val removed = ArrayList(previous.findings.keys.filter { it !in current.findings })
    fun counted(scan: ScanOutcome) = scan.findings.filter { (id, state) -> state.status.isResult() && id !in muted }.keys
    return ReportComparison(
        newIssues, fixed, couldNotVerify, newlyChecked, removed, lessSevere, compared,
        counted(previous) != counted(current),
    )
}

/**
 * What changed since the previous scan, for the scheduled scan's notification: new issues, fixed
 * checks, and the checks with a result before that did not give one now (or did not run at all).
 * Without a previous scan nothing counts as changed.
 */
fun diffRecords(previous: ScanOutcome?, current: ScanOutcome, muted: Set<String>): ScanChanges {
    if (previous == null) return ScanChanges.EMPTY
    val comparison = compareScans(previous, current, muted)
    val notRun = comparison.couldNotVerify.mapTo(ArrayList<String>()) { it as String }
    for (id in comparison.removed) {
        if (previous.findings.getValue(id as String).status.isResult()) notRun.add(id)
    }
    return ScanChanges(comparison.newIssues, comparison.fixed, notRun)
}
