// Stand-in for kotlin's SuspendLambda under the name the files use: a coroutine body whose
// invokeSuspend(result) runs to its next suspension and is entered again with what it waited for
// (the value, or kotlin's failure box). It is not kotlin's ContinuationImpl, whose invokeSuspend a
// Kotlin subclass cannot override as invokeSuspend(Any?): resumeWith itself goes back to the
// coroutine's dispatcher when one is needed, runs invokeSuspend and hands the final value (or the
// exception) on to the completion.
package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineDispatcher

abstract class CoroutineLambdaBase(
    @JvmField val arity: Int,
    private val completion: kotlin.coroutines.Continuation<*>?,
) : su<Any?> {
    abstract fun invokeSuspend(result: Any?): Any?

    /** A fresh copy of this body for one run, holding value (its receiver, e.g. the scope). */
    open fun create(completion: Continuation<*>, value: Any?): Continuation<*> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        val raw = result.exceptionOrNull()?.let { ResultUtils.failureOf(it) } ?: result.getOrNull()
        val context = context
        val dispatcher = context[ContinuationInterceptor] as? CoroutineDispatcher
        if (dispatcher != null && dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, Runnable { resumeHere(raw) })
        } else {
            resumeHere(raw)
        }
    }

    private fun resumeHere(raw: Any?) {
        @Suppress("UNCHECKED_CAST")
        val completion = completion as kotlin.coroutines.Continuation<Any?>?
        val outcome = try {
            invokeSuspend(raw)
        } catch (failure: Throwable) {
            completion?.resumeWith(Result.failure(failure))
            return
        }
        if (outcome !== COROUTINE_SUSPENDED) completion?.resumeWith(Result.success(outcome))
    }
}
