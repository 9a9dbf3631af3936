// Stand-in for kotlin's EmptyCoroutineContext under the name DefaultStyles uses.
package unnamed

object ContextValues {
    @JvmField val EMPTY: kotlin.coroutines.CoroutineContext = kotlin.coroutines.EmptyCoroutineContext
}
