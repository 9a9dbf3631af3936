package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Runs one check's compiled or Kotlin produce and returns its outcome. */
suspend fun ResultProducer.outcomeFor(context: ScanContext): Outcome =
    suspendCoroutineUninterceptedOrReturn { produce(context, SuAdapter.of(it)) }
