// Stand-in for androidx.compose.runtime's CompositionImpl as a recompose scope's owner (the name InputTarget
// gives it). This runtime keeps no recompose scopes (see r80.startRestartGroup), so nothing implements it.
package unnamed

abstract class Handle {
    @JvmField var disposed = false
    @JvmField var scope: Invalidation? = null
    abstract fun dispatch(target: InputTarget, event: Any?): InputResult?

    /** Tells the holder of [lock] that it changed (ShareAction kind 4); no holder exists in this runtime. */
    open fun signal(lock: Any?, value: Any?) {
        throw UnsupportedOperationException("Handle.signal is not in this runtime")
    }
}

/** The part of a composition that a disposed scope invalidates. */
interface Invalidation {
    fun invalidate()
}
