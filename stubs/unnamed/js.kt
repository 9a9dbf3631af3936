package unnamed

/**
 * Stand-in for the base of Compose's snapshot-observer subscription managers under its shrunk name:
 * g(scope) gives the read observer that records what a scope read, c(scope) opens that scope, d()
 * closes it and e() drops every recorded read.
 */
abstract class js {
    @JvmField val reads: MutableMap<Any, MutableSet<Any?>> = HashMap()
    @JvmField var current: Any? = null

    open fun g(scope: cl): xc0 = object : xc0 {
        override fun j(value: Any?): Any? {
            reads.getOrPut(scope) { LinkedHashSet() }.add(value)
            return Unit
        }
    }

    open fun c(scope: cl) {
        current = scope
        reads[scope]?.clear()
    }

    open fun d() {
        current = null
    }

    open fun e() {
        reads.clear()
        current = null
    }
}
