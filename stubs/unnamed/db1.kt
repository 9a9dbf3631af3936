package unnamed

/** Stand-in for kotlinx.coroutines' Flow under its shrunk name: b is collect(collector). */
interface db1 {
    fun b(u: u90, completion: su<*>): Any?
}
