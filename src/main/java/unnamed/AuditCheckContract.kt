package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The check contract as the Kotlin checks write it: [check] and a suspending [produce]. It is a
 * [ResultProducer], so the scan runs Kotlin and compiled Java checks alike; a Java check that
 * names this interface implements [getScope] and the compiled produce instead.
 */
interface AuditCheckContract : ResultProducer {
    val check: CheckSpec get() = scope

    suspend fun produce(p: ScanContext): Outcome =
        suspendCoroutineUninterceptedOrReturn { produce(p, SuAdapter.of(it)) }

    override fun getScope(): CheckSpec = check

    override fun produce(config: ScanContext, continuation: su<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        return (suspend { produce(config) }).startCoroutineUninterceptedOrReturn(continuation as su<Outcome>)
    }
}
