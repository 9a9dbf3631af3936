// Stand-in for kotlin's COROUTINE_SUSPENDED marker under the name the files use.
package unnamed

object CoroutineState {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
