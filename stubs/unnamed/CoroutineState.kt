// Stand-in for kotlin's COROUTINE_SUSPENDED marker under the name the files use.
package unnamed

object CoroutineState {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

    /** SafeContinuation's state before the outcome is decided (kotlin's CoroutineSingletons.UNDECIDED). */
    @JvmField
    val UNDECIDED: Any = object { override fun toString() = "UNDECIDED" }

    /** SafeContinuation's state once it resumed its delegate (kotlin's CoroutineSingletons.RESUMED). */
    @JvmField
    val RESUMED: Any = object { override fun toString() = "RESUMED" }
}
