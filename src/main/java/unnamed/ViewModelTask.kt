package unnamed

/**
 * A view-model coroutine that DroynisActivity's actions launch in the view model's scope, chosen by
 * kind. Kind 0 runs after the root tier is turned off (ActionTask kind 26): the root route's status
 * is read again with the tier the root_tier preference now holds (see [Container.checkPermission]).
 */
class ViewModelTask(@JvmField val viewModel: Container, completion: Any?, @JvmField val kind: Byte) : BinaryFunction {
    override fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        0.toByte() -> viewModel.checkPermission(second as Continuation<*>)
        else -> throw IllegalArgumentException("ViewModelTask kind $kind")
    }
}
