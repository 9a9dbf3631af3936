package unnamed

/**
 * A view-model coroutine that DroynisActivity's actions launch, chosen by kind. Kind 2 is the
 * refresh (ActionTask's default action): the schedule state is read again and a scan runs unless
 * one is already running (see [Container.refresh]).
 */
class CoroutineRefresh(@JvmField val viewModel: Container, completion: Any?, @JvmField val kind: Byte) : BinaryFunction {
    override fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        2.toByte() -> {
            viewModel.refresh()
            VoidResult.instance
        }
        else -> throw IllegalArgumentException("CoroutineRefresh kind $kind")
    }
}
