package unnamed

/** Stand-in for kotlinx.coroutines' FlowCollector under its shrunk name: a is emit(value). */
interface u90 {
    fun a(value: Any?, completion: su<*>): Any?
}
