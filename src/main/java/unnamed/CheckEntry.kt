package unnamed

/**
 * A check's entry in a list of results: its definition ([spec]) and the outcome of the last scan, if it ran.
 * The per-check clicks (StateAction2) pass on the id of its spec; the check detail (Compare.checkDetailContent)
 * shows it.
 */
open class CheckEntry(@JvmField val spec: CheckSpec, @JvmField val outcome: CheckOutcome?)
